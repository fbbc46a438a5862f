/*
 * Drives TuDanh through Game.update from a home on map 5, zone 0, at 100 200, with mob 1 near and
 * mob 2 far. The tests check the trip home, holding when blocked, and the skill chosen when the
 * group is on.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class TuDanhTest {
    private final TuDanh feature = new TuDanh();

    @Before
    public void startAtHome() {
        GameService.getInstance().changeMap(5, 0);
        Player.moveTo(100, 200);
        Registry.mobs.addElement(new Mob(1, 150, 210));
        Registry.mobs.addElement(new Mob(2, 400, 300));
        feature.start();
    }

    @Test
    public void bringsThePlayerHomeToTheNearestMob() {
        GameService.getInstance().changeMap(7, 1);
        Player.moveTo(10, 10);
        // The trip home crosses maps, and Navigator changes the map on one step and moves the
        // player only on the next, so only the third tick puts the player on a mob.
        Game.update();
        Game.update();
        assertEquals(5, GameMap.mapId);
        assertEquals(0, GameMap.zoneId);
        Game.update();
        // Mob 1 is 2600 away in squared distance from 100 200, against 100000 for mob 2.
        assertEquals(150, Player.getMe().x);
        assertEquals(210, Player.getMe().y);
        assertEquals(1, feature.focusId);
    }

    @Test
    public void aBlockedPlayerHoldsAndGoesNowhere() {
        Player.getMe().blocked = true;
        Game.update();
        // Cleared before asserting, so later tests, which share the static player, do not start
        // blocked.
        Player.getMe().blocked = false;
        assertTrue(AutoFeature.isHolding());
        assertEquals(100, Player.getMe().x);
    }

    @Test
    public void withTheGroupOnTheSkillIsSelected() {
        Group.enabled = true;
        Group.members.addElement(Player.getMe());
        assertEquals(1, feature.findTarget(Player.getMe(), 100, 7, null, false).id);
        assertEquals(7, Player.getMe().skill);
    }
}
