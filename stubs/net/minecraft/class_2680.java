// Stand-in for Minecraft's block state: a chest's type and the side of its other half.
package net.minecraft;

public record class_2680(class_2745 chestType, class_2350 otherHalf) {
    public class_2745 method_11654(class_2741 property) { return chestType; }
}
