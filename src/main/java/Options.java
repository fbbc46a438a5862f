/**
 * Static feature switches, all false until something sets them.
 */
public final class Options {
    // Setting: away from the home map, Tự đánh cancels the travel under way.
    public static boolean returnHome;
}
