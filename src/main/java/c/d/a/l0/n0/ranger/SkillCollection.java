/*
 * Defines two ways to build a ranger skill tree, each creating a new SkillTree for the given hero.
 * Each section is a SkillGroup built from a title key, an icon and the skills that createSkills
 * produces from one creator array. The groups are added to skillTree.categories in a fixed order,
 * and linkSkills is called once at the end. fullCollection adds six sections. basicCollection adds
 * only the ricochet and multi-shot sections.
 */
package c.d.a.l0.n0.ranger;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.effect.ElementType;
import app.skill.SkillGroup;
import app.skill.SkillTree;
import app.skill.SkillTreeFactory;
import c.d.a.l0.n0.passive.PassiveSkills;

public class SkillCollection
{
	/**
	 * Section order is ricochet, multi-shot, arrow spread, critical range, arrow wall and passive.
	 * The categories list keeps that order.
	 */
	public static final SkillTreeFactory fullCollection = new SkillTreeFactory()
	{
		@Override
		public SkillTree createTree(Game game, Creature hero)
		{
			SkillTree skillTree = new SkillTree(hero);
			// Each createSkills call receives the same skillTree, so all sections create their
			// skills into one tree.
			SkillGroup rangerRicochetSection = new SkillGroup("skill_collection_title_ricochet",
					game.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
					createSkills(game, skillTree, RangerRicochetSkills.skills));
			skillTree.categories.add(rangerRicochetSection);

			SkillGroup rangerMultiShotSection = new SkillGroup("skill_collection_title_multi_shot",
					game.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
					createSkills(game, skillTree, RangerMultiShotSkills.skills));
			skillTree.categories.add(rangerMultiShotSection);

			SkillGroup multiArrowSection = new SkillGroup("skill_collection_title_arrow_spread",
					game.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
					createSkills(game, skillTree, RangerSkills.rangerArrowSpreadSkills));
			skillTree.categories.add(multiArrowSection);

			SkillGroup criticalRangeSection = new SkillGroup("skill_collection_title_critical_range",
					ElementType.criticalRangeIcon.getSprite(game),
					createSkills(game, skillTree, RangerCriticalRangeSkills.rangerCriticalRangeSkills));
			skillTree.categories.add(criticalRangeSection);

			SkillGroup arrowWallSection = new SkillGroup("skill_collection_title_arrow_wall",
					ElementType.arrowWallIcon.getSprite(game),
					createSkills(game, skillTree, RangerArrowWallSkills.rangerArrowWallSkills));
			skillTree.categories.add(arrowWallSection);

			// The passive section comes from another package's PassiveSkills array, not from a
			// ranger class.
			SkillGroup rangerPassiveSection = new SkillGroup("skill_collection_title_passive",
					ElementType.passiveIcon.getSprite(game),
					createSkills(game, skillTree, PassiveSkills.passiveSkills));
			skillTree.categories.add(rangerPassiveSection);

			// linkSkills is called only after every section has been added, so it runs over the
			// complete set of categories.
			skillTree.linkSkills();

			return skillTree;
		}
	};

	/**
	 * Builds the same first two sections as fullCollection, in the same order, and stops there
	 * before calling linkSkills.
	 */
	public static final SkillTreeFactory basicCollection = new SkillTreeFactory()
	{
		@Override
		public SkillTree createTree(Game game, Creature hero)
		{
			SkillTree skillTree = new SkillTree(hero);
			SkillGroup rangerRicochetSection = new SkillGroup("skill_collection_title_ricochet",
					game.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
					createSkills(game, skillTree, RangerRicochetSkills.skills));
			skillTree.categories.add(rangerRicochetSection);

			SkillGroup rangerMultiShotSection = new SkillGroup("skill_collection_title_multi_shot",
					game.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
					createSkills(game, skillTree, RangerMultiShotSkills.skills));
			skillTree.categories.add(rangerMultiShotSection);

			skillTree.linkSkills();

			return skillTree;
		}
	};
}
