/**
 * Keeps one static map id, zero until something assigns it.
 */
public final class GameData {
    public static int lastSpecialMapId;
}
