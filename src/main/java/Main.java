/*
 * Reads one command per line from standard input until the input ends, parses the numbers after
 * the command word, and calls the matching part of the game: Registry and the bag are filled, a
 * feature or gem refining is started, and 'tick' runs Game.update by hand. A bad line prints a
 * message and the loop goes on.
 */
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

// The start: reads one command a line, as a player drives the client, and runs it.
public final class Main {
    public static void main(String[] args) throws Exception {
        // UTF-8 with autoflush, so the Vietnamese messages print whole and each line appears at
        // once, even when the refiner thread prints it.
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                // The line is trimmed, then split on runs of spaces; an empty line gives one empty
                // word, which falls to default and is rejected.
                String[] word = line.trim().split(" +");
                int[] n = new int[word.length];
                for (int i = 1; i < word.length; i++) {
                    // n[0] stays 0, and every later word must be an int: 'mob 1 x 2' throws
                    // NumberFormatException, which is caught below.
                    n[i] = Integer.parseInt(word[i]);
                }
                switch (word[0]) {
                case "at":
                    // Expects map, zone, x, y. 'at 5 0' changes the map before n[3] throws, so the
                    // map has changed even though 'cannot read' is printed.
                    GameService.getInstance().changeMap(n[1], n[2]);
                    Player.moveTo(n[3], n[4]);
                    break;
                case "mob":
                    Registry.mobs.addElement(new Mob(n[1], n[2], n[3]));
                    break;
                case "npc":
                    Registry.entries.addElement(new Target(n[1], n[2], n[3]));
                    break;
                case "row":
                    // The words are key then size, swapped into the constructor's order.
                    Registry.rows.addElement(new TaskEntry(true, n[2], n[1]));
                    break;
                case "gem":
                    GameService.getInstance().addGem(n[1], n[2]);
                    break;
                case "auto":
                    TuDanh feature = new TuDanh();
                    feature.start();
                    System.out.println(feature);
                    break;
                case "tick":
                    Game.update();
                    System.out.println("map " + GameMap.mapId + " zone " + GameMap.zoneId + " at "
                            + Player.getMe().x + " " + Player.getMe().y);
                    break;
                case "refine":
                    // Returns at once; refining runs on its own thread while more lines are read.
                    GemRefinerManager.start(n[1]);
                    break;
                case "stop":
                    GemRefinerManager.setRunning(false);
                    break;
                case "task":
                    new SleepLoopTask().run();
                    break;
                case "effect":
                    // The first number goes last: 'effect 1 50 60' builds Sequencer(50, 60, 1),
                    // which SleepLoopTaskTest expects to draw TABLE_1 at 50 60.
                    Screen.get().effects.addElement(new Sequencer(n[2], n[3], n[1]));
                    break;
                default:
                    throw new IllegalArgumentException();
                }
            } catch (Exception e) {
                System.out.println("cannot read: " + line);
            }
        }
    }
}
