/*
 * Builds a fighter's skill tree, with one creator for the player and one for a companion. Each
 * makes an empty SkillTree for the character, adds five skill collections in a fixed order (fast
 * attack, engage, bosslike, overkill, shield sweep), each with a title key, an icon and the skills
 * that createSkillsList makes from a creator array, and then initializes the tree. The two
 * creators match in titles, icons and order and differ only in which creator arrays they pass.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.skill.SkillCollection;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.skill.SkillTreeCreator;
import com.solnevan.heroism.view.common.SpriteUtil;

public class FighterSkillTreeCreator {
	public static final SkillTreeCreator FIGHTER_SKILL_TREE_CREATOR = new SkillTreeCreator() {
		@Override
		public SkillTree createSkillTree(State state, GameCharacter character) {
			// The tree is handed to createSkillsList while it is still being filled, so each
			// created skill receives this tree before all collections are in it.
			SkillTree skillTree = new SkillTree(character);

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_fast_attack",
					state.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
					createSkillsList(state, skillTree, FastAttackSkillCreators.FAST_ATTACK_SKILL_CREATORS)));

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_engage",
					state.sprites.effectsSpritesheet.getSprite("Super Speed"),
					createSkillsList(state, skillTree, EngageSkillCreators.ENGAGE_SKILL_CREATORS)));

			// The bosslike icon comes from SpriteUtil rather than a named sprite, and the shield
			// sweep icon from an effect's sprite.
			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_bosslike",
					SpriteUtil.getBossMonsterSprite(state),
					createSkillsList(state, skillTree, BosslikeSkillCreators.BOSSLIKE_SKILL_CREATORS)));

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_overkill",
					state.sprites.effectsSpritesheet.getSprite("Pink Ring"),
					createSkillsList(state, skillTree, OverkillSkillCreators.PLAYER_OVERKILL_SKILL_CREATORS)));

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_shield_sweep",
					EffectCreators.EFFECT_GOLD_SHIELD_SPIRAL.getEffectSprite(state),
					createSkillsList(state, skillTree, ShieldSweepSkillCreators.PLAYER_SHIELD_SWEEP_SKILL_CREATORS)));

			// Runs once, after all five collections are in place, so it sees the complete set of
			// skills.
			skillTree.initializeSkillTree();

			return skillTree;
		}
	};

	public static final SkillTreeCreator COMPANION_FIGHTER_SKILL_TREE_CREATOR = new SkillTreeCreator() {
		@Override
		public SkillTree createSkillTree(State state, GameCharacter character) {
			// Companion version: every collection uses the COMPANION_ arrays, which for fast
			// attack and overkill drop the mastery child and switch activation to ON_ATTACK.
			SkillTree skillTree = new SkillTree(character);

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_fast_attack",
					state.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
					createSkillsList(state, skillTree, FastAttackSkillCreators.COMPANION_FAST_ATTACK_SKILL_CREATORS)));

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_engage",
					state.sprites.effectsSpritesheet.getSprite("Super Speed"),
					createSkillsList(state, skillTree, EngageSkillCreators.COMPANION_ENGAGE_SKILL_CREATORS)));

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_bosslike",
					SpriteUtil.getBossMonsterSprite(state),
					createSkillsList(state, skillTree, BosslikeSkillCreators.COMPANION_BOSSLIKE_SKILL_CREATORS)));

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_overkill",
					state.sprites.effectsSpritesheet.getSprite("Pink Ring"),
					createSkillsList(state, skillTree, OverkillSkillCreators.COMPANION_OVERKILL_SKILL_CREATORS)));

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_shield_sweep",
					EffectCreators.EFFECT_GOLD_SHIELD_SPIRAL.getEffectSprite(state),
					createSkillsList(state, skillTree, ShieldSweepSkillCreators.COMPANION_SHIELD_SWEEP_SKILL_CREATORS)));

			skillTree.initializeSkillTree();

			return skillTree;
		}
	};
}
