// A task row.
public final class TaskEntry {
    public boolean active;
    public int size;
    public int key;

    /**
     * Main's row command gives key first, so its words are in the reverse of this order.
     */
    public TaskEntry(boolean active, int size, int key) {
        this.active = active;
        this.size = size;
        this.key = key;
    }
}
