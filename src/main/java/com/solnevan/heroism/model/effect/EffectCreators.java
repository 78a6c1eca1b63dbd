/*
 * Builds a fixed set of effect creators once, when the class is initialized, and exposes them as
 * shared constants. Each creator is configured with a name string, a SoundEvent and a light source
 * creator from DynamicLightSourceCreators, and a few entries pass null for some of these. The
 * timed area creators add a length counted in turns, taken from TurnSettings. Most entries are
 * BasicSpriteEffectCreator instances that use SoundEvent.GENERAL_DAMAGE. The single method,
 * getAreaEffectCreator, picks one of the private area creators by DamageType and logs an error and
 * falls back to the orange one for any type it does not list.
 */
package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.lighting.DynamicLightSourceCreators;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.util.Log;

/**
 * Declares no constructor and keeps no instance state, so every value is reached through the
 * static fields. Their initializers run in the order written below, the first time the class is
 * used.
 */
public class EffectCreators {
    /**
     * Built by NoSpriteEffectCreator with both leading arguments null and a trailing 3. That same
     * 3 is the last argument of the two DawnLikeSpriteEffectCreator constants further down.
     */
    public static final EffectCreator BLANK_EFFECT = new NoSpriteEffectCreator(null, null, 3);

    /**
     * Declared as AreaEffectCreator but built as TimedAreaEffectCreator, so callers see only the
     * base type. The last argument is the number of turns in half a second. TURNS_PER_SECOND_INT /
     * 2 uses integer division, so a rate of 20 gives 10 turns and an odd rate such as 15 rounds
     * down to 7. It is public, unlike the four area creators chosen by damage type, so other code
     * can use it directly.
     */
    public static final AreaEffectCreator NO_DAMAGE_AREA_EFFECT_SPARKLE_RED
            = new TimedAreaEffectCreator("Red Sparkles",
            SoundEvent.SPELL_BLAST_EFFECT,
            DynamicLightSourceCreators.RED_FLICKERING_LIGHT_SOURCE_CREATOR,
            TurnSettings.TURNS_PER_SECOND_INT / 2);

    /**
     * Private, like the shock, ice and poison area creators, so in this class it is reached only
     * through getAreaEffectCreator. There it serves both FIRE and the fallback for any unlisted
     * damage type.
     */
    private static final AreaEffectCreator AREA_EFFECT_SPARKLE_ORANGE
            = new AreaEffectCreator("Orange Sparkles",
            SoundEvent.SPELL_BLAST_EFFECT,
            DynamicLightSourceCreators.ORANGE_FLICKERING_LIGHT_SOURCE_CREATOR);

    /**
     * Passes null for both the sound event and the light source creator. It asks for
     * TURNS_PER_SECOND_INT * 5 turns, which is five seconds' worth, so a rate of 20 gives 100
     * turns. It reuses the "Orange Sparkles" name that three other creators in this class also
     * use.
     */
    public static final AreaEffectCreator RANGER_FIRE_TRAIL_AREA_EFFECT_SPARKLE_ORANGE
            = new TimedAreaEffectCreator("Orange Sparkles",
            null,
            null,
            TurnSettings.TURNS_PER_SECOND_INT * 5);

    /**
     * Built from exactly the same three arguments as AREA_EFFECT_SPARKLE_ORANGE, but as its own
     * object. It is public while that one is private, and the two are different references under
     * ==.
     */
    public static final AreaEffectCreator VENGEANCE_FIREBALL_AREA_EFFECT
            = new AreaEffectCreator("Orange Sparkles",
            SoundEvent.SPELL_BLAST_EFFECT,
            DynamicLightSourceCreators.ORANGE_FLICKERING_LIGHT_SOURCE_CREATOR);

    /**
     * Returned by getAreaEffectCreator for DamageType.SHOCK, which pairs the gold sparkles name
     * with a flickering yellow light.
     */
    private static final AreaEffectCreator AREA_EFFECT_SHOCK
            = new AreaEffectCreator("Gold Sparkles",
            SoundEvent.SPELL_BLAST_EFFECT,
            DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR);

    /**
     * Returned by getAreaEffectCreator for DamageType.ICE, with a flickering light blue light.
     */
    private static final AreaEffectCreator AREA_EFFECT_ICE
            = new AreaEffectCreator("Blue Sparkles",
            SoundEvent.SPELL_BLAST_EFFECT,
            DynamicLightSourceCreators.LIGHT_BLUE_FLICKERING_LIGHT_SOURCE_CREATOR);

