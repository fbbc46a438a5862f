/**
 * The player's map and zone: GameService.changeMap sets both, and Navigator compares them with its
 * destination.
 */
public final class GameMap {
    public static int mapId;
    public static int zoneId;
}
