/*
 * Mixes into class_1533 and runs after its onPlace. It reads the block entity and block state at a
 * position derived from the entity. If the block entity is one of three types, it tallies the
 * non-empty stacks in its slots by their method_7922 key, summing method_7947. When the chest type
 * is not field_12569, a neighbouring block entity is tallied into the same map. The key with the
 * largest total is chosen, and one unit from the first matching slot is split off with
 * method_5434(i, 1) and passed to method_6935, with the neighbour searched only if method_6940
 * then reports empty.
 */
package net.calnenix.automateditemframes.mixin;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

import net.minecraft.class_1533;
import net.minecraft.class_1799;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2621;
import net.minecraft.class_2646;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2745;
import net.minecraft.class_3719;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1533.class)
public abstract class ItemFrameEntityMixin {

    /**
     * Shadow of the target's method_6935; here it receives the single-unit stack split from a
     * container.
     */
    @Shadow public abstract void method_6935(class_1799 stack);

    /**
     * Shadow of method_6940, read after the first transfer to decide whether the neighbour still
     * needs searching.
     */
    @Shadow public abstract class_1799 method_6940();

    // Inject into vanilla onPlace(), which handles item frame placement, and add the functionality we want.
    @Inject(
        method = "onPlace",
        at = @At(value = "TAIL")
    )
    private void onPlace(CallbackInfo ci) {
        // Casting through Object lets the mixin refer to itself as the target type, since the
        // compiler only knows the mixin class.
        class_1533 itemFrame = (class_1533) (Object) this;
        // The container position is method_59940 offset by method_10153 of method_58149.
        class_2338 blockPos = itemFrame.method_59940().method_10093(itemFrame.method_58149().method_10153());
        class_2586 blockEntity = itemFrame.method_37908().method_8321(blockPos);
        class_2680 blockState = itemFrame.method_37908().method_8320(blockPos);

        if ((blockEntity instanceof class_2595) || (blockEntity instanceof class_2646)
                || (blockEntity instanceof class_3719)) {
            // class_3719 has no property read here, so it is treated as field_12569, which later
            // skips the neighbour lookup; the other two types read field_12506 from the state.
            class_2745 chestType = (blockEntity instanceof class_3719) ?
                    class_2745.field_12569 : blockState.method_11654(class_2741.field_12506);

            // Using a hashmap to count items per translation key
            HashMap<String, Integer> itemCounts = new HashMap<>();
            // Example: slots holding 10 and 5 of key A and 3 of key B give A=15 and B=3; empty
            // stacks are filtered out, so they add no key.
            IntStream.range(0, ((class_2621) blockEntity).method_5439())
                    .mapToObj(i -> ((class_2621) blockEntity).method_5438(i))
                    .filter(stack -> !stack.method_7960())
                    .forEach(stack ->
                        itemCounts.put(stack.method_7922(),
                                itemCounts.getOrDefault(stack.method_7922(), 0) + stack.method_7947()));

            // Both values stay null for field_12569; otherwise the neighbour lies one step along
            // method_10163 of the method_9758 direction.
            class_2350 metaDirection = chestType == class_2745.field_12569 ?
                    null : class_2281.method_9758(blockState);
            class_2586 secondChest = chestType == class_2745.field_12569 ?
                    null : itemFrame.method_37908().method_8321(blockPos.method_10081(metaDirection.method_10163()));

            // Check for second chest
            if (chestType != class_2745.field_12569 &&
                    ((secondChest instanceof class_2595) || (secondChest instanceof class_2646))) {
                // Merging into the same map means a key split across both containers is ranked by
                // its combined total.
                IntStream.range(0, ((class_2621) secondChest).method_5439())
                        .mapToObj(i -> ((class_2621) secondChest).method_5438(i))
                        .filter(stack -> !stack.method_7960())
                        .forEach(stack ->
                            itemCounts.put(stack.method_7922(),
                                    itemCounts.getOrDefault(stack.method_7922(), 0) + stack.method_7947()));
            }

            // This guard is needed because Collections.max throws NoSuchElementException on an
            // empty collection.
            if (itemCounts.isEmpty()) return;

            // transfer one item of the most common kind into our item frame
            Map.Entry<String, Integer> mostCommonItem = Collections.max(itemCounts.entrySet(), Map.Entry.comparingByValue());
            // Ties go to whichever key HashMap iteration reaches first, which is not a defined
            // order; the break limits the move to one unit.
            for (int i = 0; i < ((class_2621) blockEntity).method_5439(); ++i) { // first chest
                class_1799 currentItemStack = ((class_2621) blockEntity).method_5438(i);
                if (!currentItemStack.method_7960() && currentItemStack.method_7922().equals(mostCommonItem.getKey())) {
                    method_6935(((class_2621) blockEntity).method_5434(i, 1));
                    break;
                }
            }
            // The chosen key may have been counted only from the neighbour, so when method_6940
            // reports empty the same one-unit search runs there.
            if (method_6940().method_7960()) {
                // For field_12569 secondChest is null, and instanceof on null is false, so single
                // containers skip this loop.
                if ((secondChest instanceof class_2595)
                        || (secondChest instanceof class_2646)) {
                    for (int i = 0; i < ((class_2621) secondChest).method_5439(); ++i) { // second chest
                        class_1799 currentItemStack = ((class_2621) secondChest).method_5438(i);
                        if (!currentItemStack.method_7960()
                                && currentItemStack.method_7922().equals(mostCommonItem.getKey())) {
                            method_6935(((class_2621) secondChest).method_5434(i, 1));
                            break;
                        }
                    }
                }
            }

        }

    }

}
