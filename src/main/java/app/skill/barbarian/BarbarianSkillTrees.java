/*
 * Defines two barbarian skill-tree factories. fullTree builds five groups in this order:
 * bloodlust, sweep attack, corpse launch, the BarbarianSkills group and passive skills. basicTree
 * builds only the first three. Both create each group's skills against the new tree and call
 * linkSkills before returning it, so every skill is attached to its tree and group before first
 * use.
 */
package app.skill.barbarian;

import app.effect.ElementType;
import app.skill.SkillGroup;
import app.skill.SkillTree;
import app.skill.SkillTreeFactory;
import c.d.a.l0.n0.passive.PassiveSkills;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class BarbarianSkillTrees {
    public static final SkillTreeFactory fullTree = new SkillTreeFactory() {
        @Override
        public SkillTree createTree(GameContext context, Creature hero) {
            SkillTree skillTree = new SkillTree(hero);
            // Group order here becomes category order, which decides the search order of findSkill
            // and the refresh order of refreshSkills.
            skillTree.categories.add(new SkillGroup("skill_collection_title_bloodlust", context.sprites.getSprite("BARBARIAN_RAGE_ICON_SPRITE"), this.createSkills(context, skillTree, BloodlustSkills.all)));
            skillTree.categories.add(new SkillGroup("skill_collection_title_sweep", context.sprites.getSprite("MISC_TRANSPARENT_SWEEP_ATTACK"), this.createSkills(context, skillTree, SweepAttackSkills.all)));
            skillTree.categories.add(new SkillGroup("skill_collection_title_corpse_launch", context.sprites.getSprite("MONSTER_UNDEAD_KOBOLD_SKELETON_0200"), this.createSkills(context, skillTree, CorpseLaunchSkills.all)));
            skillTree.categories.add(new SkillGroup("skill_collection_title_wee_horde", context.sprites.getSprite("MISC_BARBARIAN_WEE_HORDE"), this.createSkills(context, skillTree, BarbarianSkills.skills)));
            skillTree.categories.add(new SkillGroup("skill_collection_title_passive", ElementType.PASSIVE_ICON.getSprite(context), this.createSkills(context, skillTree, PassiveSkills.passiveSkills)));
            // linkSkills has to follow the last categories.add, because it attaches only skills in
            // groups already in the list.
            skillTree.linkSkills();
            return skillTree;
        }
    };
    public static final SkillTreeFactory basicTree = new SkillTreeFactory() {
        @Override
        public SkillTree createTree(GameContext context, Creature hero) {
            SkillTree skillTree = new SkillTree(hero);
            // Unlike fullTree, this tree takes its bloodlust group icon from
            // ElementType.BLOODLUST_ICON rather than looking a sprite up by name.
            skillTree.categories.add(new SkillGroup("skill_collection_title_bloodlust", ElementType.BLOODLUST_ICON.getSprite(context), this.createSkills(context, skillTree, BloodlustSkills.all)));
            skillTree.categories.add(new SkillGroup("skill_collection_title_sweep", context.sprites.getSprite("MISC_TRANSPARENT_SWEEP_ATTACK"), this.createSkills(context, skillTree, SweepAttackSkills.all)));
            skillTree.categories.add(new SkillGroup("skill_collection_title_corpse_launch", context.sprites.getSprite("MONSTER_UNDEAD_KOBOLD_SKELETON_0200"), this.createSkills(context, skillTree, CorpseLaunchSkills.all)));
            // The tree is linked the same way as fullTree, so only the set of groups differs.
            skillTree.linkSkills();
            return skillTree;
        }
    };
}
