/*
 * Chooses a skeleton attack sprite from the master's necromancer bonuses and whether the attack
 * lunged. With summonFlag set it uses skeleton king sprites, the burning ones when enabled is also
 * set. Otherwise a lunge gives the dual sword sprite and anything else the fighter sword sprite
 * from swordAttackSprite, which is also used when there is no master or no bonuses.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.combat.attack.LungeAttackActionPart;
import app.combat.attack.MultiPartAttack;
import app.necromancer.bonus.NecromancerBonuses;
import game.core.GameContext;

public class SkeletonAttack implements AttackAction {
    @Override
    public void applyAttack(GameContext context, Creature creature, p epicenter, MultiPartAttack attack) {
        Sprite sprite;
        // The cast runs before any check, so attack must be a LungeAttackActionPart; any other
        // MultiPartAttack throws ClassCastException.
        boolean lunged = ((LungeAttackActionPart)attack).lunged;
        Creature master = creature.getMaster();
        if (master != null) {
            NecromancerBonuses necromancerBonuses = master.getNecromancerBonuses();
            if (necromancerBonuses != null) {
                boolean isBurning = necromancerBonuses.enabled.value;
                // Here lunged picks dual sword or single sword; without summonFlag, enabled is
                // never consulted.
                if (necromancerBonuses.summonFlag.value) {
                    if (isBurning) {
                        sprite = context.sprites.attacksSpritesheet.getSprite(
                                lunged ? "burning_skeleton_king_dual_sword_attack" : "burning_skeleton_king_sword_attack");
                    } else {
                        sprite = context.sprites.attacksSpritesheet.getSprite(
                                lunged ? "skeleton_king_dual_sword_attack" : "skeleton_king_sword_attack");
                    }
                } else {
                    if (lunged) {
                        sprite = context.sprites.attacksSpritesheet.getSprite("skeleton_dual_sword_attack");
                    } else {
                        sprite = swordAttackSprite(context, creature, epicenter);
                    }
                }
            } else {
                sprite = swordAttackSprite(context, creature, epicenter);
            }
        } else {
            sprite = swordAttackSprite(context, creature, epicenter);
        }
        creature.setAttackSprite(context, sprite);
    }

    /**
     * Uses the same rule as FighterAttack: epicenter c_4 minus creature c_4 at zero or above (for
     * example 0 - 0) gives fighter_sword_nw, and below zero gives fighter_sword_sw.
     */
    public final Sprite swordAttackSprite(GameContext context, Creature creature, p epicenter) {
        boolean flipped = epicenter.c_4 - creature.pathState.position.c_4 >= 0.0f;
        return context.sprites.attacksSpritesheet.getSprite(flipped ? "fighter_sword_nw" : "fighter_sword_sw");
    }
}