    /**
     * Returned by getAreaEffectCreator for DamageType.POISON, with a flickering light green light.
     */
    private static final AreaEffectCreator AREA_EFFECT_POISON_GAS
            = new AreaEffectCreator("Green Sparkles",
            SoundEvent.SPELL_BLAST_EFFECT,
            DynamicLightSourceCreators.LIGHT_GREEN_FLICKERING_LIGHT_SOURCE_CREATOR);

    /**
     * One of two DawnLikeSpriteEffectCreator entries. Unlike the basic entries, these take an
     * upper-case identifier string and a trailing int, here 3, along with the sound and light.
     */
    public static final EffectCreator CRITICAL_HIT_EFFECT = new DawnLikeSpriteEffectCreator("MONSTER_ELEMENTAL_FLASH_WHITE",
        SoundEvent.CRITICAL_HIT, DynamicLightSourceCreators.WHITE_LIGHT_SOURCE_CREATOR, 3);

    /**
     * Second DawnLikeSpriteEffectCreator entry. It uses its own SoundEvent.RESURRECTION rather
     * than the general damage sound that most entries share.
     */
    public static final EffectCreator RESURRECTION_EFFECT = new DawnLikeSpriteEffectCreator("MONSTER_ELEMENTAL_SWIRL_YELLOW",
            SoundEvent.RESURRECTION, DynamicLightSourceCreators.YELLOW_LIGHT_SOURCE_CREATOR, 3);

    /**
     * Uses the same "Color Spiral" name and white light as COLOR_SPIRAL_EFFECT; only the sound
     * differs, LEVEL_UP here against GENERAL_DAMAGE there. Choose this one when the level-up sound
     * should play with the spiral.
     */
    public static final EffectCreator LEVEL_UP_EFFECT = new BasicSpriteEffectCreator(
            "Color Spiral",
            SoundEvent.LEVEL_UP, DynamicLightSourceCreators.WHITE_LIGHT_SOURCE_CREATOR);

    /**
     * Shares the "Gold Star Circle" name and the general damage sound with
     * EFFECT_GOLD_STAR_CIRCLE. It pairs them with a flickering red light instead of a steady
     * yellow one, so the light is the only difference between the two.
     */
    public static final EffectCreator INVINCIBILITY_EFFECT = new BasicSpriteEffectCreator(
            "Gold Star Circle",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.RED_FLICKERING_LIGHT_SOURCE_CREATOR);

    /**
     * One of two BasicSpriteEffectCreator entries, with EFFECT_WEB, that pass null for the light
     * source creator.
     */
    public static final EffectCreator DAMAGE_EFFECT_BLOOD_SPLATTER = new BasicSpriteEffectCreator(
            "Red Splat",
            SoundEvent.GENERAL_DAMAGE,
            null);

