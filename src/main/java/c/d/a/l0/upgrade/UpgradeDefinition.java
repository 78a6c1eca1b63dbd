/*
 * Holds the fixed parameters of one upgrade kind: a name, index, level cap, step and cost curve.
 * Building the matching Upgrade for a given game is left to each subclass's create.
 */
package c.d.a.l0.upgrade;

import game.core.GameContext;
import app.stats.speed.GrowthCurve;

public abstract class UpgradeDefinition {
    public final int index;
    public final String name;
    public final int maxLevel;
    public final int step;
    public final GrowthCurve costType;

    public UpgradeDefinition(String name, int index, int maxLevel, int step, GrowthCurve costType) {
        this.name = name;
        this.index = index;
        this.maxLevel = maxLevel;
        this.step = step;
        this.costType = costType;
    }

    public abstract Upgrade create(GameContext game);
}
