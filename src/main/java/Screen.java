/*
 * One static screen holds 30 row values and a list of effects; paint, run on every game tick, has
 * each effect emit to the one shared Channel and then advance.
 */
import java.util.Vector;

// The one game screen: its row values and the effects on it.
public final class Screen {
    private static final Screen screen = new Screen();
    public int[] rows = new int[30];
    public Vector effects = new Vector();
    private Channel channel = new Channel();

    public static Screen get() {
        return screen;
    }

    /**
     * row must be 0 to 29, or the array access throws.
     */
    public void setRow(int row, int value) {
        rows[row] = value;
    }

    // Each effect draws, then moves on.
    public void paint() {
        for (int i = 0; i < effects.size(); i++) {
            Sequencer effect = (Sequencer) effects.elementAt(i);
            // Emit comes before advance, so a new effect first draws its starting region.
            effect.emit(channel);
            effect.advance();
        }
    }
}
