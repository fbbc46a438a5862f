import java.util.Vector;

// Stand-in for the game server: it keeps its own copy of the player's bag, combines gems,
// changes the player's map and answers as the server would.
public class GameService {
    private static final GameService instance = new GameService();
    Vector bag = new Vector();
    private int nextId = 1;

    public static GameService getInstance() {
        return instance;
    }

    public void changeMap(int mapId, int zoneId) {
        GameMap.mapId = mapId;
        GameMap.zoneId = zoneId;
        Player.ready = true;
    }

    // A new stack in the bag, which is then sent to the player.
    public synchronized void addGem(int level, int quantity) {
        bag.addElement(new Gem(nextId++, level, quantity));
        requestInventory();
    }

    // Takes two fodder gems, lowest level first, and raises one gem of the source a level.
    public synchronized void combine(byte type, Gem extra, Gem source, Gem[] fodder) {
        Gem target = find(source.id);
        Vector stones = new Vector();
        int count = 0;
        for (int i = 0; target != null && i < fodder.length; i++) {
            Gem stone = find(fodder[i].id);
            if (stone != null && stone.level < target.level) {
                stones.addElement(stone);
                count += stone.quantity;
            }
        }
        if (type == 1 && extra == null && count >= 2) {
            for (int taken = 0; taken < 2; taken++) {
                Gem lowest = null;
                for (int i = 0; i < stones.size(); i++) {
                    Gem stone = (Gem) stones.elementAt(i);
                    if (stone.quantity > 0 && (lowest == null || stone.level < lowest.level)) {
                        lowest = stone;
                    }
                }
                lowest.quantity--;
            }
            if (target.quantity == 1) {
                target.level++;
            } else {
                target.quantity--;
                bag.addElement(new Gem(nextId++, target.level + 1, 1));
            }
        }
        // The answer comes a moment after the request, as over the network.
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {}
                GemRefinerManager.onAnswer();
            }
        }.start();
    }

    // Sends the bag, without empty stacks, to the player's bag.
    public synchronized void requestInventory() {
        Vector sent = new Vector();
        for (int i = 0; i < bag.size(); i++) {
            Gem gem = (Gem) bag.elementAt(i);
            if (gem.quantity > 0) {
                sent.addElement(new Gem(gem.id, gem.level, gem.quantity));
            }
        }
        Player.getMe().bag = sent;
    }

    private Gem find(int id) {
        for (int i = 0; i < bag.size(); i++) {
            Gem gem = (Gem) bag.elementAt(i);
            if (gem.id == id) {
                return gem;
            }
        }
        return null;
    }
}
