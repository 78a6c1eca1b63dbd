/*
 * Defines eight passive skill factories, each a BaseSkillFactory subclass whose create builds an
 * IntegerValueSkill tied to one field of the hero's passive bonuses. Each built skill overrides
 * getValue to return that IntStat through owner.hero.getPassiveBonuses() at the time of the call,
 * so the skill keeps no number of its own and always reads the hero's current stat object. The
 * factories differ only in id, text keys, sprite name, the last two integer arguments and the
 * bonus field they read. The passiveSkills array collects all eight in one place.
 */
package c.d.a.l0.n0.passive;

import game.core.GameContext;
import app.skill.BaseSkillFactory;
import app.skill.IntegerValueSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.stats.IntStat;

/**
 * Holds only public static final factories and one array of them; the stat values live in the
 * hero's passive bonuses, not in this class.
 */
public class PassiveSkills {

    /**
     * The attributes factory uses 2, 1, 500, 1 as its integer arguments, unlike the 40, 5 ending
     * shared by the damage, armor, resistance and max-health factories, so editing one factory's
     * numbers leaves the others unchanged.
     */
    public static final SkillCreator passiveAttributes = new BaseSkillFactory("passive_attributes") {
        @Override
        public Skill create(final GameContext context, final SkillTree parent) {
            // Each create call builds a new anonymous skill instance, and the sprite is fetched
            // from context.sprites by name during that call.
            return new IntegerValueSkill(parent, skillId, "skill_passive_attributes_bonus_title",
                                         "skill_passive_attributes_bonus_description",
                                         "skill_passive_attributes_bonus_locked_description",
                                         context.sprites.getSprite("SKELETON_ICON_SPRITE"),
                                         2,
                                         1,
                                         500,
                                         1
            ) {
                // The IntStat object itself is returned, not a copy of its number, so any caller
                // that reads or sets .value works on the hero's attributesBonus.
                @Override
                public IntStat getValue() {
                    return owner.hero.getPassiveBonuses().attributesBonus;
                }
            };
        }
    };
    /**
     * Same shape as passiveAttributes, but it reads damageBonus and ends its integer arguments
     * with 40, 5.
     */
    public static final SkillCreator passiveDamage = new BaseSkillFactory("passive_damage") {
        @Override
        public Skill create(final GameContext context, final SkillTree parent) {
            return new IntegerValueSkill(parent, skillId, "skill_passive_damage_bonus_title",
                                         "skill_passive_damage_bonus_description",
                                         "skill_passive_damage_bonus_locked_description",
                                         context.sprites.getSprite("Red Damage"),
                                         2,
                                         1,
                                         40,
                                         5
            ) {
                @Override
                public IntStat getValue() {
                    return owner.hero.getPassiveBonuses().damageBonus;
                }
            };
        }
    };
    /**
     * Only the id, text keys, sprite name and bonus field, armorBonus, differ from passiveDamage.
     */
    public static final SkillCreator passiveArmor = new BaseSkillFactory("passive_armor") {
        @Override
        public Skill create(final GameContext context, final SkillTree parent) {
            return new IntegerValueSkill(parent, skillId, "skill_passive_armor_bonus_title",
                                         "skill_passive_armor_bonus_description",
                                         "skill_passive_armor_bonus_locked_description",
                                         context.sprites.getSprite("ITEM_SHIELD_04"),
                                         2,
                                         1,
                                         40,
                                         5
            ) {
                @Override
                public IntStat getValue() {
                    return owner.hero.getPassiveBonuses().armorBonus;
                }
            };
        }
    };
    /**
     * Same arguments as passiveArmor apart from the names, reading resistanceBonus.
     */
    public static final SkillCreator passiveResistance = new BaseSkillFactory("passive_resistance") {
        @Override
        public Skill create(final GameContext context, final SkillTree parent) {
            return new IntegerValueSkill(parent, skillId, "skill_passive_resistance_bonus_title",
                                         "skill_passive_resistance_bonus_description",
                                         "skill_passive_resistance_bonus_locked_description",
                                         context.sprites.getSprite("Pink Shield Spiral"),
                                         2,
                                         1,
                                         40,
                                         5
            ) {
                @Override
                public IntStat getValue() {
                    return owner.hero.getPassiveBonuses().resistanceBonus;
                }
            };
        }
    };

