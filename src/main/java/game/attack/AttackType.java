/*
 * Attack categories, each flagged ranged or not; only MELEE is not ranged.
 */
package game.attack;

/**
 * Enumeration of attack types.
 */
public enum AttackType {
	MELEE(false), RANGED(true), SPELL(true), CHICK(true);

	public final boolean isRanged;

	AttackType(boolean isRanged) {
		this.isRanged = isRanged;
	}
}
