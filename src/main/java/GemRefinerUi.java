// The messages of auto gem refining.
public final class GemRefinerUi {
    // The dialog open on screen; this client never opens one.
    public static Object activeDialog;

    /**
     * Prints to System.out, which Main sets up as UTF-8 and the tests replace to read the messages
     * back.
     */
    public static void print(String text) {
        System.out.println(text);
    }
}
