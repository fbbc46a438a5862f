/**
 * A Target kept in Registry.mobs, the list that AutoFeature.nearestMob scans.
 */
public final class Mob extends Target {
    public Mob(int id, int x, int y) {
        super(id, x, y);
    }
}
