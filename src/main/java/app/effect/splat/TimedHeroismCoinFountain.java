/*
 * Heroism coin that acts as a fountain. Like the gold fountain, it starts a 9-second timer once
 * its tile is visible and the player is in range, spills four bursts, and then tries to collect
 * itself on each update. Each burst drops 5 to 9 coins of one heroism type chosen from the
 * fountain's own PickupType, so no per-coin roll is made. setActive clears the burst state so a
 * pooled fountain can be reused.
 */
package app.effect.splat;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.pool.CoinCaches;
import app.save2.SaveUtils;
import c.b.a.t.p;
import game.core.Game;

import com.solnevan.heroism.sprite.metadata.entity.BackgroundEntitiesSpritesheetMetadata;

public class TimedHeroismCoinFountain extends CoinBurstEffect {

    public int burstCount = 0;
    public float timeToNextBurst = 0f;
    public boolean fountainRevealed = false;

    @Override
    public void onCollect(Game game, Creature collectingCreature) {
        awardCoins(game, pickupType, coinCount);
        game.audioManager.play(SoundEvent.COINS_COLLECTED);

        // Collecting a fountain that has a linked target also raises pickupRequested on the input
        // handler.
        if (linkedTarget != null) {
            game.inputHandler.pickupRequested = true;
        }
    }

    public TimedHeroismCoinFountain(Game game, PickupType pickupType) {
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
        // While bursting with a target tile, update returns before super.update; only a null
        // targetNode or a finished fountain reaches super.update.
        if (burstCount < 4) {
            Tile node = targetNode;
            if (node != null) {
                boolean active = fountainRevealed;
                if (!active) {
                    // The reveal latches: a later loss of visibility or range does not stop the
                    // timer.
                    active = node.visibility.visible && isInRangeOfPlayer(game, gridNodeDimension);
                }
                fountainRevealed = active;

                if (active) {
                    timeToNextBurst += elapsedTimeSec;
                    if (timeToNextBurst >= 9f) {
                        burstCount++;
                        // Any time past 9 s is discarded.
                        timeToNextBurst = 0f;

                        p position = this.position;
                        ZoneSection zoneSection = node.section;

                        // The final burst adds a bone and skull splat.
                        if (burstCount == 4) {
                            BonesEntity.spawnBlood(game, zoneSection, position.b, position.c_4, 8, 16, BackgroundEntitiesSpritesheetMetadata.BACKGROUND_BONE_SKULL_SPLAT_SPRITES);
                        }

                        // the fountain's own coin type decides which heroism type it spills
                        PickupType heroismType = PickupType.HEROISM;
                        // The mapping relies on PickupType declaration order: ordinal 7 keeps
                        // HEROISM and ordinals 8 to 13 map to HEROISM1 to HEROISM6, so reordering
                        // the enum changes which type spills. Any other ordinal logs an error and
                        // falls back to HEROISM.
                        switch (pickupType.ordinal()) {
                            case 7:
                                break;
                            case 8:
                                heroismType = PickupType.HEROISM1;
                                break;
                            case 9:
                                heroismType = PickupType.HEROISM2;
                                break;
                            case 10:
                                heroismType = PickupType.HEROISM3;
                                break;
                            case 11:
                                heroismType = PickupType.HEROISM4;
                                break;
                            case 12:
                                heroismType = PickupType.HEROISM5;
                                break;
                            case 13:
                                heroismType = PickupType.HEROISM6;
                                break;
                            default:
                                SaveUtils.logError("HeroismFountainCoin.getCorrespondingHeroismType() Unexpected coin type: " + pickupType);
                                break;
                        }

                        // Unlike the gold fountain, the count is neither scaled by a bonus stat
                        // nor folded into heavier coins.
                        int coinCount = randomCoinCount();
                        CoinCaches caches = zoneSection.getGroundLayer();
                        if (game.toolbar.instantCollect) {
                            // Each coin is awarded on its own, so coinPickups rises by the full
                            // count.
                            for (int i = 0; i < coinCount; i++) {
                                awardCoins(game, heroismType, 1);
                            }
                        } else {
                            for (int i = 0; i < coinCount; i++) {
                                // Coins come from the pool for heroismType, not from the pool for
                                // the fountain's own type.
                                CoinEntity coinEffect = (CoinEntity) caches.coinCacheFor(heroismType).acquire();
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
            tryCollect(game);
        }
        super.update(game, elapsedTimeSec, gridNodeDimension);
    }
}
