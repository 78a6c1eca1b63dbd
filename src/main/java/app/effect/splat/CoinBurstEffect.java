/*
 * Spawns and awards heroism coins. spawnCoins rolls a type for each coin through game.logger, then
 * either credits the coin at once via awardCoins when instant collect is on, or takes a pooled
 * CoinEntity for that type, places it, scatters it and lets it try to be collected. A collected
 * coin calls awardCoins with its own type and count. setCell keeps each ZoneRegion's coin count
 * matched to the section holding the coin. Because these coins are always locked,
 * detachMatchingCoins can pull them off a tile.
 */
package app.effect.splat;

import app.audio.SoundEvent;
import achievement.points.NotificationList;
import c.d.a.l0.character.Creature;
import app.geom.Point;
import app.map.grid.Tile;
import app.map.grid.ZoneRegion;
import app.map.grid.ZoneSection;
import app.palette.OverlayColors;
import app.pathing.RandomUtil;
import app.pool.CoinCaches;
import app.pool.ObjectCache;
import c.d.a.l0.stats.PlayerStats;
import c.d.a.l0.stats.StatsTracker;
import app.save2.SaveUtils;
import c.b.a.w.a_2;
import com.badlogic.gdx.graphics.Color;
import game.core.Game;
import game.core.GameConfig;

public class CoinBurstEffect extends CoinEntity {

    /**
     * Spawns a burst of coins of randomly rolled heroism types with the specified spread.
     */
    public static void spawnCoins(Game game, ZoneSection zoneSection,
                                  float x, float y,
                                  float spread, int numCoins) {
        CoinCaches caches = zoneSection.getGroundLayer();
        // With instant collect on, each coin gets its own roll and its own awardCoins call, so
        // counters such as coinPickups rise once per coin and no coin sound plays.
        if (game.toolbar.instantCollect) {
            for (int i = 0; i < numCoins; i++) {
                awardCoins(game, game.logger.pickRandom(), 1);
            }
        } else {
            for (int i = 0; i < numCoins; i++) {
                PickupType type = game.logger.pickRandom();
                ObjectCache cache = caches.coinCacheFor(type);
                // The cast assumes each type's pool only hands out CoinEntity objects.
                CoinEntity coinEffect = (CoinEntity) cache.acquire();
                // Each coin starts at (x, y) in the section, is scattered by spread, then gets a
                // chance to be picked up at once.
                coinEffect.placeAt(x, y, zoneSection);
                coinEffect.kickRandomly(spread);
                coinEffect.tryCollect(game);
            }
            // One splat sound plays per burst, not per coin.
            game.audioManager.play(SoundEvent.COIN_SPLAT);
        }
    }

    /**
     * Spawns a small burst of coins of randomly rolled heroism types at the center of a tile.
     */
    public static void spawnCoinsAtCell(Game game, ZoneSection zoneSection, Point cell) {
        // Offsetting both axes by 8 puts the burst at the tile centre named in the doc comment; 32
        // is the scatter spread.
        float cx = cell.x + 8f;
        float cy = cell.y + 8f;
        float initialVelocity = 32f;
        // Yields 1 to 3 coins, given that nextInt(n) returns 0 to n-1, as pickRandom's use of it
        // as an array index requires.
        int baseCount = RandomUtil.nextInt(3) + 1;
        spawnCoins(game, zoneSection, cx, cy, initialVelocity, baseCount);
    }

