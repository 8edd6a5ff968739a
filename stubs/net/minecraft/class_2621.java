// Stand-in for Minecraft's container block entity: a list of slots.
package net.minecraft;

import java.util.*;

public class class_2621 extends class_2586 {
    public final List<class_1799> slots = new ArrayList<>();

    public int method_5439() { return slots.size(); }
    public class_1799 method_5438(int i) { return slots.get(i); }

    /**
     * Unlike Minecraft's removeStack, n is not capped at the stack's count, so counts may go
     * negative.
     */
    public class_1799 method_5434(int i, int n) {
        class_1799 stack = slots.get(i);
        slots.set(i, new class_1799(stack.method_7922(), stack.method_7947() - n));
        return new class_1799(stack.method_7922(), n);
    }
}
