// Stand-in for Minecraft's world: block entities by position.
package net.minecraft;

import java.util.Map;

public record class_1937(Map<class_2338, class_2586> blockEntities) {
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public class_2680 method_8320(class_2338 pos) { return method_8321(pos).state; }
}
