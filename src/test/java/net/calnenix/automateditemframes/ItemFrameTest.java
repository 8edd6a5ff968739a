/*
 * Launches the mod's mixins over the game classes through Knot and checks the printed outcome for
 * a frame on a double chest.
 */
package net.calnenix.automateditemframes;

import static org.junit.Assert.assertEquals;

import java.io.*;
import net.fabricmc.loader.Knot;
import org.junit.Test;

public class ItemFrameTest {
    @Test
    public void frameOnDoubleChestTakesMostCommonKindFromSecondHalf() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Knot.main(new String[] {"automateditemframes.mixins.json", "net.minecraft.Example", "chest", "a=2", "/", "b=1", "b=2"});
        // b totals 3 against a's 2, so the frame holds one b, taken from the first b slot, which
        // falls to x0.
        assertEquals("frame b x1, chest [a x2], beside it [b x0, b x2]", out.toString().trim());
    }
}
