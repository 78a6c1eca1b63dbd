/*
 * Runs a monster's behaviors from one of two lists and refuses to run for a creature outside the
 * current world grid. When the creature's world grid is not context.entityGroupC, run logs the
 * problem, sets the creature to IDLE and returns false; otherwise it defers to BehaviorList.run.
 * getBehaviors returns alternateBehaviors while itemSystem.alternateMode is set, and
 * defaultBehaviors otherwise.
 */
package ai.monster.behavior;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import app.save2.SaveUtils;
import java.util.List;

public class MonsterBrain extends BehaviorList {
    public final List<Behavior> defaultBehaviors;
    public final List<Behavior> alternateBehaviors;

    public MonsterBrain(List<Behavior> defaultBehaviors, List<Behavior> alternateBehaviors) {
        // The superclass receives only the default list; getBehaviors is overridden to choose
        // between the two lists on each call.
        super(defaultBehaviors);
        this.defaultBehaviors = defaultBehaviors;
        this.alternateBehaviors = alternateBehaviors;
    }

    @Override
    public boolean run(GameContext context, Creature focusCreature) {
        if (context.entityGroupC != focusCreature.pathState.getWorldGrid()) {
            SaveUtils.logError("MonsterBrain.chooseTurn() Monster choosing turn from incorrect world grid.");
            // Setting IDLE before returning false leaves the creature with a defined action for
            // this turn.
            focusCreature.activeAction = TurnActions.IDLE;
            return false;
        }
        return super.run(context, focusCreature);
    }

    @Override
    public List<Behavior> getBehaviors(GameContext context) {
        if (context.itemSystem.alternateMode) {
            return alternateBehaviors;
        }
        return defaultBehaviors;
    }
}
