/**
 * A tree node with child items and an int value; CellTest expects TaskTable's size to be an item's
 * value.
 */
public final class Builder {
    public Builder[] items;
    public int value;
}
