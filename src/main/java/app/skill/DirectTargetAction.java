/*
 * Attacks the creature NearestTileFinder picks around the minion, queuing the attack object built
 * for that pair on the context's lootSystem.
 */
package app.skill;

import game.core.GameContext;
import app.pathing.NearestTileFinder;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.stats.BooleanStat;

public class DirectTargetAction extends TargetedSkillAction {

    public DirectTargetAction(BooleanStat toggle, Attack targeter) {
        super(toggle, targeter);
    }

    @Override
    public boolean doApply(GameContext context, Creature minion) {
        Attack targeter = this.targeter;
        Creature nearest = NearestTileFinder.findNearest(context, minion.pathState.position, targeter.getPower(), null, false);
        // Returns false when nothing is found, so nothing is queued; TargetedSkillAction still
        // advances the cooldown either way.
        if (nearest != null) {
            context.lootSystem.add(targeter.createAttackAgainst(context, minion, nearest));
            return true;
        }
        return false;
    }
}
