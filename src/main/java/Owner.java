/**
 * An owner matched by its code in Registry.find; Player extends it, so the player's character is
 * an owner too.
 */
public class Owner {
    public int code;

    // The player's own owner: the player's character.
    public static Owner current() {
        return Player.getMe();
    }
}
