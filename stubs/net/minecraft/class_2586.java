// Stand-in for Minecraft's block entity, holding its block's state.
package net.minecraft;

public class class_2586 {
    public class_2680 state = new class_2680(class_2745.field_12569, null);
}
