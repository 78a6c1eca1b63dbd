/*
 * Collects the creatures nearest the source and queues one attack from this skill's targeter
 * against each, reporting whether any attack was queued.
 */
package app.skill.fighter;

import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.skill.TargetedSkillAction;
import app.stats.BooleanStat;
import app.pathing.NearestTileFinder;
import game.core.Game;

public class FighterShieldSweepActivator extends TargetedSkillAction {

    public FighterShieldSweepActivator(BooleanStat activeToggle, Attack targeter) {
        super(activeToggle, targeter);
    }

    /**
     * Returns true only when at least one target was collected; with zero targets no attack is
     * created and nothing is added to game.lootSystem.
     */
    @Override
    public boolean applyIfAppropriateInternal(Game game, Creature source) {
        boolean applied = false;
        // Static buffer shared with NearestTileFinder; only the first targetCount slots written by
        // the call below are read, so entries past that count are ignored.
        Creature[] targets = NearestTileFinder.collectBuffer;
        Attack targeter = this.targeter;
        Creature targeterIgnore = source.mover.owner;
        // The source's mover.owner is passed in the slot held by targeterIgnore, and the attack's
        // power is passed as the third argument.
        int targetCount = NearestTileFinder.collectNearest(game, source.pathState.offset, targeter.getPower(), targets,
                                                           targeterIgnore, false);

        if (targetCount != 0) {
            for (int i = 0; i < targetCount; i++) {
                // One attack per collected target, each created against that target and handed to
                // game.lootSystem.
                game.lootSystem.add(targeter.createAttackAgainst(game, source, targets[i]));
            }

            applied = true;
        }

        return applied;
    }
}
