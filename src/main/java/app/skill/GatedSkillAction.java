/*
 * Behavior that runs its subclass check only while the toggle stat is on; with the toggle off,
 * apply returns false without calling matches.
 */
package app.skill;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import ai.monster.behavior.Behavior;
import app.stats.BooleanStat;

public abstract class GatedSkillAction implements Behavior {

    public final BooleanStat toggle;

    public GatedSkillAction(BooleanStat toggle) {
        this.toggle = toggle;
    }

    @Override
    public boolean apply(GameContext context, Creature minion) {
        return toggle.value && matches(context, minion);
    }

    public abstract boolean matches(GameContext context, Creature minion);
}
