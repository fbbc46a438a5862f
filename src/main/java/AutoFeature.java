// A feature that plays by itself. One is started at a time, and the game tick runs it.
public abstract class AutoFeature {
    /**
     * The one running feature: start() replaces it, Game.update runs whatever it holds, and null
     * means none.
     */
    static AutoFeature started;
    /**
     * Static, so all features share it; while it is true the tick skips targeting, and start()
     * clears it.
     */
    private static boolean holding;
    // Setting: a blocked player is not handled.
    public static boolean ignoreBlocked;
    public int homeMapId;
    public int homeZoneId;
    public int homeX;
    public int homeY;
    public boolean anyZone;
    /**
     * -1 until setFocus stores the id of the mob that Game.update picks.
     */
    public int focusId = -1;
    public int positionX = -1;
    public int positionY = -1;

    public void start() {
        started = this;
        holding = false;
    }

    public abstract void update();

    protected abstract Mob findTarget(Player player, int range, int skillId, Player owner, boolean forced);

    public static boolean isHolding() {
        return holding;
    }

    public static void hold(boolean on) {
        holding = on;
    }

    public void onBlocked() {
        // The trip is stopped before holding, so Navigator does not keep moving the player while
        // the feature holds.
        Navigator.cancel();
        hold(true);
    }

    public void setFocus(int mobId) {
        focusId = mobId;
    }

    public void setPosition(int x, int y) {
        positionX = x;
        positionY = y;
    }

    public void returnTo(int mapId, int zoneId, int x, int y) {
        Navigator.goTo(mapId, zoneId, x, y);
    }

    public void useSkill(int skillId, boolean forced) {
        Player.getMe().skill = skillId;
    }

    // The shown mob nearest the point, or null.
    public static Mob nearestMob(int x, int y) {
        Mob nearest = null;
        long best = 0;
        for (int i = 0; i < Registry.mobs.size(); i++) {
            Mob mob = (Mob) Registry.mobs.elementAt(i);
            // Squared distance in long, because squared int differences could overflow an int; the
            // square root is skipped since only the order matters. A mob 3 and 4 away gives 25.
            long distance = (long) (mob.x - x) * (mob.x - x) + (long) (mob.y - y) * (mob.y - y);
            // nearest == null takes the first mob, and the strict < keeps the earlier of two
            // equally near mobs.
            if (nearest == null || distance < best) {
                nearest = mob;
                best = distance;
            }
        }
        return nearest;
    }
}
