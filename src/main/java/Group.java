/*
 * Static group state, a flag and a member list; TuDanhTest adds the player to the list.
 */
import java.util.Vector;

public final class Group {
    public static boolean enabled;
    public static Vector members = new Vector();
}