    /**
     * Reads maxHealthBonus and ends with the same 40, 5 as the other combat stats.
     */
    public static final SkillCreator passiveMaxHealth = new BaseSkillFactory("passive_max_health") {
        @Override
        public Skill create(final GameContext context, final SkillTree parent) {
            return new IntegerValueSkill(parent, skillId, "skill_passive_max_health_bonus_title",
                                         "skill_passive_max_health_bonus_description",
                                         "skill_passive_max_health_bonus_locked_description",
                                         context.sprites.getSprite("Red Crosses"),
                                         2,
                                         1,
                                         40,
                                         5
            ) {
                @Override
                public IntStat getValue() {
                    return owner.hero.getPassiveBonuses().maxHealthBonus;
                }
            };
        }
    };

    /**
     * Ends with 10, 1. The text keys spell out health_regeneration while the factory id says
     * health_regen, so a search for one string does not find the other.
     */
    public static final SkillCreator passiveHealthRegen = new BaseSkillFactory("passive_health_regen") {
        @Override
        public Skill create(final GameContext context, final SkillTree parent) {
            return new IntegerValueSkill(parent, skillId, "skill_passive_health_regeneration_bonus_title",
                                         "skill_passive_health_regeneration_bonus_description",
                                         "skill_passive_health_regeneration_bonus_locked_description",
                                         context.sprites.getSprite("White Crosses"),
                                         2,
                                         1,
                                         10,
                                         1
            ) {
                @Override
                public IntStat getValue() {
                    return owner.hero.getPassiveBonuses().healthRegenBonus;
                }
            };
        }
    };

    /**
     * Ends with 20, 4 and reads walkingSpeedBonus.
     */
    public static final SkillCreator passiveWalkingSpeed = new BaseSkillFactory("passive_walking_speed") {
        @Override
        public Skill create(final GameContext context, final SkillTree parent) {
            return new IntegerValueSkill(parent, skillId, "skill_passive_walking_speed_bonus_title",
                                         "skill_passive_walking_speed_bonus_description",
                                         "skill_passive_walking_speed_bonus_locked_description",
                                         context.sprites.getSprite("Super Speed"),
                                         2,
                                         1,
                                         20,
                                         4
            ) {
                @Override
                public IntStat getValue() {
                    return owner.hero.getPassiveBonuses().walkingSpeedBonus;
                }
            };
        }
    };

    /**
     * Ends with 8, 4, the smallest third argument in this class, and reads escapeDeathBonus.
     */
    public static final SkillCreator passiveEscapeDeath = new BaseSkillFactory("passive_escape_death") {
        @Override
        public Skill create(final GameContext context, final SkillTree parent) {
            return new IntegerValueSkill(parent, skillId, "skill_passive_escape_death_bonus_title",
                                         "skill_passive_escape_death_bonus_description",
                                         "skill_passive_escape_death_bonus_locked_description",
                                         context.sprites.getSprite("DECOR_SKULL_WHITE"),
                                         2,
                                         1,
                                         8,
                                         4
            ) {

                @Override
                public IntStat getValue() {
                    return owner.hero.getPassiveBonuses().escapeDeathBonus;
                }
            };
        }
    };

    /**
     * Static fields are initialised from top to bottom, so this array has to stay below the eight
     * fields; moved above them, it would hold nulls. Code that loops over the array sees the
     * skills in this order.
     */
    public static final SkillCreator[] passiveSkills = {
            passiveAttributes,
            passiveDamage,
            passiveArmor,
            passiveResistance,
            passiveMaxHealth,
            passiveHealthRegen,
            passiveWalkingSpeed,
            passiveEscapeDeath
    };

}
