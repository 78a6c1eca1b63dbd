/*
 * Holds a creature's dual-attack stats and a cached Attack built from a source attack plus one
 * extra summon part. setSourceAttack is the only behavior: it rebuilds the cache when given a
 * different source object and returns it, reusing the same Attack and SummonPart instances across
 * rebuilds.
 */
package app.necromancer.bonus;

import game.attack.Attack;
import game.attack.SummonPart;
import app.effect.ElementType;
import app.effect.TravelEffects;
import app.stats.BooleanStat;
import app.stats.IntStat;

public class DualAttackState {
	
	public final IntStat strength;
	public final IntStat agility;
	public final IntStat wisdom;
	public final IntStat vitality;
	public final IntStat intellect;
	public final BooleanStat alwaysActive;

	public final IntStat maxHealth;
	public final IntStat maxMana;
	public final IntStat healthRegen;
	public final IntStat manaRegen;
	public final BooleanStat canSplit;
	public final BooleanStat canChain;

	public final IntStat minRange;
	public final IntStat maxRange;
	public final IntStat critChance;
	public final IntStat critDamage;
	public final BooleanStat isBoss;
	public final BooleanStat isElite;

	public final IntStat lifeSteal;
	public final IntStat manaSteal;
	public final IntStat thornDamage;

	public final BooleanStat stunned;
	public final BooleanStat rooted;
	public final IntStat attackCount;
	public final IntStat attackDelay;
	public final IntStat attackSpeed;
	public final BooleanStat silenced;

	// Attack references
	public Attack sourceAttack;
	public Attack dualAttack;
	public SummonPart dualAttackPart;

	/**
	 * Nonzero defaults: strength and attackCount start at 1, and maxHealth, maxMana, minRange and
	 * maxRange start at 25; all other stats start at 0 or false.
	 */
	public DualAttackState() {
		this.strength = new IntStat("", 1);
		this.agility = new IntStat("", 0);
		this.wisdom = new IntStat("", 0);
		this.vitality = new IntStat("", 0);
		this.intellect = new IntStat("", 0);
		this.alwaysActive = new BooleanStat("", false);

		this.maxHealth = new IntStat("", 25);
		this.maxMana = new IntStat("", 25);
		this.healthRegen = new IntStat("", 0);
		this.manaRegen = new IntStat("", 0);
		this.canSplit = new BooleanStat("", false);
		this.canChain = new BooleanStat("", false);

		this.minRange = new IntStat("", 25);
		this.maxRange = new IntStat("", 25);
		this.critChance = new IntStat("", 0);
		this.critDamage = new IntStat("", 0);
		this.isBoss = new BooleanStat("", false);
		this.isElite = new BooleanStat("", false);

		this.lifeSteal = new IntStat("", 0);
		this.manaSteal = new IntStat("", 0);
		this.thornDamage = new IntStat("", 0);

		this.stunned = new BooleanStat("", false);
		this.rooted = new BooleanStat("", false);
		this.attackCount = new IntStat("", 1);
		this.attackDelay = new IntStat("", 0);
		this.attackSpeed = new IntStat("", 0);
		this.silenced = new BooleanStat("", false);
	}

	// Rebuilds the cached copy of the given attack with an extra summon part appended
	public Attack setSourceAttack(Attack attack) {
		// Compared by reference, so passing the same Attack again returns the cache untouched and
		// later edits to that attack's parts are not picked up. A first call with null builds
		// nothing and returns null.
		if (this.sourceAttack != attack) {
			this.sourceAttack = attack;

			if (this.dualAttack == null) {
				this.dualAttack = new Attack();
			}
			// The one cached Attack object is refilled from the new source's power, base stats,
			// parts, animation and action creator, so a caller holding an earlier return value
			// sees the new contents.
			this.dualAttack.resetWithParts(attack.getPower(), attack.baseStats, null, attack.parts, attack.animation, attack.actionCreator);

			if (this.dualAttackPart == null) {
				this.dualAttackPart = new SummonPart(ElementType.PRIMARY, TravelEffects.basicEffect);
			}
			// Added after the source's parts, so the summon part comes last.
			this.dualAttack.parts.add(this.dualAttackPart);
		}

		return this.dualAttack;
	}
}
