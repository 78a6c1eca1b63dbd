/*
 * Picks which sword overlay sprite a minion shows, based on its owner's necromancer bonuses. The
 * six sprites are looked up once at construction. update recomputes currentSprite from the
 * enabled, summonFlag and burstFlag values, and getSprite returns whatever the last update chose,
 * so before the first update it returns null.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerBonuses;

public class WeaponOverlay2 implements OverlayStrategy{
    public final Sprite swordSprite;

    public final Sprite skeletonKingSwordSprite;

    public final Sprite burningSkeletonKingSwordSprite;

    public final Sprite skeletonDualSwordSprite;


    public final Sprite skeletonKingDualSwordSprite;

    public final Sprite burningSkeletonKingDualSwordSprite;

    public Sprite currentSprite;

    public WeaponOverlay2(GameContext game) {
        swordSprite = game.sprites.getSprite("WEAPON_OVERLAY_SWORD");
        skeletonKingSwordSprite = game.sprites.getSprite("WEAPON_OVERLAY_SKELETON_KING_SWORD");
        burningSkeletonKingSwordSprite = game.sprites.getSprite("WEAPON_OVERLAY_BURNING_SKELETON_KING_SWORD");
        skeletonDualSwordSprite = game.sprites.getSprite("WEAPON_OVERLAY_SKELETON_DUAL_SWORD");
        skeletonKingDualSwordSprite = game.sprites.getSprite("WEAPON_OVERLAY_SKELETON_KING_DUAL_SWORD");
        burningSkeletonKingDualSwordSprite = game.sprites.getSprite("WEAPON_OVERLAY_BURNING_SKELETON_KING_DUAL_SWORD");
    }

    @Override
    public void update(GameContext context, Creature owner) {
        Creature ownerCreature = owner.getOwner();
        if(ownerCreature != null){
            NecromancerBonuses necromancerBonuses = ownerCreature.getNecromancerBonuses();
            if (necromancerBonuses != null) {
                boolean mainId = necromancerBonuses.enabled.value;
                boolean minions = necromancerBonuses.summonFlag.value;
                boolean placeBurst = necromancerBonuses.burstFlag.value;

                // summonFlag selects the skeleton king swords, enabled adds the burning variant
                // only under summonFlag, and burstFlag picks the dual-sword form. Example: all
                // three true gives burningSkeletonKingDualSwordSprite, while only burstFlag gives
                // skeletonDualSwordSprite.
                if (minions) {
                    if (mainId) {
                        currentSprite = placeBurst ? burningSkeletonKingDualSwordSprite : burningSkeletonKingSwordSprite;
                    } else {
                        currentSprite = placeBurst ? skeletonKingDualSwordSprite : skeletonKingSwordSprite;
                    }
                } else if(placeBurst){
                    currentSprite = skeletonDualSwordSprite;
                }
                else{
                    currentSprite = swordSprite;
                }
            } else {
                // A missing owner or missing bonuses falls back to the plain sword.
                currentSprite = swordSprite;
            }
        }else {
            currentSprite = swordSprite;
        }
    }

    @Override
    public Sprite getSprite(Creature owner) {
        
        return currentSprite;
    }
}
