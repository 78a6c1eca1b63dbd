/*
 * Item holding a level that is added to the context's stats tracker rather than to the target
 * creature.
 */
package c.d.a.l0.s.n.effects;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.item.bonus.Item;

public class LevelEffect extends Item {
    /**
     * Serves as display argument, reported value and the amount added on apply.
     */
    public int level;

    @Override
    public String describe(GameContext ctx) {
        return ctx.scheduler.format(text, level);
    }

    @Override
    public void applyTo(GameContext ctx, Creature target) {
        // The target is not used; only the shared stats tracker changes.
        ctx.statsTracker.ready.add(this.level);
    }

    @Override
    public int getValue() {
        return level;
    }
}
