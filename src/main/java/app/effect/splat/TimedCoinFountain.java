/*
 * Gold coin that acts as a fountain. Once its target tile is visible and the player is in range,
 * it spills a batch of gold every 9 seconds, four times, and then tries to collect itself on each
 * update. setActive resets the burst counters, so a pooled fountain starts fresh when reactivated.
 */
package app.effect.splat;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.pathing.RandomUtil;
import app.pool.CoinCaches;
import app.pool.ObjectCache;
import c.b.a.t.p;
import game.core.Game;

import com.solnevan.heroism.sprite.metadata.entity.BackgroundEntitiesSpritesheetMetadata;

public class TimedCoinFountain extends CoinEffect {

    public int burstCount = 0;
    public float timeToNextBurst = 0f;
    public boolean fountainRevealed = false;

    @Override
    public void onCollect(Game game, Creature collectingCreature) {
        awardCoins(game, coinCount);
        game.audioManager.play(SoundEvent.COINS_COLLECTED);

        // Collecting a fountain that has a linked target also sets the input handler's
        // pickupRequested flag.
        if (linkedTarget != null) {
            game.inputHandler.pickupRequested = true;
        }
    }

    public TimedCoinFountain(Game game, PickupType pickupType) {
        super(game, pickupType);
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        burstCount = 0;
        timeToNextBurst = 0f;
        fountainRevealed = false;
    }

    @Override
    public void update(Game game, float elapsedTimeSec, float gridNodeDimension) {
        // While bursting with a target tile, update returns before super.update, so the base
        // update is skipped; with no targetNode it falls through to super.update.
        if (burstCount < 4) {
            Tile node = targetNode;
            if (node != null) {
                boolean active = fountainRevealed;
                if (!active) {
                    // Once revealed, the flag stays set, so leaving view or range does not pause
                    // the timer.
                    active = node.visibility.visible && isInRangeOfPlayer(game, gridNodeDimension);
                }
                fountainRevealed = active;

                if (active) {
                    timeToNextBurst += elapsedTimeSec;
                    if (timeToNextBurst >= 9f) {
                        burstCount++;
                        // Any time past 9 s is dropped rather than carried into the next interval.
                        timeToNextBurst = 0f;

                        p position = this.position;
                        ZoneSection zoneSection = node.section;

                        // The fourth and last burst also splashes blood.
                        if (burstCount == 4) {
                            BonesEntity.spawnBlood(game, zoneSection, position.b, position.c_4, 8, 16, BackgroundEntitiesSpritesheetMetadata.ALL_BLOOD);
                        }

                        // 10 to 14 coins, scaled up by goldFountainBonus when that stat is usable.
                        int tl = RandomUtil.nextInt(5) + 10;

                        int goldBonus = scaleByMultiplier(game, tl, game.statsTracker.goldFountainBonus);
                        if (game.toolbar.instantCollect) {
                            awardCoins(game, goldBonus);
                        } else {
                            CoinCaches caches = zoneSection.getGroundLayer();
                            ObjectCache coinCache = caches.coinCacheFor(PickupType.GOLD);

                            int tracker = 1;
                            // Halves the coin count and doubles each coin's worth until 10 or
                            // fewer coins remain: 25 becomes 12, then 6, each worth 4, so 24 gold
                            // drops and odd halvings lose their remainder.
                            while (goldBonus > 10) {
                                goldBonus = goldBonus / 2;
                                tracker = tracker * 2;
                            }

                            for (int i = 0; i < goldBonus; i++) {
                                CoinEntity coinEffect = (CoinEntity) coinCache.acquire();
                                coinEffect.coinCount = tracker;
                                coinEffect.placeAt(position.b, position.c_4, zoneSection);
                                coinEffect.kickRandomly(64f);
                                coinEffect.tryCollect(game);
                            }

                            game.audioManager.play(SoundEvent.COIN_SPLAT);
                        }
                    }
                }
                return;
            }
        } else {
            // After four bursts, the fountain offers itself for pickup on every update.
            tryCollect(game);
        }
        super.update(game, elapsedTimeSec, gridNodeDimension);
    }
}
