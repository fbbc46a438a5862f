// Takes the player to a map, zone and spot, a step each game tick.
public final class Navigator {
    /**
     * Game.update reads this to skip targeting while a trip is under way.
     */
    static boolean travelling;
    private static int mapId;
    private static int zoneId;
    private static int x;
    private static int y;

    public static void goTo(int map, int zone, int toX, int toY) {
        mapId = map;
        zoneId = zone;
        x = toX;
        y = toY;
        travelling = true;
    }

    /**
     * Leaves the stored destination, which the next goTo overwrites.
     */
    public static void cancel() {
        travelling = false;
    }

    /**
     * A trip across maps takes two steps: one calls changeMap, and the next moves the player and
     * ends the trip. Already on the right map and zone, one step does it.
     */
    static void step() {
        if (!travelling) {
            return;
        }
        if (GameMap.mapId != mapId || GameMap.zoneId != zoneId) {
            GameService.getInstance().changeMap(mapId, zoneId);
        } else {
            Player.moveTo(x, y);
            travelling = false;
        }
    }
}
