// A stack of gems in the player's bag.
public final class Gem {
    public int id;
    /**
     * GemRefinerManager.findGems leaves out gems at level 10 or more.
     */
    public int level;
    public int quantity;

    public Gem(int id, int level, int quantity) {
        this.id = id;
        this.level = level;
        this.quantity = quantity;
    }
}
