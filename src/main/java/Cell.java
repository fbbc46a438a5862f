/**
 * Holds one cell record with a label, a level chosen from a byte type, and a link to its owner.
 * The first constructor resolves the owner at once, taking Owner.current() when the code matches
 * and otherwise looking it up through Registry.find. The second constructor leaves ownership
 * unset. The static methods walk Registry.cells, casting each element to Cell, to re-resolve or
 * drop owner links by code.
 */
public final class Cell {
    public int ownerCode;
    public int index;
    public int cy;
    public String label;
    public short level;
    public boolean active;
    public Owner owner;

    public Cell(int ownerCode, byte type, String label, boolean active) {
        this.ownerCode = ownerCode;
        this.active = active;
        // Types 0 to 6 each map to one fixed level; any other type leaves level at its default of
        // 0.
        switch (type) {
        case 0:
            this.level = 647;
            break;
        case 1:
            this.level = 1182;
            break;
        case 2:
            this.level = 1181;
            break;
        case 3:
            this.level = 643;
            break;
        case 4:
            this.level = 645;
            break;
        case 5:
            this.level = 676;
            break;
        case 6:
            this.level = 1119;
            break;
        }
        this.label = label;
        // A code matching the current owner skips the registry lookup.
        if (ownerCode == Owner.current().code) {
            owner = Owner.current();
        } else {
            owner = Registry.find(ownerCode);
        }
    }

    /**
     * Sets no owner and no owner code, so owner stays null, ownerCode stays 0 and active stays false.
     */
    public Cell( byte type, int index, String label, int cy) {
        // Same type-to-level mapping as the first constructor.
        switch (type) {
        case 0:
            this.level = 647;
            break;
        case 1:
            this.level = 1182;
            break;
        case 2:
            this.level = 1181;
            break;
        case 3:
            this.level = 643;
            break;
        case 4:
            this.level = 645;
            break;
        case 5:
            this.level = 676;
            break;
        case 6:
            this.level = 1119;
            break;
        }
        this.label = label;
        this.index = index;
        this.cy = cy;
    }

    // Re-resolves the owner of every registered cell that does not belong to the current owner.
    public static void refreshOwners() {
        Cell cell;
        for (int i = 0; i < Registry.cells.size(); i++) {
            cell = (Cell) Registry.cells.elementAt(i);
            // Cells of the current owner are skipped and keep their existing owner reference.
            if (cell.ownerCode != Owner.current().code) {
                cell.owner = Registry.find(cell.ownerCode);
            }
        }
    }

    /**
     * Clears the owner link of only the first registered cell whose ownerCode equals code; the
     * break leaves any later cells with that code untouched.
     */
    public static void clearOwner(int code) {
        Cell cell;
        for (int i = 0; i < Registry.cells.size(); i++) {
            cell = (Cell) Registry.cells.elementAt(i);
            if (cell.ownerCode == code) {
                cell.owner = null;
                break;
            }
        }
    }
}