    /**
     * Adds the heroism of collected coins directly to the stat counters.
     * Used when coins are collected instantly or picked up.
     */
    public static void awardCoins(Game game, PickupType pickupType, int coinCount) {
        // Heroism is coinCount times the per-orb value with the donator-bonus flag set; for
        // example, 4 coins at 2.5 per orb add 10.0.
        double heroismPerOrb = (double) coinCount * SaveUtils.getHeroismPerOrb(game, pickupType, true);
        StatsTracker abilitySystem = game.abilitySystem;
        Game gm = abilitySystem.game;
        PlayerStats ps = gm.effectsSystem;
        // The same amount goes to two PlayerStats, the one held by effectsSystem and the one in
        // settings.statistics, both reached through abilitySystem.game rather than game itself.
        ps.coinIncome = ps.coinIncome + heroismPerOrb;
        GameConfig gc = gm.settings;
        PlayerStats stats = gc.statistics;
        stats.coinIncome = stats.coinIncome + heroismPerOrb;
        // Pickups count by call, not by coin: a stack worth 4 still adds 1.
        ps.coinPickups = ps.coinPickups + 1L;
        stats.coinPickups = stats.coinPickups + 1L;
        NotificationList nl = gc.notifications;
        // Both notification totals grow by the list's own increment, whatever the heroism amount.
        long increment = nl.increment;
        nl.total = nl.total + increment;
        nl.earned = nl.earned + increment;
        game.levelBuilder.addCoinIncome(heroismPerOrb);
    }

    /**
     * Detaches every locked, non-fountain coin lying on the tile from its section.
     */
    public static void detachMatchingCoins(Tile tile) {
        a_2 creatures = tile.section.creatures;
        // Every element is cast to Pickup and then CoinEntity, so the section's creature list must
        // hold only coin entities or this throws ClassCastException; fountain-type coins and coins
        // outside the tile stay attached.
        for (int i = creatures.c_4; --i >= 0; ) {
            Pickup creature = (Pickup) creatures.get(i);
            if (creature.isLocked() && !((CoinEntity) creature).pickupType.fountain && tile.containsPosition(creature.position)) {
                // setCell(null) runs the region bookkeeping below, so each detached coin is
                // removed from its region's count.
                creature.setCell(null);
            }
        }
    }

    @Override
    public void onCollect(Game game, Creature collectingCreature) {
        awardCoins(game, pickupType, coinCount);
        game.audioManager.play(SoundEvent.COINS_COLLECTED);
    }

    public CoinBurstEffect(Game game, PickupType pickupType) {
        super(game, pickupType);
    }

    @Override
    public void setCell(ZoneSection zoneSection) {
        // keep the regions' coin counts in step with the section the coin is in
        ZoneSection current = this.section;
        // Leaving every section: the old region, if there is one, loses this coin.
        if (zoneSection == null) {
            if (current != null) {
                ZoneRegion region = current.zone.region;
                if (region != null) {
                    region.removeCoin();
                }
            }
        } else {
            ZoneRegion region;
            // Entering from no section: only the new region gains a coin.
            if (current == null) {
                region = zoneSection.zone.region;
                if (region != null) {
                    region.coinCount++;
                }
            } else if (zoneSection != current) {
                region = zoneSection.zone.region;
                ZoneRegion previous = current.zone.region;
                // Moving between two sections of the same region leaves the counts alone; only a
                // region change runs previous.removeCoin() and region.coinCount++, each when that
                // region is non-null.
                if (region != previous) {
                    if (previous != null) {
                        previous.removeCoin();
                    }
                    if (region != null) {
                        region.coinCount++;
                    }
                }
            }
        }
        // Runs last because the branches above read this.section as the old section; calling super
        // first would make current equal the new one and skip the bookkeeping.
        super.setCell(zoneSection);
    }

    @Override
    public boolean isLocked() {
        // Always locked, which is what lets detachMatchingCoins select these coins.
        return true;
    }

    @Override
    public Color getHighlightColor() {
        return OverlayColors.coinHighlight;
    }

    /**
     * Spawns a burst of coins with a random count at the center of a tile.
     */
    public static void dropRandomCoinBurst(Game game, ZoneSection zoneSection, Point cell) {
        float cx = cell.x + 8f;
        float cy = cell.y + 8f;
        // Same centre offset and spread as spawnCoinsAtCell, but with 5 to 9 coins from
        // randomCoinCount.
        spawnCoins(game, zoneSection, cx, cy, 32f, randomCoinCount());
    }

    public static int randomCoinCount() {
        // 5 plus nextInt(5), so 5 to 9; TimedHeroismCoinFountain also uses this for the size of
        // each burst.
        return RandomUtil.nextInt(5) + 5;
    }
}
