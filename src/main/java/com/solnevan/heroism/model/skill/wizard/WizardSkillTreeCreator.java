/*
 * Supplies one shared SkillTreeCreator that builds a new SkillTree for a given character. It adds
 * five SkillCollections in a fixed order. Each collection pairs a title key and a sprite from
 * state's effects spritesheet with the skill list that createSkillsList produces from one static
 * creator array. The finished tree is then initialized once and returned.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.skill.SkillCollection;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.skill.SkillTreeCreator;

public class WizardSkillTreeCreator {
	public static final SkillTreeCreator WIZARD_SKILL_TREE_CREATOR = new SkillTreeCreator() {
		@Override
		public SkillTree createSkillTree(State state, GameCharacter character) {
			// The tree is created first and handed to every createSkillsList call, so each skill
			// is built against this tree while collections are still being added to it.
			SkillTree skillTree = new SkillTree(character);

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_lightning_spell",
					state.sprites.effectsSpritesheet.getSprite("Electric Damage"),
					createSkillsList(state, skillTree, LightningSkillCreators.LIGHTNING_SPELL_SKILL_CREATORS)));

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_death_blast_spell",
					state.sprites.effectsSpritesheet.getSprite("Fire Ring"),
					createSkillsList(state, skillTree, DeathBlastSkillCreators.DEATH_BLAST_SKILL_CREATORS)));

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_wild_fire",
					state.sprites.effectsSpritesheet.getSprite("Orange Sparkles"),
					createSkillsList(state, skillTree, WildFireSkillCreators.WILD_FIRE_SKILL_CREATORS)));

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_deadly_gas",
					state.sprites.effectsSpritesheet.getSprite("Green Skull"),
					createSkillsList(state, skillTree, DeadlyGasSkillCreators.DEADLY_GAS_SKILL_CREATORS)));

			skillTree.addSkillCollection(new SkillCollection("skill_collection_title_hail_storm",
					state.sprites.effectsSpritesheet.getSprite("Blue Sparkles"),
					createSkillsList(state, skillTree, HailStormSkillCreators.HAIL_STORM_SPELL_SKILL_CREATORS)));

			// Called only after all five collections are added, so initialization sees the
			// complete tree.
			skillTree.initializeSkillTree();

			return skillTree;
		}
	};
}
