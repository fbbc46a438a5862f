/*
 * Checks, through Cell and TaskTable, how a cell finds its owner: a code equal to the player's
 * gives Owner.current(), a code in Registry.owners gives that owner, and any other code gives
 * null. It also checks that refreshOwners and clearOwner act on Registry.cells, and that
 * TaskTable.getSize reads the builder's item at index.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CellTest {
    /**
     * Adds the owner to the static Registry, so it stays visible to later lookups by code.
     */
    private static Owner known(int code) {
        Owner owner = new Owner();
        owner.code = code;
        Registry.owners.addElement(owner);
        return owner;
    }

    @Test
    public void aCellTakesTheCurrentOwnerOrTheRegistrysOne() {
        Player.getMe().code = 4;
        Owner other = known(9);
        assertSame(Owner.current(), new Cell(4, (byte) 0, "mine", true).owner);
        assertSame(other, new Cell(9, (byte) 1, "other", true).owner);
        assertNull(new Cell(8, (byte) 2, "nobody", true).owner);
    }

    @Test
    public void clearingReResolvesOrClearsTheFirstCellOfACode() {
        Player.getMe().code = 4;
        Cell mine = new Cell(4, (byte) 0, "mine", true);
        Cell first = new Cell(3, (byte) 0, "first", true);
        Cell second = new Cell(3, (byte) 0, "second", true);
        Registry.cells.addElement(mine);
        Registry.cells.addElement(first);
        Registry.cells.addElement(second);
        // Owner 3 is registered only after the cells are built, so the refresh below is what must
        // give them that owner.
        Owner other = known(3);
        mine.owner = null;
        Cell.refreshOwners();
        assertNull(mine.owner);
        assertSame(other, first.owner);
        assertSame(other, second.owner);
        // Expected to clear only the first cell with code 3; the second keeps its owner.
        Cell.clearOwner(3);
        assertNull(first.owner);
        assertSame(other, second.owner);
    }

    @Test
    public void taskTableSizeIsTheValueOfTheBuildersItemAtSize() {
        TaskTable table = new TaskTable();
        table.builder = new Builder();
        table.builder.items = new Builder[] {new Builder(), new Builder()};
        table.builder.items[1].value = 6;
        table.index = 1;
        assertEquals(6, table.getSize());
    }
}
