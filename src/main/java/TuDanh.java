/**
 * Saves the player's map, zone and coordinates when the feature starts, then on each update walks
 * the player back there after they leave, unless a hold or a block applies. Target picking always
 * returns the mob nearest the player, and first uses the given skill when a group is enabled and
 * has members.
 */
public final class TuDanh
        extends AutoFeature {
    public final void start() {
        super.start();
        // remember where the auto fight was started so the player can be brought back
        homeMapId = GameMap.mapId;
        homeZoneId = GameMap.zoneId;
        homeX = Player.getMe().x;
        homeY = Player.getMe().y;
    }

    public final void update() {
        // For any of these four home map ids, the id is copied to GameData.lastSpecialMapId on
        // every update.
        if (homeMapId
                == 134
                || homeMapId
                == 135
                || homeMapId
                == 136
                || homeMapId
                == 137) {
            GameData.lastSpecialMapId = homeMapId;
        }
        if (AutoFeature.isHolding()) {
            if (Player.ready) {
                AutoFeature.hold(true);
                return;
            }
        } else {
            if (!AutoFeature.ignoreBlocked
                    && Player.getMe().blocked) {
                onBlocked();
                return;
            }
            // already back at the starting map (and zone, unless any zone is accepted)
            if (homeMapId
                    == GameMap.mapId
                    && (anyZone
                    || homeZoneId
                    == GameMap.zoneId)) {
                // At home, -1 clears focus and position, and the early return skips returnTo.
                setFocus(-1);
                setPosition(-1,
                        -1);
                return;
            }
            if (homeMapId
                    != GameMap.mapId
                    && Options.returnHome) {
                // With returnHome set, any current navigation is cancelled before heading home.
                Navigator.cancel();
            }
            if (Player.ready) {
                returnTo(homeMapId,
                        homeZoneId,
                        homeX,
                        homeY);
            }
        }
    }

    protected final Mob findTarget(Player player,
            int range, int skillId,
            Player owner,
            boolean forced) {
        // range and owner are never read.
        if (Group.enabled
                && Group.members.size()
                > 0) {
            useSkill(skillId,
                    forced);
            return AutoFeature.nearestMob(player.x,
                    player.y);
        }
        return AutoFeature.nearestMob(player.x,
                player.y);
    }

    public final String toString() {
        return "T\u1ef1 \u0111\u00e1nh";
    }
}
