/*
 * Holds the stat values for summoned minions, grouped by minion kind and by shared minion traits,
 * together with a minion attack, an ability action and a level. The constructor is its only member
 * beyond fields, and it sets every starting value.
 */
package app.necromancer.bonus;

import game.attack.Attack;
import app.effect.DamageAreaEffectAction;
import app.stats.BooleanStat;
import app.stats.FloatStat;
import app.stats.IntStat;

public class MinionStats {

	public final BooleanStat summonSkeleton;
	public final IntStat skeletonHealth;
	public final IntStat skeletonDamage;
	public final IntStat skeletonArmor;
	public final IntStat skeletonSpeed;
	public final BooleanStat summonZombie;
	public final BooleanStat summonGhoul;
	public final IntStat zombieHealth;
	public final IntStat zombieDamage;
	public final IntStat zombieArmor;
	public final BooleanStat summonBat;
	public final BooleanStat summonWraith;

	/**
	 * minionScale is the only float stat and starts at 1.0f; the other numeric stats start at 0.
	 */
	public final FloatStat minionScale;
	public final IntStat minionRange;
	public final IntStat minionSpeed;
	public final IntStat minionCooldown;
	public final IntStat minionLifetime;
	/**
	 * summonCount and summonChance are BooleanStats, holding true or false rather than a number.
	 */
	public final BooleanStat summonCount;
	public final BooleanStat summonChance;

	/**
	 * minionFlying, minionStunned and minionRooted are integer stats, while minionSilenced and
	 * minionInvisible are boolean.
	 */
	public final IntStat minionFlying;
	public final IntStat minionStunned;
	public final IntStat minionRooted;
	public final BooleanStat minionSilenced;
	public final BooleanStat minionInvisible;

	public final IntStat minionHealthBonus;
	public final IntStat minionDamageBonus;
	public final IntStat minionArmorBonus;

	/**
	 * minionAttack and minionAbility are mutable and start null, so readers must handle null until
	 * they are assigned.
	 */
	public Attack minionAttack;
	public DamageAreaEffectAction minionAbility;
	public final BooleanStat minionSummoned;
	/**
	 * A plain int rather than a stat object; it starts at -1, below every stat default in this
	 * class.
	 */
	public int minionLevel;

	public MinionStats() {
		this.summonSkeleton = new BooleanStat("", false);
		this.skeletonHealth = new IntStat("", 0);
		this.skeletonDamage = new IntStat("", 0);
		this.skeletonArmor = new IntStat("", 0);
		this.skeletonSpeed = new IntStat("", 0);

		this.summonZombie = new BooleanStat("", false);
		this.summonGhoul = new BooleanStat("", false);
		this.zombieHealth = new IntStat("", 0);
		this.zombieDamage = new IntStat("", 0);
		this.zombieArmor = new IntStat("", 0);

		this.summonBat = new BooleanStat("", false);
		this.summonWraith = new BooleanStat("", false);

		this.minionScale = new FloatStat("", 1.0f);
		this.minionRange = new IntStat("", 0);

		this.minionSpeed = new IntStat("", 0);
		this.minionCooldown = new IntStat("", 0);
		this.minionLifetime = new IntStat("", 0);

		this.summonCount = new BooleanStat("", false);
		this.summonChance = new BooleanStat("", false);

		this.minionFlying = new IntStat("", 0);
		this.minionStunned = new IntStat("", 0);
		this.minionRooted = new IntStat("", 0);
		this.minionSilenced = new BooleanStat("", false);
		this.minionInvisible = new BooleanStat("", false);

		this.minionHealthBonus = new IntStat("", 0);
		this.minionDamageBonus = new IntStat("", 0);
		this.minionArmorBonus = new IntStat("", 0);

		this.minionAttack = null;
		this.minionAbility = null;
		this.minionSummoned = new BooleanStat("", false);
		this.minionLevel = -1;
	}
}
