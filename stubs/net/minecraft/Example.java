// Stand-in for the game's part. args: chest|trapped_chest|barrel key=count ... [/ key=count ...]; after "/", the chest beside it.
package net.minecraft;

import java.util.Map;

public class Example {
    public static void main(String[] args) {
        class_2621 container = args[0].equals("barrel") ? new class_3719() : args[0].equals("chest") ? new class_2595() : new class_2646();
        class_2621 beside = new class_2595(), filled = container;
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("/")) {
                container.state = new class_2680(class_2745.HALF, class_2350.EAST);
                beside.state = new class_2680(class_2745.HALF, class_2350.WEST);
                filled = beside;
            } else {
                String[] stack = args[i].split("=");
                filled.slots.add(new class_1799(stack[0], Integer.parseInt(stack[1])));
            }
        }
        class_2338 pos = new class_2338(0, 0, 0);
        class_1937 world = new class_1937(Map.of(pos, container, pos.method_10093(class_2350.EAST), beside));
        class_1533 frame = new class_1533(world, pos.method_10093(class_2350.NORTH), class_2350.NORTH);
        frame.onPlace();
        System.out.println("frame " + frame.method_6940() + ", " + args[0] + " " + container.slots + ", beside it " + beside.slots);
    }
}
