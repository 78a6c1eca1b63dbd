/*
 * Holds necromancer stats and attack references for a creature. Four integer stats are
 * GatedIntStat instances tied to a boolean stat in the same object: necroCharges to necroActive,
 * necroBoltCharges to necroShieldActive, necroBoltFlag to necroAuraFlag, and necroSummonBolt to
 * necroSummonActive. NecromancerSpeedBonus reads necroSummonActive and necroSummonBolt to scale
 * damage.
 */
package app.necromancer.bonus;

import game.attack.Attack;
import game.attack.ElementalHitPart;
import game.attack.ResourcePart;
import game.attack.RicochetAttackPart;
import app.effect.DamageAreaEffectAction;
import app.stats.BooleanStat;
import app.stats.GatedIntStat;
import app.stats.IntStat;

public class NecromancerState {
	public final BooleanStat necroActive;
	public final IntStat necroCharges;
	public final IntStat necroLevel;
	public final IntStat necroHealth;
	public final IntStat necroMana;
	public final BooleanStat necroShield;
	public final BooleanStat necroShieldActive;
	public final IntStat necroDamage;
	public final IntStat necroSpeed;
	public final IntStat necroRange;
	public final IntStat necroBoltCharges;
	public final BooleanStat necroSkeletonFlag;
	public final BooleanStat necroMinionFlag;
	public final IntStat necroStacks;
	public final IntStat necroHealBonus;
	public final IntStat necroManaBonus;
	public final IntStat necroArmorBonus;
	public final IntStat necroCritBonus;
	public final BooleanStat necroFlag;
	public final BooleanStat necroAuraFlag;
	public final IntStat necroCooldown;
	public final IntStat necroBoltFlag;
	public final IntStat necroTimer;
	public final IntStat necroDuration;
	public final IntStat necroRecovery;
	public final BooleanStat necroSummonFlag;
	public final BooleanStat necroSummonActive;
	/**
	 * Declared IntStat but holding a GatedIntStat; NecromancerSpeedBonus adds its percent to the
	 * damage multiplier.
	 */
	public final IntStat necroSummonBolt;
	public final IntStat necroSummonLevel;
	public final IntStat necroSummonCount;
	public final IntStat necroSummonDuration;
	public final BooleanStat necroSummonRecovery;

	/**
	 * All seven attack and part references start null and nothing in this class assigns them, so
	 * readers must handle null.
	 */
	public DamageAreaEffectAction necromancerAttack;
	public Attack necromancerDual;
	public Attack necromancerSkeleton;
	public Attack necromancerMinion;
	public RicochetAttackPart necromancerAura;
	public ElementalHitPart necromancerCurse;
	public ResourcePart necromancerPulse;

	/**
	 * A plain int, not a stat; it starts at -1, below every stat default in this class.
	 */
	public int necroLevelCap;

	public NecromancerState() {
		this.necromancerAttack = null;
		this.necromancerDual = null;
		this.necromancerSkeleton = null;
		this.necromancerMinion = null;
		this.necromancerAura = null;
		this.necromancerCurse = null;
		this.necromancerPulse = null;
		
		// Gated stats are tied to the boolean stat passed to them
		this.necroActive = new BooleanStat("", false);
		// Each gated stat must be created after the boolean it receives, since that boolean's
		// reference is passed at construction.
		this.necroCharges = new GatedIntStat("", 0, this.necroActive);
		this.necroLevel = new IntStat("", 0);
		this.necroHealth = new IntStat("", 0);
		this.necroMana = new IntStat("", 0);
		this.necroShield = new BooleanStat("", false);
		this.necroShieldActive = new BooleanStat("", false);
		this.necroDamage = new IntStat("", 0);
		this.necroSpeed = new IntStat("", 0);
		this.necroRange = new IntStat("", 0);
		// necroBoltCharges is gated by necroShieldActive, not by necroShield.
		this.necroBoltCharges = new GatedIntStat("", 0, this.necroShieldActive);
		this.necroSkeletonFlag = new BooleanStat("", false);
		this.necroMinionFlag = new BooleanStat("", false);
		// Nonzero defaults: necroStacks 2, necroCooldown 1 and necroSummonLevel 1; everything else
		// starts at 0 or false.
		this.necroStacks = new IntStat("", 2);
		this.necroHealBonus = new IntStat("", 0);
		this.necroManaBonus = new IntStat("", 0);
		this.necroArmorBonus = new IntStat("", 0);
		this.necroCritBonus = new IntStat("", 0);
		this.necroFlag = new BooleanStat("", false);
		this.necroAuraFlag = new BooleanStat("", false);
		this.necroCooldown = new IntStat("", 1);
		this.necroBoltFlag = new GatedIntStat("", 0, this.necroAuraFlag);
		this.necroTimer = new IntStat("", 0);
		this.necroDuration = new IntStat("", 0);
		this.necroRecovery = new IntStat("", 0);
		this.necroSummonFlag = new BooleanStat("", false);
		this.necroSummonActive = new BooleanStat("", false);
		this.necroSummonBolt = new GatedIntStat("", 0, this.necroSummonActive);
		this.necroSummonLevel = new IntStat("", 1);
		this.necroSummonCount = new IntStat("", 0);
		this.necroSummonDuration = new IntStat("", 0);
		this.necroSummonRecovery = new BooleanStat("", false);
		
		this.necroLevelCap = -1;
	}
}
