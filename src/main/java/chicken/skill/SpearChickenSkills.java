/*
 * Defines the spear chicken's multi-shot skill group: one active skill and four child skills. Each
 * ChildSkillFactory names its own key and the parent key spear_chicken_multi_active, the same
 * string as multiShotActive's key. Children bind to a hero stat through getValue, or in the
 * mastery case through getToggle.
 */
package chicken.skill;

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
import game.core.Game;

public class SpearChickenSkills {
    /**
     * Count child bound to lifeSteal. It is built on LevelScaledSkill, unlike the other numeric
     * children here, with the numbers 2, 1, 3, 1.
     */
    public static final ChildSkillFactory multiShotCount = new ChildSkillFactory("spear_chicken_multi_shot_count", "spear_chicken_multi_active") {
        @Override
        public Skill build(Game game, SkillTree tree) {
            return new LevelScaledSkill(tree, key,
                    "skill_chicken_king_spear_chicken_multi_shot_count_title",
                    "skill_chicken_king_spear_chicken_multi_shot_count_description",
                    "skill_chicken_king_spear_chicken_multi_shot_count_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_BLACK"),
                    2, 1, 3, 1) {

                @Override
                public IntStat getValue() {
                    return getHeroHealth().lifeSteal;
                }
            };
        }
    };
    /**
     * Cool-down child bound to manaSteal. Its last argument, 15, sits in the slot that
     * ChickenCountSkill's super call names levelsPerDecile, where the chicken king counts pass 1.
     */
    public static final ChildSkillFactory multiShotCoolDown = new ChildSkillFactory("spear_chicken_multi_shot_cool_down", "spear_chicken_multi_active") {
        @Override
        public Skill build(Game game, SkillTree tree) {
            return new IntegerValueSkill(tree, key,
                    "skill_chicken_king_spear_chicken_multi_shot_cool_down_title",
                    "skill_chicken_king_spear_chicken_multi_shot_cool_down_description",
                    "skill_chicken_king_spear_chicken_multi_shot_cool_down_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_BLACK"),
                    1, 1, 5, 15) {

                @Override
                public IntStat getValue() {
                    return getHeroHealth().manaSteal;
                }
            };
        }
    };
    /**
     * Activation-time child bound to thornDamage. It has the same shape as the cool-down child
     * except for 4 in place of 5 as its third number.
     */
    public static final ChildSkillFactory multiShotActivationTime = new ChildSkillFactory("spear_chicken_multi_shot_activation_time", "spear_chicken_multi_active") {
        @Override
        public Skill build(Game game, SkillTree tree) {
            return new IntegerValueSkill(tree, key,
                    "skill_chicken_king_spear_chicken_multi_shot_activation_time_title",
                    "skill_chicken_king_spear_chicken_multi_shot_activation_time_description",
                    "skill_chicken_king_spear_chicken_multi_shot_activation_time_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_BLACK"),
                    1, 1, 4, 15) {

                @Override
                public IntStat getValue() {
                    return getHeroHealth().thornDamage;
                }
            };
        }
    };
    /**
     * A ChildGroupSkill takes three numbers instead of four. It exposes a BooleanStat toggle, here
     * stunned, rather than an IntStat value.
     */
    public static final ChildSkillFactory multiShotMastery = new ChildSkillFactory("spear_chicken_multi_shot_mastery", "spear_chicken_multi_active") {
        @Override
        public Skill build(Game game, SkillTree tree) {
            return new ChildGroupSkill(tree, key,
                    "skill_chicken_king_spear_chicken_multi_shot_mastery_title",
                    "skill_chicken_king_spear_chicken_multi_shot_mastery_description",
                    "skill_chicken_king_spear_chicken_multi_shot_mastery_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_BLACK"),
                    3, 1, 1) {

                @Override
                public BooleanStat getToggle() {
                    return getHeroHealth().stunned;
                }
            };
        }
    };
    /**
     * The parent skill that every child above names. It is built as a ChickenMultiShot triggered
     * on attack, while the sword group's ChickenVolley is triggered on target acquisition.
     */
    public static final SkillCreator multiShotActive = new BaseSkillFactory("spear_chicken_multi_active") {
        @Override
        public Skill create(Game game, SkillTree tree) {
            return new ChickenMultiShot(tree, key,
                    "skill_chicken_king_spear_chicken_multi_shot_title",
                    "skill_chicken_king_spear_chicken_multi_shot_description",
                    "skill_chicken_king_spear_chicken_multi_shot_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_BLACK"),
                    1, 1, 1, 300, 80, TriggerType.ON_ATTACK);
        }
    };

    /**
     * Parent first, then its four children; this order differs from the order in which the fields
     * are declared.
     */
    public static final SkillCreator[] multiShotSkills = {
            multiShotActive,
            multiShotCount,
            multiShotCoolDown,
            multiShotActivationTime,
            multiShotMastery
    };
}
