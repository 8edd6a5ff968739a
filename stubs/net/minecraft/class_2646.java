// Stand-in for Minecraft's trapped chest block entity.
package net.minecraft;

public class class_2646 extends class_2595 {}
