/*
 * Computes a chance-based part's damage by passing the context's attacker and target, the bonus
 * difference, this element and the rage flag to CaveGenerator.calculateHitDamage.
 */
package app.combat.attack;

import app.dungeon.gen.CaveGenerator;
import game.attack.Element;
import game.core.Game;

public class DamageCalcActionPart extends ChanceAttackActionPart {

    public Element element;

    @Override
    public int computeCount(Game cache, int bonusDiff, boolean rageAttack) {
        int dmg;
        dmg = CaveGenerator.calculateHitDamage(cache, context.attacker,
                context.target, bonusDiff, element,
                rageAttack);
        return dmg;
    }
}
