/*
 * Holds sprite display names as public string constants, grouped by prefix into general effects,
 * damage effects and missile effects. The class has no behavior. Every value is distinct, so the
 * three groups can share one name lookup without collisions. Each field is a compile-time constant
 * that Java inlines into referencing classes, so those classes must be recompiled after a value
 * changes.
 */
package com.solnevan.heroism.sprite.metadata;

public class GervaisSpriteNames {
	public static final String EFFECT_NAME_CIRCLES = "Circles";
	public static final String EFFECT_NAME_FROST = "Frost";
	public static final String EFFECT_NAME_RAINBOW_RAIN = "Rainbow Rain";
	public static final String EFFECT_NAME_WHITE_CROSSES = "White Crosses";
	public static final String EFFECT_NAME_RED_CROSSES = "Red Crosses";

	/**
	 * "Fire Ring" also appears inside "Yellow Fire Ring", so only an exact comparison tells these
	 * two apart.
	 */
	public static final String EFFECT_NAME_GREEN_RING = "Green Ring";
	public static final String EFFECT_NAME_PINK_RING = "Pink Ring";
	public static final String EFFECT_NAME_FIRE_RING = "Fire Ring";
	public static final String EFFECT_NAME_YELLOW_FIRE_RING = "Yellow Fire Ring";
	public static final String EFFECT_NAME_ICE_RING = "Ice Ring";

	public static final String EFFECT_NAME_RED_FIREWORK = "Red Firework";
	public static final String EFFECT_NAME_BLUE_FIREWORK = "Blue Firework";

	public static final String EFFECT_NAME_COLOR_SPIRAL = "Color Spiral";
	/**
	 * "Shields" differs from the singular "Shield" below by one letter, and the two are separate
	 * names.
	 */
	public static final String EFFECT_NAME_SHIELDS = "Shields";
	public static final String EFFECT_NAME_EAGLE = "Eagle";
	public static final String EFFECT_NAME_BUBBLES = "Bubbles";
	public static final String EFFECT_NAME_LIGHTNING_RAIN = "Lightning Rain";
	public static final String EFFECT_NAME_FIRE_RAIN = "Fire Rain";
	public static final String EFFECT_NAME_BLUE_RAIN = "Blue Rain";
	/**
	 * The identifier says WEB but the value is "Spider Web"; the missile group's WEB field holds
	 * plain "Web", which keeps the two distinct.
	 */
	public static final String EFFECT_NAME_WEB = "Spider Web";
	public static final String EFFECT_NAME_SLEEP = "Sleep";
	public static final String EFFECT_NAME_BREAD = "Bread";
	public static final String EFFECT_NAME_TORCH = "Torch";
	public static final String EFFECT_NAME_TOTEMS = "Totems";

	/**
	 * "Eye Blink" is contained in both "Red Eye Blink" and "Blind Eye Blink", so name matching
	 * must be exact, not substring.
	 */
	public static final String EFFECT_NAME_RED_EYE_BLINK = "Red Eye Blink";

	/**
	 * Five spirals that differ only by the color word at the front of the value.
	 */
	public static final String EFFECT_NAME_PINK_SHIELD_SPIRAL = "Pink Shield Spiral";
	public static final String EFFECT_NAME_BLUE_SHIELD_SPIRAL = "Blue Shield Spiral";
	public static final String EFFECT_NAME_GREEN_SHIELD_SPIRAL = "Green Shield Spiral";
	public static final String EFFECT_NAME_GOLD_SHIELD_SPIRAL = "Gold Shield Spiral";
	public static final String EFFECT_NAME_YELLOW_SHIELD_SPIRAL = "Yellow Shield Spiral";

	public static final String EFFECT_NAME_EYE_BLINK = "Eye Blink";

	public static final String EFFECT_NAME_GREEN_SKULL = "Green Skull";

	public static final String EFFECT_NAME_ORANGE_STAR = "Orange Star";

	public static final String EFFECT_NAME_SKULL_CROSS = "Skull Cross";
	public static final String EFFECT_NAME_GREEN_STAR = "Green Star";

	public static final String EFFECT_NAME_BLIND_EYE_BLINK = "Blind Eye Blink";

	public static final String EFFECT_NAME_SUPER_SPEED = "Super Speed";
	public static final String EFFECT_NAME_PINK_STAR = "Pink Star";

	public static final String EFFECT_NAME_YELLOW_STAR = "Yellow Star";
	public static final String EFFECT_NAME_BLUE_STAR = "Blue Star";
	public static final String EFFECT_NAME_GREEN_RAIN = "Green Rain";
	public static final String EFFECT_NAME_PINK_RAIN = "Pink Rain";

	/**
	 * Star circles are separate from the plain stars and the star projectiles. For example, "Pink
	 * Star", "Pink Star Circle" and "Pink Star Projectile" are three different names.
	 */
	public static final String EFFECT_NAME_BLUE_STAR_CIRCLE = "Blue Star Circle";
	public static final String EFFECT_NAME_GREEN_STAR_CIRCLE = "Green Star Circle";
	public static final String EFFECT_NAME_PINK_STAR_CIRCLE = "Pink Star Circle";
	public static final String EFFECT_NAME_YELLOW_STAR_CIRCLE = "Yellow Star Circle";
	public static final String EFFECT_NAME_GOLD_STAR_CIRCLE = "Gold Star Circle";

