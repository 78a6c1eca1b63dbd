package app.effect.splat;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.geom.Point;
import app.map.grid.ZoneSection;
import app.pathing.RandomUtil;
import app.pool.CoinCaches;
import app.pool.ObjectCache;
import c.d.a.l0.stats.PlayerStats;
import c.d.a.l0.stats.StatsTracker;
import app.stats.IntStat;
import c.b.a.t.p;
import game.core.Game;

/**
 * Gold coin pickup. The static helpers either award gold at once when instant collect is on, or
 * scatter a stack of pooled gold coins.
 */
public class CoinEffect extends CoinEntity {

    // ------------------------------------------------------------------
    // Static helpers
    // ------------------------------------------------------------------

    /**
     * Spawns a stack of gold coins at a cell.
     */
    public static void spawnCoinsAtCell(Game game, ZoneSection zoneSection,
                                        Point cell, int trackedCount) {

        // at least half of the count, plus a random share of it
        int gold = trackedCount - (trackedCount / 2);
        // gold is half the count, rounded up: trackedCount 7 gives gold 4. A random roll based on
        // gold is then added to it.
        int numCoins = gold + RandomUtil.nextInt(gold);

        // With instant collect on, no coins are spawned and the amount goes straight to the
        // counters.
        if (game.toolbar.instantCollect) {
            awardCoins(game, numCoins);
        } else {
            spawnCoinStack(game, zoneSection, cell.x, cell.y, numCoins, 32f);
        }
    }

    /**
     * Drops a stack of gold coins at a point, scaled by the monster drop bonus.
     */
    public static void dropCoinsAtPoint(Game game, ZoneSection zoneSection,
                                        p position, int trackedCount,
                                        float initialVelocity) {

        // at least half of the count, plus a random share of it
        int gold = trackedCount - (trackedCount / 2);
        // The monster drop bonus scales the already rolled total, not the base half.
        int numCoins = scaleByMultiplier(game, gold + RandomUtil.nextInt(gold),
                game.statsTracker.goldMonsterDropBonus);

        if (game.toolbar.instantCollect) {
            awardCoins(game, numCoins);
        } else {
            spawnCoinStack(game, zoneSection, position.b, position.c_4, numCoins, initialVelocity);
        }
    }

    /**
     * Integer halving drops odd remainders, so the stack can be worth less than asked. For
     * example, 25 becomes 12 worth 2, then 6 worth 4, which is 24 in all. Any count of 6 or less
     * is spawned as is, worth 1 each.
     */
    public static void spawnCoinStack(Game game, ZoneSection zoneSection,
                                      float x, float y,
                                      int numCoins, float initialVelocity) {

        // halve the number of coins and double each coin's worth until few are left
        int coinCount = 1;
        while (numCoins > 6) {
            numCoins = numCoins / 2;
            coinCount = coinCount * 2;
        }

        CoinCaches caches = zoneSection.getGroundLayer();
        ObjectCache cache = caches.coinCacheFor(PickupType.GOLD);
        for (int i = 0; i < numCoins; i++) {
            CoinEntity coinEffect = (CoinEntity) cache.acquire();
            coinEffect.coinCount = coinCount;
            coinEffect.placeAt(x, y, zoneSection);
            coinEffect.kickRandomly(initialVelocity);
            // Each coin gets a collection attempt as soon as it is placed.
            coinEffect.tryCollect(game);
        }

        // The splat sound plays even when numCoins is 0 or less and no coin was spawned.
        game.audioManager.play(SoundEvent.COIN_SPLAT);
    }

    /**
     * Adds the coins straight to the collected-gold counters. Used when coins
     * are collected instantly or picked up.
     */
    public static void awardCoins(Game game, int numCoins) {
        // The counters are reached through abilitySystem.game, not the game argument. Both the
        // session stats and the all-time statistics get the same amount.
        StatsTracker abilitySystem = game.abilitySystem;
        double amount = numCoins;
        Game trackedGame = abilitySystem.game;
        PlayerStats sessionStats = trackedGame.effectsSystem;
        sessionStats.goldCollected = sessionStats.goldCollected + amount;
        PlayerStats totalStats = trackedGame.settings.statistics;
        totalStats.goldCollected = totalStats.goldCollected + amount;
        game.levelBuilder.addGoldIncome(amount);
    }

    @Override
    public void onCollect(Game game, Creature collectingCreature) {
        // coinCount is the per-coin worth set when the stack was split, so one pickup can award
        // several gold.
        awardCoins(game, coinCount);
        game.audioManager.play(SoundEvent.COINS_COLLECTED);
    }

    public CoinEffect(Game game, PickupType pickupType) {
        super(game, pickupType);
    }

    /**
     * The result is truncated toward zero and only applies when the stat can be used. For example,
     * base 10 with getPercent 0.25 gives (int) 12.5 = 12.
     */
    public static int scaleByMultiplier(Game game, int baseValue, IntStat multiplier) {
        if (multiplier.canUse(game)) {
            double bonus = multiplier.getPercent();
            return (int) ((double) baseValue * (bonus + 1.0));
        }
        return baseValue;
    }
}
