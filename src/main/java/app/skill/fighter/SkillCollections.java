/*
 * Builds skill trees for a creature. fighterCollection fills a new SkillTree with six groups in a
 * fixed order: fast attack, engage, bosslike, overkill, shield sweep and passive, each built from
 * one creator array through createSkills. basicCollection adds only the first two of these groups.
 * Both factories call linkSkills only after every group is in categories.
 */
package app.skill.fighter;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.effect.ElementType;
import app.skill.SkillGroup;
import app.skill.SkillTree;
import app.skill.SkillTreeFactory;
import c.d.a.l0.n0.passive.PassiveSkills;

public class SkillCollections {
    public static final SkillTreeFactory fighterCollection = new SkillTreeFactory() {
        @Override
        public SkillTree createTree(GameContext context, Creature owner) {
            // The tree exists before any group because createSkills receives it, so every skill is
            // built against this owner tree.
            SkillTree tree = new SkillTree(owner);

            // Each group's icon reuses the sprite key of its set's own factories, so the group
            // shows the same icon as its skills.
            SkillGroup group = new SkillGroup(
                    "skill_collection_title_fast_attack",
                    context.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
                    createSkills(context, tree, FastAttackSkills.skills));
            tree.categories.add(group);

            group = new SkillGroup(
                    "skill_collection_title_engage",
                    context.sprites.getSprite("Super Speed"),
                    createSkills(context, tree, EngageEnemySkills.skills));
            tree.categories.add(group);

            group = new SkillGroup(
                    "skill_collection_title_bosslike",
                    context.sprites.getSprite("MONSTER_DEMON_RED_LARGE"),
                    createSkills(context, tree, BosslikeSkills.skills));
            tree.categories.add(group);

            group = new SkillGroup(
                    "skill_collection_title_overkill",
                    context.sprites.getSprite("Pink Ring"),
                    createSkills(context, tree, OverkillSkills.skills));
            tree.categories.add(group);

            // The shield-sweep and passive groups take their icons from ElementType rather than a
            // sprite key.
            group = new SkillGroup(
                    "skill_collection_title_shield_sweep",
                    ElementType.SHIELD_SWEEP.getSprite(context),
                    createSkills(context, tree, FighterSkills.fighterSkillList));
            tree.categories.add(group);

            group = new SkillGroup(
                    "skill_collection_title_passive",
                    ElementType.PASSIVE.getSprite(context),
                    createSkills(context, tree, PassiveSkills.passiveSkills));
            tree.categories.add(group);

            // Linking runs after all six groups are added, so the whole tree is present when
            // skills are linked.
            tree.linkSkills();
            return tree;
        }
    };

    public static final SkillTreeFactory basicCollection = new SkillTreeFactory() {
        @Override
        public SkillTree createTree(GameContext context, Creature owner) {
            SkillTree tree = new SkillTree(owner);

            // Same first two groups as fighterCollection, built from the same creator arrays into
            // a separate tree for this owner.
            SkillGroup group = new SkillGroup(
                    "skill_collection_title_fast_attack",
                    context.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
                    createSkills(context, tree, FastAttackSkills.skills));
            tree.categories.add(group);
            group = new SkillGroup(
                    "skill_collection_title_engage",
                    context.sprites.getSprite("Super Speed"),
                    createSkills(context, tree, EngageEnemySkills.skills));
            tree.categories.add(group);
            // As in fighterCollection, linking waits until both groups are added.
            tree.linkSkills();
            return tree;
        }
    };
}
