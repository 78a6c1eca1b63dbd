/*
 * Declares the wild fire skill family as creators gathered in the wildFireSkills array. A
 * BaseSkillFactory with id wizard_wild_fire builds the main WildFireSkill, and six
 * ChildSkillFactory constants name that id as their parent. Five children are value upgrades whose
 * getValue returns an IntStat field of getHeroLevelInfo(). The mastery child instead exposes a
 * BooleanStat toggle. Each skill is built on demand from the given Game and SkillTree. Each uses
 * the Orange Sparkles sprite and title, description and locked-description keys formed from its
 * id.
 */
package c.d.a.l0.n0.wizard;

import game.core.Game;
import app.skill.BaseSkillFactory;
import app.skill.ChildGroupSkill;
import app.skill.ChildSkillFactory;
import app.skill.IntegerValueSkill;
import app.skill.LevelScaledSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.BooleanStat;
import app.stats.IntStat;

public class WildFireSkills {

        /**
         * The second constructor argument must match the id of the base factory listed first in
         * wildFireSkills.
         */
        public static final ChildSkillFactory wildFireRadius = new ChildSkillFactory("wizard_wild_fire_radius", "wizard_wild_fire") {
            @Override
            public Skill build(Game game, SkillTree tree) {
                // Of the six children, only this upgrade is a LevelScaledSkill. It returns the
                // IntStat object held in the wildFireRadius field of the hero level info, not a
                // plain number.
                return new LevelScaledSkill(tree, id, "skill_wizard_wild_fire_radius_title", "skill_wizard_wild_fire_radius_description", "skill_wizard_wild_fire_radius_locked_description", game.sprites.getSprite("Orange Sparkles"), 1, 1, 4, 1) {
                    @Override
                    public IntStat getValue() {
                        return getHeroLevelInfo().wildFireRadius;
                    }
                };
            }
        };


        /**
         * Uses the same pattern as the radius upgrade but with IntegerValueSkill, and reads the
         * wildFireDamage stat.
         */
        public static final ChildSkillFactory wildFireDamage = new ChildSkillFactory("wizard_wild_fire_damage", "wizard_wild_fire") {
            @Override
            public Skill build(Game game, SkillTree tree) {
                return new IntegerValueSkill(tree, id, "skill_wizard_wild_fire_damage_title", "skill_wizard_wild_fire_damage_description",
                        "skill_wizard_wild_fire_damage_locked_description", game.sprites.getSprite("Orange Sparkles"), 1, 1, 4, 25) {
                    @Override
                    public IntStat getValue() {
                        return getHeroLevelInfo().wildFireDamage;
                    }
                };
            }
        };

        /**
         * This upgrade differs from the other IntegerValueSkill upgrades in both of its last two
         * constructor arguments (3 and 50 instead of 4 and 25 or 15).
         */
        public static final ChildSkillFactory wildFireDuration = new ChildSkillFactory("wizard_wild_fire_duration", "wizard_wild_fire") {
            @Override
            public Skill build(Game game, SkillTree tree) {
                return new IntegerValueSkill(tree, id, "skill_wizard_wild_fire_duration_title", "skill_wizard_wild_fire_duration_description",
                        "skill_wizard_wild_fire_duration_locked_description", game.sprites.getSprite("Orange Sparkles"), 1, 1, 3, 50) {
                    @Override
                    public IntStat getValue() {
                        return getHeroLevelInfo().wildFireDuration;
                    }
                };
            }
        };

        /**
         * The cool-down and activation-time upgrades pass identical numeric arguments (1, 1, 4,
         * 15). They differ only in id, text keys and the stat field they read.
         */
        public static final ChildSkillFactory wildFireCoolDown = new ChildSkillFactory("wizard_wild_fire_cool_down", "wizard_wild_fire") {
            @Override
            public Skill build(Game game, SkillTree tree) {
                return new IntegerValueSkill(tree, id, "skill_wizard_wild_fire_cool_down_title", "skill_wizard_wild_fire_cool_down_description",
                        "skill_wizard_wild_fire_cool_down_locked_description", game.sprites.getSprite("Orange Sparkles"), 1, 1, 4, 15) {
                    @Override
                    public IntStat getValue() {
                        return getHeroLevelInfo().wildFireCoolDown;
                    }
                };
            }
        };

        public static final ChildSkillFactory wildFireActivationTime = new ChildSkillFactory("wizard_wild_fire_activation_time", "wizard_wild_fire") {
            @Override
            public Skill build(Game game, SkillTree tree) {
                return new IntegerValueSkill(tree, id, "skill_wizard_wild_fire_activation_time_title", "skill_wizard_wild_fire_activation_time_description",
                        "skill_wizard_wild_fire_activation_time_locked_description", game.sprites.getSprite("Orange Sparkles"), 1, 1, 4, 15) {
                    @Override
                    public IntStat getValue() {
                        return getHeroLevelInfo().wildFireActivationTime;
                    }
                };
            }
        };

        /**
         * The mastery child overrides getToggle instead of getValue, returning the wildFireMastery
         * BooleanStat. Its constructor takes three numeric arguments where the value upgrades take
         * four.
         */
        public static final ChildSkillFactory wildFireMastery = new ChildSkillFactory("wizard_wild_fire_mastery", "wizard_wild_fire") {
            @Override
            public Skill build(Game game, SkillTree tree) {
                return new ChildGroupSkill(tree, id, "skill_wizard_wild_fire_mastery_title", "skill_wizard_wild_fire_mastery_description", "skill_wizard_wild_fire_mastery_locked_description", game.sprites.getSprite("Orange Sparkles"), 3, 1, 1) {
                    @Override
                    public BooleanStat getToggle() {
                        return getHeroLevelInfo().wildFireMastery;
                    }
                };
            }
        };

    /**
     * Lists the base skill first, then the six children that name it as parent. SkillCollections
     * passes this array to createSkills for the wild fire group.
     */
    public static final SkillCreator[] wildFireSkills = {
                new BaseSkillFactory("wizard_wild_fire") {
                    @Override
                    public Skill create(Game game, SkillTree tree) {
                        // Of the seven skills, only this one is a WildFireSkill and given a
                        // TriggerType, here ON_ATTACK, and only it takes six numeric arguments.
                        return new WildFireSkill(tree, id, "skill_wizard_wild_fire_title", "skill_wizard_wild_fire_description", "skill_wizard_wild_fire_locked_description", game.sprites.getSprite("Orange Sparkles"), 1, 1, 1, 300, 140, TriggerType.ON_ATTACK);
                    }
                },
                WildFireSkills.wildFireRadius,
                WildFireSkills.wildFireDamage,
                WildFireSkills.wildFireDuration,
                WildFireSkills.wildFireCoolDown,
                WildFireSkills.wildFireActivationTime,
                WildFireSkills.wildFireMastery,
    };

}
