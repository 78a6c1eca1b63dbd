/*
 * Builds the necromancer's complete skill tree for one hero. Six SkillGroup categories are created
 * in a fixed order. Each group is made from a localisation key, an icon sprite and the skills that
 * createSkills produces from one static creator array, then appended to skillTree.categories.
 * After the last group is added, linkSkills runs once over the finished tree, and the tree is
 * returned.
 */
package app.skill.necromancer;

import c.d.a.l0.character.Creature;
import app.effect.ElementType;
import app.skill.SkillGroup;
import app.skill.SkillTree;
import app.skill.SkillTreeFactory;
import c.d.a.l0.n0.passive.PassiveSkills;
import game.core.GameContext;

public class NecromancerCollection {
    public static final SkillTreeFactory collection = new SkillTreeFactory() {
        @Override
        public SkillTree createTree(final GameContext context, Creature hero) {
            // A new tree is made on every call, so each hero gets its own skill objects even
            // though the creator arrays are shared static constants.
            SkillTree skillTree = new SkillTree(hero);

            SkillGroup summonSkeletons = new SkillGroup("skill_collection_title_summon_skeletons",
                    context.sprites.getSprite("SKELETON_ICON_SPRITE"),
                    createSkills(context, skillTree, NecromancerSkeletonCountSkills.necromancerSkeletonCountSkills));
            // Groups are appended in the order they are built here, which fixes their order in
            // categories.
            skillTree.categories.add(summonSkeletons);

            SkillGroup burningSkeletons = new SkillGroup("skill_collection_title_burning_skeletons",
                    context.sprites.getSprite("MISC_TRANSPARENT_BURNING_SKELETON"),
                    createSkills(context, skillTree, NecromancerSkills.necromancerSkillList));
            skillTree.categories.add(burningSkeletons);

            SkillGroup kingSkeletons = new SkillGroup("skill_collection_title_skeleton_kings",
                    context.sprites.getSprite("ITEM_HAT_CROWN1"),
                    createSkills(context, skillTree, SkeletonKingsSkills.skeletonKingsSkills));
            skillTree.categories.add(kingSkeletons);

            SkillGroup explodingSkeletons = new SkillGroup("skill_collection_title_exploding_skeletons",
                    context.sprites.getSprite("EFFECT_2401_FIREBALL_YELLOW"),
                    createSkills(context, skillTree, ExplodingSkeletonSkills.explodingSkeletonSkills));
            skillTree.categories.add(explodingSkeletons);

            SkillGroup dualWieldBlades = new SkillGroup("skill_collection_title_duel_wield",
                    context.sprites.getSprite("MISC_TRANSPARENT_DUAL_SWORD"),
                    createSkills(context, skillTree, DualWieldSkills.dualWieldSkillList));
            skillTree.categories.add(dualWieldBlades);

            // The passive group takes its icon from ElementType.PASSIVE instead of the sprite
            // registry, and its creators come from a separate package.
            SkillGroup passiveSkills = new SkillGroup("skill_collection_title_passive",
                    ElementType.PASSIVE.getSprite(context),
                    createSkills(context, skillTree, PassiveSkills.passiveSkills));
            skillTree.categories.add(passiveSkills);

            // Called last, once all six groups are in categories.
            skillTree.linkSkills();

            return skillTree;
        }
    };
}
