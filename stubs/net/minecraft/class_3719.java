// Stand-in for Minecraft's barrel block entity.
package net.minecraft;

public class class_3719 extends class_2621 {}
