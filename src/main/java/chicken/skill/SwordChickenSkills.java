/*
 * Defines the sword chicken's spin skill group: the active skill swordChickenSpinActive and four
 * children. Each child's ChildSkillFactory parent key, sword_chicken_spin_active, is the same
 * string as that active skill's key. The layout mirrors SpearChickenSkills, changing the sprite,
 * the active skill class, its trigger and the hero stats the children bind to.
 */
package chicken.skill;

import app.skill.BaseSkillFactory;
import app.skill.ChildGroupSkill;
import app.skill.ChildSkillFactory;
import app.skill.IntegerValueSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.BooleanStat;
import app.stats.IntStat;
import game.core.Game;

public class SwordChickenSkills {
    /**
     * Spin-speed child bound to attackCount. It starts at level 3 with soft caps 1 and 2, so
     * unlike its siblings it begins past the value given as its maximum soft cap.
     */
    public static final ChildSkillFactory swordChickenSpinSpeed = new ChildSkillFactory("sword_chicken_spin_speed", "sword_chicken_spin_active") {
        @Override
        public Skill build(Game game, SkillTree tree) {
            return new IntegerValueSkill(tree, key,
                    "skill_chicken_king_sword_chicken_spin_speed_bonus_title",
                    "skill_chicken_king_sword_chicken_spin_speed_bonus_description",
                    "skill_chicken_king_sword_chicken_spin_speed_bonus_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_WHITE"),
                    3, 1, 2, 1) {

                @Override
                public IntStat getValue() {
                    return getHeroHealth().attackCount;
                }
            };
        }
    };
    /**
     * Cool-down child bound to attackDelay, with the same 1, 1, 5, 15 numbers as the spear
     * cool-down child.
     */
    public static final ChildSkillFactory swordChickenSpinCoolDown = new ChildSkillFactory("sword_chicken_spin_cool_down", "sword_chicken_spin_active") {
        @Override
        public Skill build(Game game, SkillTree tree) {
            return new IntegerValueSkill(tree, key,
                    "skill_chicken_king_sword_chicken_spin_cool_down_title",
                    "skill_chicken_king_sword_chicken_spin_cool_down_description",
                    "skill_chicken_king_sword_chicken_spin_cool_down_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_WHITE"),
                    1, 1, 5, 15) {

                @Override
                public IntStat getValue() {
                    return getHeroHealth().attackDelay;
                }
            };
        }
    };
    /**
     * Activation-time child bound to attackSpeed, matching the spear activation-time numbers 1, 1,
     * 4, 15.
     */
    public static final ChildSkillFactory swordChickenSpinActivationTime = new ChildSkillFactory("sword_chicken_spin_activation_time", "sword_chicken_spin_active") {
        @Override
        public Skill build(Game game, SkillTree tree) {
            return new IntegerValueSkill(tree, key,
                    "skill_chicken_king_sword_chicken_spin_activation_time_title",
                    "skill_chicken_king_sword_chicken_spin_activation_time_description",
                    "skill_chicken_king_sword_chicken_spin_activation_time_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_WHITE"),
                    1, 1, 4, 15) {

                @Override
                public IntStat getValue() {
                    return getHeroHealth().attackSpeed;
                }
            };
        }
    };
    /**
     * Mastery child whose toggle is the hero's silenced BooleanStat; like the spear mastery child
     * it takes 3, 1, 1.
     */
    public static final ChildSkillFactory swordChickenSpinMastery = new ChildSkillFactory("sword_chicken_spin_mastery", "sword_chicken_spin_active") {
        @Override
        public Skill build(Game game, SkillTree tree) {
            return new ChildGroupSkill(tree, key,
                    "skill_chicken_king_sword_chicken_spin_mastery_title",
                    "skill_chicken_king_sword_chicken_spin_mastery_description",
                    "skill_chicken_king_sword_chicken_spin_mastery_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_WHITE"),
                    3, 1, 1) {

                @Override
                public BooleanStat getToggle() {
                    return getHeroHealth().silenced;
                }
            };
        }
    };
    /**
     * The parent skill that every child above names. It is a ChickenVolley with trigger
     * ON_TARGET_ACQUIRED, where the spear group's active skill uses ON_ATTACK. Its 1, 1, 1, 300,
     * 80 arguments match the spear active skill exactly.
     */
    public static final SkillCreator swordChickenSpinActive = new BaseSkillFactory("sword_chicken_spin_active") {
        @Override
        public Skill create(Game game, SkillTree tree) {
            return new ChickenVolley(tree, key,
                    "skill_chicken_king_sword_chicken_spin_title",
                    "skill_chicken_king_sword_chicken_spin_description",
                    "skill_chicken_king_sword_chicken_spin_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_WHITE"),
                    1, 1, 1, 300, 80, TriggerType.ON_TARGET_ACQUIRED);
        }
    };

    /**
     * Parent first, then the four children in declaration order; a factory missing from this array
     * is not part of the group list.
     */
    public static final SkillCreator[] swordChickenSkills = {
            swordChickenSpinActive,
            swordChickenSpinSpeed,
            swordChickenSpinCoolDown,
            swordChickenSpinActivationTime,
            swordChickenSpinMastery
    };
}
