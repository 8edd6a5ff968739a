// Stand-in for Minecraft's chest block.
package net.minecraft;

public class class_2281 {
    public static class_2350 method_9758(class_2680 state) { return state.otherHalf(); }
}
