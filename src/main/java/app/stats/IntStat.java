package app.stats;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.pathing.RandomUtil;

/**
 * An int-valued stat.
 */
public class IntStat extends Stat {
    public int value;
    public final int defaultValue;

    /**
     * Whether this stat is active; subclasses may add conditions.
     */
    public boolean isActive(Game game, Creature creature) {
        // The base rule reads only the value; game and creature are unused here and may be null.
        return value > 0;
    }

    public IntStat(String name, int defaultValue) {
        super(name);
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }
    public StatType getType() {return StatType.INTEGER;}

    public boolean isDefault() {return value == defaultValue;}
    public void reset() {value = defaultValue;}
    /**
     * Value read as a percent: 25 gives 0.25, 150 gives 1.5, with no clamping.
     */
    public float getPercent() {return value == 0f ? 0f : value/100f;}

    /** Adds to the value. */
    public void add(int amt) {value += amt;}

    /** Rolls a percent chance against the value while the stat is active. */
    public boolean rollChance(Game game, Creature creature) {
		// An inactive stat returns false without drawing a random number.
		return this.isActive(game, creature) && RandomUtil.nextInt(100) < this.value;
	}

    /**
     * Whether this stat can be used; true when the value is positive.
     */
    public boolean canUse(Game game) {
        return value > 0;
    }
}
