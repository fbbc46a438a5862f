/*
 * Static lists of everything the client knows, shared by all code and filled by Main's commands
 * and by tests. Both lookups scan in order and return the first match, or null when no element has
 * that id or code.
 */
import java.util.Vector;

// What the client knows: the shown mobs and entries, the task rows, the owners and the cells.
public final class Registry {
    public static Vector mobs = new Vector();
    public static Vector entries = new Vector();
    public static Vector rows = new Vector();
    public static Vector owners = new Vector();
    /**
     * Holds Cell objects; CellTest checks Cell.refreshOwners and Cell.clearOwner against this
     * list.
     */
    public static Vector cells = new Vector();

    public static Target findEntry(int id) {
        for (int i = 0; i < entries.size(); i++) {
            Target entry = (Target) entries.elementAt(i);
            if (entry.id == id) {
                return entry;
            }
        }
        return null;
    }

    public static Owner find(int code) {
        for (int i = 0; i < owners.size(); i++) {
            Owner owner = (Owner) owners.elementAt(i);
            if (owner.code == code) {
                return owner;
            }
        }
        return null;
    }
}
