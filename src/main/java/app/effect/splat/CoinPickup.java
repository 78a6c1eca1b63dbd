/*
 * Experience coin pickup that credits experience through addCoins when collected. spawnCoins picks
 * each coin's type from g.journal.pickType(). Under instant collection it credits that coin at
 * once. Otherwise it takes a pooled CoinEntity from the section's ground layer, places it, kicks
 * it and tries to collect it.
 */
package app.effect.splat;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.map.grid.ZoneSection;
import app.palette.OverlayColors;
import app.pool.CoinCaches;
import app.save2.SaveUtils;
import game.core.GameContext;

import com.badlogic.gdx.graphics.Color;

public class CoinPickup extends CoinEntity {

    public static void spawnCoins(GameContext g, ZoneSection cell, float x, float y, float velocity, int count) {
        CoinCaches localCoinLayer = cell.getGroundLayer();
        if (g.itemSystem.instantCollect) {
            for (int i = 0; i < count; ++i) {
                PickupType coinType = g.journal.pickType();
                CoinPickup.addCoins( g, coinType, 1);
            }
        }
        else {
            for (int i = 0; i < count; ++i) {
                PickupType coinType = g.journal.pickType();
                CoinEntity coin = (CoinEntity) localCoinLayer.coinCacheFor( coinType).acquire();
                coin.placeAt( x, y, cell);
                coin.kickRandomly( velocity);
                coin.tryCollect( g);
            }
            // Played once per call rather than once per coin, even when count is 0; the instant
            // branch plays no sound.
            g.audioManager.play(SoundEvent.COIN_SPLAT);
        }
    }

    public static void addCoins(GameContext g, PickupType type, int count) {
        double experiencePerOrb = SaveUtils.getExperiencePerOrb( g, type);
        // Example: 3 coins at 2.5 per orb add 7.5 to each of the three totals below.
        double experience = (double) count * experiencePerOrb;
        GameContext abilityContext = g.abilitySystem.game;
        abilityContext.effectsSystem.coins += experience;
        abilityContext.settings.stats.coins += experience;
        g.levelBuilder.goldTotal += experience;
    }

    @Override
    public boolean isAutoCollected() {
        return true;
    }

    @Override
    public Color getHighlightColor() {
        return OverlayColors.overlayS;
    }

    public CoinPickup(GameContext context, PickupType pickupType) {
        super(context, pickupType);
    }

    @Override
    public void onCollect(GameContext context, Creature minion) {
        // Credits this coin's own type, so the per-orb value comes from pickupType.
        addCoins( context, this.pickupType, this.count);
        context.audioManager.play(SoundEvent.COINS_COLLECTED);
    }

}
