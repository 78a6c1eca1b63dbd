/*
 * Shared attack constants: base attack ranges, and cool-down turn counts for each attack speed
 * tier.
 */
package com.solnevan.heroism.settings;

public class AttackSettings {
	/** Various base attack ranges. */
	public static final int ATTACK_RANGE_MELEE = 24;
	/**
	 * Has the same value as ATTACK_RANGE_MELEE, so the two stay interchangeable only while both
	 * remain 24.
	 */
	public static final int ATTACK_RANGE_MELEE_SHORT = 24;
	public static final int ATTACK_RANGE_MELEE_LONG = 32;
	public static final int ATTACK_RANGE_RANGED = 128;
	/**
	 * Equals ATTACK_RANGE_RANGED.
	 */
	public static final int ATTACK_RANGE_RANGED_REFLECTION = 128;

	/** Base time to wait after each attack. */
	public static final int ATTACK_COOL_DOWN_TURNS_MAX_SLOW = 12;
	public static final int ATTACK_COOL_DOWN_TURNS_MEGA_SLOW = 11;
	public static final int ATTACK_COOL_DOWN_TURNS_ULTRA_SLOW = 10;
	public static final int ATTACK_COOL_DOWN_TURNS_SUPER_SLOW = 9;
	public static final int ATTACK_COOL_DOWN_TURNS_VERY_SLOW = 8;
	public static final int ATTACK_COOL_DOWN_TURNS_SLOW = 7;
	public static final int ATTACK_COOL_DOWN_TURNS_MEDIUM_SLOW = 6;
	public static final int ATTACK_COOL_DOWN_TURNS_DEFAULT = 5;
	public static final int ATTACK_COOL_DOWN_TURNS_MEDIUM_FAST = 4;
	public static final int ATTACK_COOL_DOWN_TURNS_FAST = 3;
	public static final int ATTACK_COOL_DOWN_TURNS_VERY_FAST = 2;
	/**
	 * The tiers are one turn apart, running from 12 at MAX_SLOW down to this 1, with DEFAULT at 5;
	 * a lower count means a shorter wait, so faster attacks.
	 */
	public static final int ATTACK_COOL_DOWN_TURNS_SUPER_FAST = 1;
}
