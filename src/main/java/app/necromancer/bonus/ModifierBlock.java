/*
 * Groups integer and boolean stat modifiers, each created inline when the object is built, with no
 * constructor body or methods.
 */
package app.necromancer.bonus;

import app.stats.BooleanStat;
import app.stats.IntStat;

public class ModifierBlock {
	/**
	 * enabled starts false, like every boolean stat in this block.
	 */
	public final BooleanStat enabled = new BooleanStat("", false);
	public final IntStat damageBonus = new IntStat("", 0);
	public final IntStat defenseBonus = new IntStat("", 0);
	public final IntStat speedBonus = new IntStat("", 0);
	public final IntStat rangeBonus = new IntStat("", 0);
	public final IntStat healthBonus = new IntStat("", 0);

	public final BooleanStat stunImmune = new BooleanStat("", false);
	public final BooleanStat poisonImmune = new BooleanStat("", false);

	public final IntStat critBonus = new IntStat("", 0);
	public final IntStat dodgeBonus = new IntStat("", 0);
	public final IntStat blockBonus = new IntStat("", 0);

	public final BooleanStat fireImmune = new BooleanStat("", false);
	public final BooleanStat coldImmune = new BooleanStat("", false);

	/**
	 * maxStacks and duration are the only integers with nonzero starting values, 5 and 2; the rest
	 * start at 0.
	 */
	public final IntStat maxStacks = new IntStat("", 5);
	public final IntStat healBonus = new IntStat("", 0);
	public final IntStat manaBonus = new IntStat("", 0);
	public final IntStat staminaBonus = new IntStat("", 0);

	public final BooleanStat flying = new BooleanStat("", false);
	public final BooleanStat invisible = new BooleanStat("", false);
	public final IntStat duration = new IntStat("", 2);
	public final IntStat castSpeed = new IntStat("", 0);
	public final IntStat cooldown = new IntStat("", 0);
	public final BooleanStat summonable = new BooleanStat("", false);
}
