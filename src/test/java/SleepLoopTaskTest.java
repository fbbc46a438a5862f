/*
 * Checks SleepLoopTask's rules for stopping and moving, using Registry entry 13 and a task row,
 * and checks that each Game.update draws a screen effect and then moves it on.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class SleepLoopTaskTest {
    @Test
    public void movesToEntry13UntilAnActiveRowShowsUp() {
        Registry.entries.addElement(new Target(13, 300, 300));
        TaskEntry row = new TaskEntry(true, 5, 7);
        Registry.rows.addElement(row);
        // pass 0 is Game.round's, so the first stop scan ends the task before any tick
        new SleepLoopTask().run();
        // Still 0: the active row ended the task before any move.
        assertEquals(0, Player.get().x);
        row.active = false;
        // With round 3 and no active row, the task is expected to move the player to entry 13 at
        // 300 300 and set rows 3 and 29 as asserted.
        Game.round = 3;
        new SleepLoopTask().run();
        assertEquals(300, Player.get().x);
        assertEquals(300, Player.get().y);
        assertEquals(0, Screen.get().rows[3]);
        assertEquals(-1, Screen.get().rows[29]);
    }

    @Test
    public void eachTickDrawsTheEffectThenMovesItOn() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Screen.get().effects.addElement(new Sequencer(50, 60, 1));
        Game.update();
        Game.update();
        Game.update();
        String draw = "draw TABLE_1 from 0 %d size 20 20 transform 0 at 50 60 anchor 33\n";
        // The three lines match except for the source y, which is 0, 0, then 20, one region height
        // further.
        assertEquals(String.format(draw + draw + draw, 0, 0, 20), out.toString());
    }
}
