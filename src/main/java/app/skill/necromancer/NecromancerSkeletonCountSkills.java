/*
 * Declares eight skeleton-count skills as a linear chain. The first is a base factory with no
 * parent id, and each later one is a ChildSkillFactory whose second argument is the id of the
 * entry before it, so count2 hangs off count1, count3 off count2, and so on to count8. Every entry
 * builds a SharedValueSkill with the same title, description and locked-description keys and the
 * skeleton icon. Every getValue returns the hero focus level stat, so all eight read one shared
 * stat. The array at the end hands them to the tree builder in chain order.
 */
package app.skill.necromancer;

import app.skill.BaseSkillFactory;
import app.skill.ChildSkillFactory;
import app.skill.SharedValueSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.stats.IntStat;
import game.core.GameContext;

public class NecromancerSkeletonCountSkills {
    /**
     * Root of the chain; it extends BaseSkillFactory and overrides create, while the other seven
     * extend ChildSkillFactory and override build.
     */
    public static final SkillCreator  necromancerSkeletonCount1  = new BaseSkillFactory("necromancer_skeleton_count1") {
        @Override
        public Skill create(GameContext context, SkillTree skillTree) {
            return new SharedValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_count_title",
                    "skill_necromancer_skeleton_count_description",
                    "skill_necromancer_skeleton_count_locked_description",
                    context.sprites.getSprite("SKELETON_ICON_SPRITE"),
                    1, 1, 1, 1) {
                @Override
                public IntStat getValue() {
                    // Every entry returns this same level stat, so the eight skills differ only by
                    // id, parent id and the first integer argument.
                    return getHeroFocus().level;
                }
            };
        }
    };

    /**
     * The first integer argument steps through 1, 2, 2, 3, 4, 4, 5, 5 from count1 to count8, while
     * the other three stay 1, 1, 1.
     */
    public static final ChildSkillFactory necromancerSkeletonCount2  = new ChildSkillFactory("necromancer_skeleton_count2", "necromancer_skeleton_count1") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new SharedValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_count_title",
                    "skill_necromancer_skeleton_count_description",
                    "skill_necromancer_skeleton_count_locked_description",
                    context.sprites.getSprite("SKELETON_ICON_SPRITE"),
                    2, 1, 1, 1) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().level;
                }
            };
        }
    };

    /**
     * The parent id is a plain string naming count2, so the compiler cannot check that it matches
     * an existing entry.
     */
    public static final ChildSkillFactory necromancerSkeletonCount3  = new ChildSkillFactory("necromancer_skeleton_count3", "necromancer_skeleton_count2") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new SharedValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_count_title",
                    "skill_necromancer_skeleton_count_description",
                    "skill_necromancer_skeleton_count_locked_description",
                    context.sprites.getSprite("SKELETON_ICON_SPRITE"),
                    2, 1, 1, 1) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().level;
                }
            };
        }
    };

    public static final ChildSkillFactory necromancerSkeletonCount4  = new ChildSkillFactory("necromancer_skeleton_count4", "necromancer_skeleton_count3") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new SharedValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_count_title",
                    "skill_necromancer_skeleton_count_description",
                    "skill_necromancer_skeleton_count_locked_description",
                    context.sprites.getSprite("SKELETON_ICON_SPRITE"),
                    3, 1, 1, 1) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().level;
                }
            };
        }
    };

    public static final ChildSkillFactory necromancerSkeletonCount5  = new ChildSkillFactory("necromancer_skeleton_count5", "necromancer_skeleton_count4") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new SharedValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_count_title",
                    "skill_necromancer_skeleton_count_description",
                    "skill_necromancer_skeleton_count_locked_description",
                    context.sprites.getSprite("SKELETON_ICON_SPRITE"),
                    4, 1, 1, 1) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().level;
                }
            };
        }
    };

    /**
     * Shares the first integer 4 with count5; equal pairs occur at count2 and count3, count5 and
     * count6, and count7 and count8.
     */
    public static final ChildSkillFactory necromancerSkeletonCount6  = new ChildSkillFactory("necromancer_skeleton_count6", "necromancer_skeleton_count5") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new SharedValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_count_title",
                    "skill_necromancer_skeleton_count_description",
                    "skill_necromancer_skeleton_count_locked_description",
                    context.sprites.getSprite("SKELETON_ICON_SPRITE"),
                    4, 1, 1, 1) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().level;
                }
            };
        }
    };

    public static final ChildSkillFactory necromancerSkeletonCount7  = new ChildSkillFactory("necromancer_skeleton_count7", "necromancer_skeleton_count6") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new SharedValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_count_title",
                    "skill_necromancer_skeleton_count_description",
                    "skill_necromancer_skeleton_count_locked_description",
                    context.sprites.getSprite("SKELETON_ICON_SPRITE"),
                    5, 1, 1, 1) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().level;
                }
            };
        }
    };

    /**
     * Last link; no entry in this class names count8 as its parent.
     */
    public static final ChildSkillFactory necromancerSkeletonCount8  = new ChildSkillFactory("necromancer_skeleton_count8", "necromancer_skeleton_count7") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new SharedValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_count_title",
                    "skill_necromancer_skeleton_count_description",
                    "skill_necromancer_skeleton_count_locked_description",
                    context.sprites.getSprite("SKELETON_ICON_SPRITE"),
                    5, 1, 1, 1) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().level;
                }
            };
        }
    };

    /**
     * Listed in chain order. Removing an entry from the middle would leave the next one naming a
     * parent id that is absent from the array handed to createSkills.
     */
    public static final SkillCreator[] necromancerSkeletonCountSkills = new SkillCreator[]{
        necromancerSkeletonCount1,
        necromancerSkeletonCount2,
        necromancerSkeletonCount3,
        necromancerSkeletonCount4,
        necromancerSkeletonCount5,
        necromancerSkeletonCount6,
        necromancerSkeletonCount7,
        necromancerSkeletonCount8,
    };
}
