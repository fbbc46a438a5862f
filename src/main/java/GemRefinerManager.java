/*
 * Keeps the shared state of one auto gem refining run, which start() hands to a new GemRefiner
 * thread. The gem lookups read the player's bag: findGems orders the candidates, findFodder and
 * canRefine check whether a combine can go ahead, and rememberCombine records it by source id.
 * Each request has a fixed order: markRequestTime, then waitForResult until onAnswer, called from
 * another thread, sets answered or the time runs out, then refreshState drops the pending fodder.
 */
import java.util.Vector;

// The state of an auto gem refining run, and the members that GemRefiner calls.
final class GemRefinerManager {
    /**
     * volatile because other threads write these: Main's stop command clears running, and onAnswer
     * can run on a thread of its own.
     */
    private static volatile boolean running;
    private static volatile boolean answered;
    private static int targetLevel;
    private static int failures;
    private static int combines;
    private static int sourceId;
    private static Gem[] pendingFodder;
    private static long requestTime;

    /**
     * Each call starts another thread, and running is set before the start so the new thread sees
     * a run under way.
     */
    static void start(int level) {
        targetLevel = level;
        failures = 0;
        combines = 0;
        running = true;
        new Thread(new GemRefiner()).start();
    }

    // The server's answer to a combine arrives here.
    static void onAnswer() {
        answered = true;
    }

    // The bag's gems below +10, highest level first; null when there are none.
    static Gem[] findGems() {
        Vector bag = Player.getMe().bag;
        Vector gems = new Vector();
        for (int i = 0; i < bag.size(); i++) {
            Gem gem = (Gem) bag.elementAt(i);
            if (gem.level < 10) {
                int j = 0;
                // Insertion keeps the list highest first and puts a gem after any others of its
                // level, so equal levels keep bag order: bag levels 1, 3, 1 give 3, 1, 1.
                while (j < gems.size() && ((Gem) gems.elementAt(j)).level >= gem.level) {
                    j++;
                }
                gems.insertElementAt(gem, j);
            }
        }
        if (gems.size() == 0) {
            return null;
        }
        Gem[] result = new Gem[gems.size()];
        gems.copyInto(result);
        return result;
    }

    static boolean hasGemsLeft() {
        return findGems() != null;
    }

    static int getLevel(Gem gem) {
        return gem == null ? -1 : gem.level;
    }

    static int getQuantity(Gem gem) {
        return gem == null ? 0 : gem.quantity;
    }

    static Gem[] findFodder(Gem source, Gem[] gems) {
        Vector fodder = new Vector();
        for (int i = 0; i < gems.length; i++) {
            // Strictly lower only, so a gem of the source's own level is never fodder.
            if (gems[i].level < source.level) {
                fodder.addElement(gems[i]);
            }
        }
        Gem[] result = new Gem[fodder.size()];
        fodder.copyInto(result);
        return result;
    }

    static boolean canRefine(Gem source, Gem[] fodder) {
        int count = 0;
        for (int i = 0; i < fodder.length; i++) {
            count += fodder[i].quantity;
        }
        // Quantities of all stacks are summed: +0 x1 with +0 x1 gives 2 and passes, while a lone
        // +0 x1 gives 1 and fails.
        return count >= 2;
    }

    static void rememberCombine(Gem source, Gem[] fodder) {
        // Kept by id, so findSourceGem finds the gem again even after the bag holds new Gem
        // objects.
        sourceId = source.id;
        pendingFodder = fodder;
        combines++;
    }

    /**
     * Call this before the combine is sent: it clears answered, so an answer that arrived before
     * it would be lost.
     */
    static void markRequestTime() {
        requestTime = System.currentTimeMillis();
        answered = false;
    }

    static void waitForResult(long ms) throws InterruptedException {
        long start = System.currentTimeMillis();
        // Polls every 10 ms and returns either on an answer or after ms, with no sign of which;
        // callers learn the outcome from answered, through hasPendingFodder.
        while (!answered && System.currentTimeMillis() - start < ms) {
            Thread.sleep(10L);
        }
    }

    static boolean hasPendingFodder() {
        return pendingFodder != null && !answered;
    }

    static void refreshState() {
        // Pending fodder lasts until an answer or 6000 ms after markRequestTime; while requestTime
        // is still 0, any call clears it.
        if (answered || System.currentTimeMillis() - requestTime >= 6000L) {
            pendingFodder = null;
        }
    }

    static Gem findSourceGem() {
        Vector bag = Player.getMe().bag;
        for (int i = 0; i < bag.size(); i++) {
            Gem gem = (Gem) bag.elementAt(i);
            if (gem.id == sourceId) {
                return gem;
            }
        }
        return null;
    }

    static int getSummary() {
        return combines;
    }

    static boolean isRunning() {
        return running;
    }

    static void setRunning(boolean on) {
        running = on;
    }

    static int getTargetLevel() {
        return targetLevel;
    }

    static int getFailures() {
        return failures;
    }

    static void setFailures(int count) {
        failures = count;
    }

    static void incrementFailures() {
        failures++;
    }
}
