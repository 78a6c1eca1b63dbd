package ai.monster.behavior;

import app.reward.definitions.CompanionRegistry;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import app.logic.party.Party;
import game.core.GameContext;

import java.util.List;

/**
 * Party members run the normal behavior sequence; other creatures idle and
 * try the companion behaviors in order.
 */
public class GroupAttackBehavior extends BehaviorSequence {

    public GroupAttackBehavior(List<Behavior> behaviors) {
        super(behaviors);
    }

    /**
     * Party membership decides the path. Non-members always return true, because IDLE is set
     * before any companion behavior is tried.
     */
    @Override
    public boolean run(GameContext world, Creature creature) {
        // party members use the normal sequence
        Party party = world.levelBuilder;
        if (party.members.contains(creature)) {
            return super.run(world, creature);
        }
        // idle, then stop at the first companion behavior that applies
        creature.activeAction = TurnActions.IDLE;
        // The first companion behavior that applies wins, and later ones are not tried.
        List<Behavior> behaviors = CompanionRegistry.wizardSkills;
        for (int i = 0, n = behaviors.size(); i < n; i++) {
            Behavior behavior = behaviors.get(i);
            if (behavior.apply(world, creature)) {
                return true;
            }
        }
        return true;
    }
}
