// Stand-in for Minecraft's item frame entity.
package net.minecraft;

public class class_1533 {
    private final class_1937 world;
    private final class_2338 pos;
    private final class_2350 facing;
    private class_1799 stack = new class_1799("air", 0);

    public class_1533(class_1937 world, class_2338 pos, class_2350 facing) {
        this.world = world;
        this.pos = pos;
        this.facing = facing;
    }

    public class_1937 method_37908() { return world; }
    public class_2338 method_59940() { return pos; }
    public class_2350 method_58149() { return facing; }
    public class_1799 method_6940() { return stack; }
    public void method_6935(class_1799 stack) { this.stack = stack; }
    public void onPlace() {}
}
