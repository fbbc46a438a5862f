/*
 * Holds the one player character as a static singleton: getMe and get return the same object, and
 * moveTo sets its position directly with no bounds.
 */
import java.util.Vector;

// The player's own character; it is also the current owner of cells.
public final class Player extends Owner {
    private static final Player me = new Player();
    // true once the server has put the player on a map
    public static boolean ready;
    public int x;
    public int y;
    public boolean blocked;
    public int skill;
    /**
     * GemRefinerManager casts each element to Gem.
     */
    public Vector bag = new Vector();

    public static Player getMe() {
        return me;
    }

    public static Player get() {
        return me;
    }

    public static void moveTo(int x, int y) {
        me.x = x;
        me.y = y;
    }
}
