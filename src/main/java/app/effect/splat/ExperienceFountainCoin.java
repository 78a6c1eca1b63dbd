/*
 * Coin that splashes out experience before it can itself be collected. Once its tile is revealed
 * and a player is within range, it runs a timer. Every 9 units of dt it spawns a burst of coins of
 * the matching experience type, and on the fourth burst it also spawns bones. After four bursts it
 * falls back to normal pickup handling and collection. setActive resets the burst state, so a
 * pooled instance starts over.
 */
package app.effect.splat;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.pathing.RandomUtil;
import app.pool.CoinCaches;
import app.pool.ObjectCache;
import app.save2.SaveUtils;
import game.core.GameContext;

import com.solnevan.heroism.sprite.metadata.entity.BackgroundEntitiesSpritesheetMetadata;

public class ExperienceFountainCoin extends CoinPickup {

    /**
     * Counts completed bursts; reaching 4 ends the splashing phase.
     */
    public int     splashCount = 0;
    public float   timer       = 0.0F;
    /**
     * Latched: once true it is not checked again until setActive clears it.
     */
    public boolean activated;

    @Override
    public void onCollect(GameContext g, Creature minion) {
        CoinPickup.addCoins( g, this.pickupType, this.count);
        g.audioManager.play(SoundEvent.COINS_COLLECTED);
        // A floating label exists only when trackedEntity is set, so only then is a redraw
        // requested.
        if (this.trackedEntity != null) {
            g.inputHandler.refreshRequested = true;
        }
    }

    @Override
    public void update(GameContext g, float dt, float maxRadius) {
        if (this.splashCount >= 4) {
            // After tryCollect, control falls through to super.update, which moves and collects
            // the fountain like any other pickup.
            tryCollect( g);
        }
        else {
            Tile localTargetNode = this.targetNode;
            // With no tile, super.update below returns at its own null check.
            if (localTargetNode != null) {

                if (!this.activated) {
                    this.activated = localTargetNode.visibility.revealed && isInRangeOfPlayer( g, maxRadius);
                    if (!this.activated) {
                        return;
                    }
                }

                this.timer += dt;

                if (this.timer >= 9.0F) {
                    ++this.splashCount;
                    // The timer is reset rather than reduced, so any time past 9 is dropped: dt
                    // adding up to 9.5 starts the next burst from 0.
                    this.timer = 0.0F;
                    c.b.a.t.p pos = this.position;

                    if (this.splashCount == 4) {
                        BonesEntity.spawnBones( g, localTargetNode.section, pos.b, pos.c_4, 8, 16, BackgroundEntitiesSpritesheetMetadata.SKELETON_SPLAT_SPRITES2);
                    }

                    ZoneSection cell = localTargetNode.section;
                    // Stays EXPERIENCE for ordinal 20 and for any unmatched ordinal, which also
                    // logs an error. The switch matches enum positions, so reordering PickupType
                    // changes the mapping.
                    PickupType coinType = PickupType.EXPERIENCE;
                    PickupType fountainType = this.pickupType;

                    // Maps this fountain's coin type to the matching experience type.
                    switch (fountainType.ordinal()) {
                        case 20 :
                            break;
                        case 21 :
                            coinType = PickupType.EXPERIENCE1;
                            break;
                        case 22 :
                            coinType = PickupType.EXPERIENCE2;
                            break;
                        case 23 :
                            coinType = PickupType.EXPERIENCE3;
                            break;
                        case 24 :
                            coinType = PickupType.EXPERIENCE4;
                            break;
                        case 25 :
                            coinType = PickupType.EXPERIENCE5;
                            break;
                        default :
                            SaveUtils.logError("ExperienceFountainCoin.getCorrespondingExperienceType() Unexpected coin type: " + fountainType);
                            break;
                    }

                    // Five plus RandomUtil.nextInt(5) coins per burst, all of the mapped type.
                    int coinSplats = RandomUtil.nextInt(5) + 5;
                    if (g.itemSystem.instantCollect) {
                        CoinPickup.addCoins( g, coinType, coinSplats);
                    }
                    else {
                        CoinCaches coinCaches = cell.getGroundLayer();
                        ObjectCache coinCache = coinCaches.coinCacheFor( coinType);
                        for (int i = 0; i < coinSplats; ++i) {
                            CoinEntity coin = (CoinEntity) coinCache.acquire();
                            coin.placeAt( pos.b, pos.c_4, cell);
                            coin.kickRandomly( 64.0F);
                            coin.tryCollect( g);
                        }
                        g.audioManager.play(SoundEvent.COIN_SPLAT);
                    }
                }
                // Returning here skips super.update, so the fountain neither moves nor gets
                // collected during the splashing phase.
                return;
            }
        }

        super.update( g, dt, maxRadius);
    }

    @Override
    public void setActive(boolean active) {
        super.setActive( active);
        // These resets run even when super.setActive returns early because the flag was unchanged.
        this.splashCount = 0;
        this.timer = 0.0F;
        this.activated = false;
    }

    public ExperienceFountainCoin(GameContext context, PickupType pickupType) {
        super(context, pickupType);
    }

}
