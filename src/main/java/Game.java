/**
 * Runs one game tick: Navigator steps first, then the started feature updates, and only when it is
 * not holding and no trip is under way does findTarget pick a mob within 100 using the player's
 * skill, which becomes the focus and the player's new spot. The screen paints every tick, feature
 * or not.
 */
public final class Game {
    public static int round;

    // The game tick: a Navigator step, the started feature and its target, then the screen.
    public static void update() {
        Navigator.step();
        AutoFeature feature = AutoFeature.started;
        if (feature != null) {
            feature.update();
            if (!AutoFeature.isHolding() && !Navigator.travelling) {
                Mob mob = feature.findTarget(Player.getMe(), 100, Player.getMe().skill, null, false);
                if (mob != null) {
                    feature.setFocus(mob.id);
                    Player.moveTo(mob.x, mob.y);
                }
            }
        }
        Screen.get().paint();
    }
}
