/*
 * A bundle of seventeen stats, sixteen integer and one double, describing an attack bonus. The
 * base class returns 0 for both melee and ranged bonuses, and ConditionalAttackBonus overrides
 * those methods to add meleeStat or rangedStat when that stat is active.
 */
package app.necromancer.bonus;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.stats.DoubleStat;
import app.stats.IntStat;

public class AttackBonus {
	final public IntStat meleeStat;
	final public IntStat rangedStat;
	final public IntStat accuracyStat;
	final public DoubleStat scaleStat;
	final public IntStat fireStat;
	final public IntStat coldStat;
	final public IntStat shockStat;
	final public IntStat levelStat;
	final public IntStat pierceStat;
	final public IntStat armorStat;
	final public IntStat evadeStat;
	final public IntStat leechStat;
	final public IntStat regenStat;
	final public IntStat auraStat;
	final public IntStat shieldStat;
	final public IntStat splashStat;
	final public IntStat chainStat;
	
	public AttackBonus() {
		this.meleeStat = new IntStat("", 0);
		this.rangedStat = new IntStat("", 0);

		this.accuracyStat = new IntStat("", 0);
		this.scaleStat = new DoubleStat("", 0.0);

		this.fireStat = new IntStat("", 0);
		this.coldStat = new IntStat("", 0);
		this.shockStat = new IntStat("", 0);

		// levelStat is the only stat here with a nonzero starting value, 3; every other stat
		// starts at 0 or 0.0.
		this.levelStat = new IntStat("", 3);
		this.pierceStat = new IntStat("", 0);
		this.armorStat = new IntStat("", 0);
		this.evadeStat = new IntStat("", 0);

		this.leechStat = new IntStat("", 0);
		this.regenStat = new IntStat("", 0);
		this.auraStat = new IntStat("", 0);
		this.shieldStat = new IntStat("", 0);
		this.splashStat = new IntStat("", 0);
		this.chainStat = new IntStat("", 0);
	}
	
	/**
	 * Ignores both arguments and every stat, so a subclass must override these for any stat to
	 * count.
	 */
	public int getMeleeBonus(Game game, Creature creature) { return 0; }
	public int getRangedBonus(Game game, Creature creature) { return 0; }
}