	/**
	 * In these identifiers the color comes last, but the values put it first. For example,
	 * EFFECT_NAME_SPARKLE_RED is "Red Sparkles".
	 */
	public static final String EFFECT_NAME_SPARKLE_RED = "Red Sparkles";
	public static final String EFFECT_NAME_SPARKLE_ORANGE = "Orange Sparkles";
	public static final String EFFECT_NAME_SPARKLE_GOLD = "Gold Sparkles";
	public static final String EFFECT_NAME_SPARKLE_BLUE = "Blue Sparkles";
	public static final String EFFECT_NAME_SPARKLE_GREEN = "Green Sparkles";
	public static final String EFFECT_NAME_SPARKLE_PINK = "Pink Sparkles";

	public static final String EFFECT_NAME_YELLOW_KEY = "Yellow Key";

	public static final String EFFECT_NAME_ARMOR = "Armor";
	public static final String EFFECT_NAME_SHIELD = "Shield";
	public static final String EFFECT_NAME_TARGET = "Target";

	public static final String EFFECT_NAME_ARM_FLEX = "Arm Flex";

	/**
	 * Damage names use the DAMAGE_EFFECT_NAME_ prefix. Each value ends in "Damage" except the red
	 * splat.
	 */
	public static final String DAMAGE_EFFECT_NAME_RED_DAMAGE = "Red Damage";
	public static final String DAMAGE_EFFECT_NAME_GREEN_DAMAGE = "Green Damage";
	public static final String DAMAGE_EFFECT_NAME_PINK_DAMAGE = "Pink Damage";
	public static final String DAMAGE_EFFECT_NAME_FIRE_DAMAGE = "Fire Damage";
	public static final String DAMAGE_EFFECT_NAME_BLUE_DAMAGE = "Blue Damage";
	public static final String DAMAGE_EFFECT_NAME_POISON_DAMAGE = "Poison Damage";
	/**
	 * The identifier says SHOCK, but the value reads "Electric Damage", so lookups by name must
	 * use that text.
	 */
	public static final String DAMAGE_EFFECT_NAME_SHOCK_DAMAGE = "Electric Damage";
	public static final String DAMAGE_EFFECT_NAME_SONIC_DAMAGE = "Sonic Damage";
	public static final String DAMAGE_EFFECT_NAME_WHITE_DAMAGE = "White Damage";
	public static final String DAMAGE_EFFECT_NAME_RED_SPLAT = "Red Splat";

	/**
	 * Missile names use the MISSILE_EFFECT_NAME_ prefix. The bare ARROW identifier holds "Red
	 * Arrow", while the pink, green, lightning, fire and ice arrows are separate names.
	 */
	public static final String MISSILE_EFFECT_NAME_ARROW = "Red Arrow";
	public static final String MISSILE_EFFECT_NAME_GREY_BULLET = "Grey Bullet";
	/**
	 * "Lightning" is also part of "Lightning Rain", "Pink Lightning" and "Lightning Arrow", so
	 * only an exact comparison selects it.
	 */
	public static final String MISSILE_EFFECT_NAME_LIGHTNING = "Lightning";
	public static final String MISSILE_EFFECT_NAME_SPEAR = "Spear";

	public static final String MISSILE_EFFECT_NAME_PINK_BALL_PROJECTILE = "Pink Ball Projectile";
	public static final String MISSILE_EFFECT_NAME_PINK_STAR_PROJECTILE = "Pink Star Projectile";
	public static final String MISSILE_EFFECT_NAME_NINJA_STAR = "Ninja Star";
	public static final String MISSILE_EFFECT_NAME_GREEN_PROJECTILE = "Green Projectile";

	public static final String MISSILE_EFFECT_NAME_PINK_ARROW = "Pink Arrow";
	public static final String MISSILE_EFFECT_NAME_PINK_LIGHTNING = "Pink Lightning";
	public static final String MISSILE_EFFECT_NAME_ICE_PROJECTILE = "Ice Projectile";

	/**
	 * The identifier is singular, but the value is plural: "Small Green Projectiles".
	 */
	public static final String MISSILE_EFFECT_NAME_SMALL_GREEN_PROJECTILE = "Small Green Projectiles";
	public static final String MISSILE_EFFECT_NAME_GREEN_ARROW = "Green Arrow";
	public static final String MISSILE_EFFECT_NAME_YELLOW_STAR_PROJECTILE = "Yellow Star Projectile";
	public static final String MISSILE_EFFECT_NAME_YELLOW_BULLET = "Yellow Bullet";

	public static final String MISSILE_EFFECT_NAME_WEB = "Web";
	public static final String MISSILE_EFFECT_NAME_LIGHTNING_ARROW = "Lightning Arrow";
	public static final String MISSILE_EFFECT_NAME_FIRE_PROJECTILE = "Fire Projectile";
	public static final String MISSILE_EFFECT_NAME_FIRE_ARROW = "Fire Arrow";
	public static final String MISSILE_EFFECT_NAME_ICE_ARROW = "Ice Arrow";

}
