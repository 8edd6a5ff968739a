// Stand-in for Minecraft's block state properties: field_12506 is the chest type.
package net.minecraft;

public enum class_2741 { field_12506 }
