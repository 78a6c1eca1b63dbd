/*
 * Assembles the hero's chicken skill tree from six skill groups in a fixed order: summon chickens,
 * Chick Fury, Chicken Charge, spear chicken, sword chicken, then passives. Each group gets a title
 * key, an icon, and the skills that createSkills builds from one SkillCreator array against the
 * same tree.
 */
package chicken.skill;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.effect.ElementType;
import app.skill.SkillGroup;
import app.skill.SkillTree;
import app.skill.SkillTreeFactory;
import c.d.a.l0.n0.passive.PassiveSkills;

public class ChickenCollection {

	public final static SkillTreeFactory collection = new SkillTreeFactory() {
		@Override
		public SkillTree createTree(Game game, Creature owner) {
			// The tree is created first so that every createSkills call builds its skills against
			// it.
			SkillTree tree = new SkillTree(owner);

			SkillGroup summonChickens = new SkillGroup("skill_collection_title_summon_chickens", game.sprites.getSprite("CHICKEN_SPRITE_WHITE_BROWN"), this.createSkills(game, tree, ChickenKingSkills.chickenKingSkills));
			tree.categories.add(summonChickens);

			SkillGroup chickFurySkills = new SkillGroup("skill_collection_title_chick_fury", game.sprites.getSprite("CHICKEN_BABY_YELLOW_CENTER"), this.createSkills(game, tree, ChickFurySkills.skills));
			tree.categories.add(chickFurySkills);

			SkillGroup chickenChargeSkills = new SkillGroup("skill_collection_title_charge_chicken", game.sprites.getSprite("CHICKEN_SPRITE_YELLOW"), this.createSkills(game, tree, ChickenChargeSkills.skills));
			tree.categories.add(chickenChargeSkills);

			SkillGroup multiShot = new SkillGroup("skill_collection_title_spear_chicken", game.sprites.getSprite("CHICKEN_SPRITE_BLACK"), this.createSkills(game, tree, SpearChickenSkills.multiShotSkills));
			tree.categories.add(multiShot);

			SkillGroup volly = new SkillGroup("skill_collection_title_sword_chicken", game.sprites.getSprite("CHICKEN_SPRITE_WHITE"), this.createSkills(game, tree, SwordChickenSkills.swordChickenSkills));
			tree.categories.add(volly);

			// The passive group takes its icon from ElementType.passive rather than from a named
			// sprite.
			SkillGroup passiveSkills = new SkillGroup("skill_collection_title_passive", ElementType.passive.getSprite(game), this.createSkills(game, tree, PassiveSkills.passiveSkills));
			tree.categories.add(passiveSkills);


			// Called once, after all six groups are in the tree, so every group's skills are
			// present when linking runs.
			tree.linkSkills();
			return tree;
		}
	};


}
