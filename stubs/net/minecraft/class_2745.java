// Stand-in for Minecraft's chest type: field_12569 is single, HALF a half of a double chest.
package net.minecraft;

public enum class_2745 { field_12569, HALF }
