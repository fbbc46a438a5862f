// An entry shown on the map.
public class Target {
    /**
     * Registry.findEntry looks entries up by this id, and Game.update sets a mob's id as the
     * feature's focus.
     */
    public int id;
    public int x;
    public int y;

    public Target(int id, int x, int y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