    public static final EffectCreator DAMAGE_EFFECT_RED_DAMAGE = new BasicSpriteEffectCreator(
            "Red Damage",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.RED_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator DAMAGE_EFFECT_WHITE_DAMAGE = new BasicSpriteEffectCreator(
            "White Damage",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.WHITE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator DAMAGE_EFFECT_BLUE_DAMAGE = new BasicSpriteEffectCreator(
            "Blue Damage",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.DARK_BLUE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator DAMAGE_EFFECT_GREEN_DAMAGE = new BasicSpriteEffectCreator(
            "Green Damage",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_GREEN_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator DAMAGE_EFFECT_SHOCK_DAMAGE = new BasicSpriteEffectCreator(
            "Electric Damage",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_BLUE_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator DAMAGE_EFFECT_FIRE_DAMAGE = new BasicSpriteEffectCreator(
            "Fire Damage",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.ORANGE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator DAMAGE_EFFECT_POISON_DAMAGE = new BasicSpriteEffectCreator(
            "Poison Damage",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.DARK_GREEN_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator DAMAGE_EFFECT_SONIC_DAMAGE = new BasicSpriteEffectCreator(
            "Sonic Damage",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_LIGHT_SOURCE_CREATOR);

    /**
     * Passes the same sound and steady peach light as DAMAGE_EFFECT_SONIC_DAMAGE, so the name
     * string is the only difference between the two.
     */
    public static final EffectCreator DAMAGE_EFFECT_PINK_DAMAGE = new BasicSpriteEffectCreator(
            "Pink Damage",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_SPARKLE_GOLD = new BasicSpriteEffectCreator(
            "Gold Sparkles",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_SPARKLE_GREEN = new BasicSpriteEffectCreator(
            "Green Sparkles",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.DARK_GREEN_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_SPARKLE_BLUE = new BasicSpriteEffectCreator(
            "Blue Sparkles",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_BLUE_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_SPARKLE_PINK = new BasicSpriteEffectCreator(
            "Pink Sparkles",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_FLICKERING_LIGHT_SOURCE_CREATOR);

    /**
     * Uses the same name string as the orange area creators above, but it is a
     * BasicSpriteEffectCreator with a flickering red light. It is a separate object of a different
     * type from those area creators.
     */
    public static final EffectCreator EFFECT_SPARKLE_ORANGE = new BasicSpriteEffectCreator(
            "Orange Sparkles",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.RED_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_SPARKLE_RED = new BasicSpriteEffectCreator(
            "Red Sparkles",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.RED_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_GREEN_SKULL = new BasicSpriteEffectCreator(
            "Green Skull",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.DARK_GREEN_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_YELLOW_KEY = new BasicSpriteEffectCreator(
            "Yellow Key",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_SKULL_CROSS = new BasicSpriteEffectCreator(
            "Skull Cross",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.DARK_RED_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_SHIELDS = new BasicSpriteEffectCreator(
            "Shields",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.DARK_BLUE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_RED_CROSSES = new BasicSpriteEffectCreator(
            "Red Crosses",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_FIRE_RING = new BasicSpriteEffectCreator(
            "Fire Ring",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.ORANGE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_ICE_RING = new BasicSpriteEffectCreator(
            "Ice Ring",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_BLUE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_GREEN_RING = new BasicSpriteEffectCreator(
            "Green Ring",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_GREEN_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_PINK_RING = new BasicSpriteEffectCreator(
            "Pink Ring",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_YELLOW_STAR = new BasicSpriteEffectCreator(
            "Yellow Star",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_BLUE_STAR = new BasicSpriteEffectCreator(
            "Blue Star",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_BLUE_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_GREEN_STAR = new BasicSpriteEffectCreator(
            "Green Star",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_GREEN_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_WHITE_CROSSES = new BasicSpriteEffectCreator(
            "White Crosses",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.CYAN_LIGHT_SOURCE_CREATOR);

    /**
     * Second BasicSpriteEffectCreator with a null light source creator; the other is
     * DAMAGE_EFFECT_BLOOD_SPLATTER.
     */
    public static final EffectCreator EFFECT_WEB = new BasicSpriteEffectCreator(
            "Spider Web",
            SoundEvent.GENERAL_DAMAGE,
            null);

    public static final EffectCreator EFFECT_TORCH = new BasicSpriteEffectCreator(
            "Torch",
            SoundEvent.GENERAL_DAMAGE, 
            DynamicLightSourceCreators.ORANGE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_FROST = new BasicSpriteEffectCreator(
            "Frost",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.WHITE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_YELLOW_STAR_CIRCLE = new BasicSpriteEffectCreator(
            "Yellow Star Circle",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_CIRCLES = new BasicSpriteEffectCreator(
            "Circles",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_GOLD_SHIELD_SPIRAL = new BasicSpriteEffectCreator(
            "Gold Shield Spiral",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_GREEN_SHIELD_SPIRAL = new BasicSpriteEffectCreator(
            "Green Shield Spiral",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_GREEN_LIGHT_SOURCE_CREATOR);

    /**
     * The only entry here with SoundEvent.DEFLECTED_ATTACK. The gold, green, pink and yellow
     * shield spirals all use GENERAL_DAMAGE.
     */
    public static final EffectCreator EFFECT_BLUE_SHIELD_SPIRAL = new BasicSpriteEffectCreator(
            "Blue Shield Spiral",
            SoundEvent.DEFLECTED_ATTACK,
            DynamicLightSourceCreators.LIGHT_BLUE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_PINK_SHIELD_SPIRAL = new BasicSpriteEffectCreator(
            "Pink Shield Spiral",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_BLUE_FIREWORK = new BasicSpriteEffectCreator(
            "Blue Firework",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_BLUE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_RED_FIREWORK = new BasicSpriteEffectCreator(
            "Red Firework",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.RED_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_STUN = new BasicSpriteEffectCreator(
            "Bubbles",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_SHIELD = new BasicSpriteEffectCreator(
            "Shield",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_GRAY_LIGHT_SOURCE_CREATOR);

    /**
     * Differs from LEVEL_UP_EFFECT only in its sound, which is GENERAL_DAMAGE here.
     */
    public static final EffectCreator COLOR_SPIRAL_EFFECT = new BasicSpriteEffectCreator(
            "Color Spiral",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.WHITE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_ARM_FLEX = new BasicSpriteEffectCreator(
            "Arm Flex",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_BLUE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_SUPER_SPEED = new BasicSpriteEffectCreator(
            "Super Speed",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_TARGET = new BasicSpriteEffectCreator(
            "Target",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.RED_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_YELLOW_SHIELD_SPIRAL = new BasicSpriteEffectCreator(
            "Yellow Shield Spiral",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_PINK_STAR_CIRCLE = new BasicSpriteEffectCreator(
            "Pink Star Circle",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_BLUE_STAR_CIRCLE = new BasicSpriteEffectCreator(
            "Blue Star Circle",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_BLUE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_GREEN_STAR_CIRCLE = new BasicSpriteEffectCreator(
            "Green Star Circle",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_GREEN_LIGHT_SOURCE_CREATOR);

    /**
     * Same name and sound as INVINCIBILITY_EFFECT; the steady yellow light is what sets it apart.
     */
    public static final EffectCreator EFFECT_GOLD_STAR_CIRCLE = new BasicSpriteEffectCreator(
            "Gold Star Circle",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_BREAD = new BasicSpriteEffectCreator(
            "Bread",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_YELLOW_FIRE_RING = new BasicSpriteEffectCreator(
            "Yellow Fire Ring",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_TOTEMS = new BasicSpriteEffectCreator(
            "Totems",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_EYE_BLINK = new BasicSpriteEffectCreator(
            "Eye Blink",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.ORANGE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_PINK_STAR = new BasicSpriteEffectCreator(
            "Pink Star",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_ORANGE_STAR = new BasicSpriteEffectCreator(
            "Orange Star",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_RED_EYE_BLINK = new BasicSpriteEffectCreator(
            "Red Eye Blink",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.RED_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_EAGLE = new BasicSpriteEffectCreator(
            "Eagle",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_BLUE_LIGHT_SOURCE_CREATOR);

    /**
     * The only BasicSpriteEffectCreator here that passes null for the sound event.
     */
    public static final EffectCreator EFFECT_SLEEP = new BasicSpriteEffectCreator(
            "Sleep",
            null,
            DynamicLightSourceCreators.ORANGE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_ARMOR = new BasicSpriteEffectCreator(
            "Armor",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.RED_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_BLIND_EYE_BLINK = new BasicSpriteEffectCreator(
            "Blind Eye Blink",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_BLUE_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_FIRE_RAIN = new BasicSpriteEffectCreator(
            "Fire Rain",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_BLUE_RAIN = new BasicSpriteEffectCreator(
            "Blue Rain",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_BLUE_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_GREEN_RAIN = new BasicSpriteEffectCreator(
            "Green Rain",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.LIGHT_GREEN_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_LIGHTNING_RAIN = new BasicSpriteEffectCreator(
            "Lightning Rain",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR);

    public static final EffectCreator EFFECT_PINK_RAIN = new BasicSpriteEffectCreator(
            "Pink Rain",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.PEACH_FLICKERING_LIGHT_SOURCE_CREATOR);

    /**
     * Last of the six rain entries. It shares the flickering yellow light with EFFECT_FIRE_RAIN
     * and EFFECT_LIGHTNING_RAIN.
     */
    public static final EffectCreator EFFECT_RAINBOW_RAIN = new BasicSpriteEffectCreator(
            "Rainbow Rain",
            SoundEvent.GENERAL_DAMAGE,
            DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR);


    /**
     * Maps a damage type to one of four area creators, and AREA_EFFECT_SPARKLE_ORANGE serves both
     * FIRE and the fallback. Each call returns one of the shared constants, not a new creator, so
     * repeated calls with the same type give the same object. For example, SHOCK returns
     * AREA_EFFECT_SHOCK. A DamageType constant outside the four cases logs an error and still
     * returns the orange creator. Every returned field is assigned a new object during class
     * initialization, so a non-null argument never yields null.
     */
    public static AreaEffectCreator getAreaEffectCreator(DamageType damageType) {
        // A switch on an enum reference throws NullPointerException when damageType is null. That
        // happens before any case or the logged fallback is reached.
        switch (damageType) {
            case FIRE:  return AREA_EFFECT_SPARKLE_ORANGE;
            case ICE:   return AREA_EFFECT_ICE;
            case SHOCK: return AREA_EFFECT_SHOCK;
            case POISON:return AREA_EFFECT_POISON_GAS;
            // Reached for every constant other than the four listed above. It logs the method name
            // and the unexpected type so the case can be traced. It then returns the orange
            // creator rather than throwing, so the caller still gets a creator to use.
            default:
                Log.error("EffectCreators.getAreaEffectCreator() damageType=" + damageType);
                return AREA_EFFECT_SPARKLE_ORANGE;
        }
    }
}
