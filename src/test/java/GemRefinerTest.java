/*
 * Runs auto gem refining against GameService and checks the one line printed when the run stops,
 * then the bag and the combine count.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Before;
import org.junit.Test;

public class GemRefinerTest {
    @Before
    public void emptyBags() {
        // Both bags are cleared: GameService's own list and the player's copy of it.
        GameService.getInstance().bag.removeAllElements();
        Player.getMe().bag.removeAllElements();
    }

    // Runs auto refining as the refine command does, and gives back what it printed.
    private static String refine(int level) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        GemRefinerManager.start(level);
        // Waits for the first whole line; the test timeout ends a run that never prints one.
        while (!out.toString("UTF-8").endsWith("\n")) {
            Thread.sleep(10L);
        }
        return out.toString("UTF-8").trim();
    }

    @Test(timeout = 30000)
    public void refinesUpToTheTargetLevel() throws Exception {
        GameService.getInstance().addGem(0, 4);
        GameService.getInstance().addGem(1, 1);
        assertEquals("Đã đạt +3 — dừng auto luyện ngọc", refine(3));
        // two combines took the four +0 gems and raised the +1 in place
        assertEquals(1, Player.getMe().bag.size());
        assertEquals(3, ((Gem) Player.getMe().bag.elementAt(0)).level);
        assertEquals(2, GemRefinerManager.getSummary());
    }

    @Test(timeout = 30000)
    public void stopsWithoutFodderOrGems() throws Exception {
        GameService.getInstance().addGem(0, 1);
        GameService.getInstance().addGem(5, 1);
        // +5 is the source, but the lone +0 gives a fodder quantity of 1, below the 2 that
        // canRefine needs.
        assertEquals("Auto luyện ngọc dừng: không đủ ngọc phụ hợp lệ", refine(8));
        // With both bags empty, findGems gives null, and the run stops with the message for having
        // no gems.
        emptyBags();
        assertEquals("Hết ngọc nguyên liệu — dừng auto luyện ngọc", refine(3));
    }
}
