/*
 * Holds a fixed array of two skill creators for the wizard's miscellaneous skills. Each anonymous
 * SimpleSkillCreator builds a new BasicIntegerValueSkill on every createSkill call and ties it to
 * the given skill tree. The skill uses shared health-skill text keys and the "Red Crosses" sprite
 * looked up from state, and it overrides getIntegerValue to point at one field of getBonuses().
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.IntegerValue;

@Deprecated
public class WizardSkillCreators {

	public static final SkillCreator[] MISC_SKILL_CREATORS = new SkillCreator[]{
			new SimpleSkillCreator("wizard_misc_health_regeneration_speed") {
				@Override
				public Skill createSkill(State state, SkillTree skillTree) {
					// The creator's own getId() is reused as the skill id, so the creator and the
					// skill carry the same id.
					return new BasicIntegerValueSkill(skillTree,
							getId(),
							"skill_common_misc_health_regeneration_title",
							"skill_common_misc_health_regeneration_description",
							"skill_common_misc_health_regeneration_locked_description",
							state.sprites.effectsSpritesheet.getSprite("Red Crosses"),
							1, 6, 2, 1) {
						@Override
						public IntegerValue getIntegerValue() {
							return getBonuses().skillCommonHealthRegenerationPercent;
						}
					};
				}
			},
			new SimpleSkillCreator("wizard_misc_max_health_bonus") {
				@Override
				public Skill createSkill(State state, SkillTree skillTree) {
					// The arguments match the regeneration skill except the last integer, which is
					// 15 here instead of 1.
					return new BasicIntegerValueSkill(skillTree,
							getId(),
							"skill_common_misc_max_health_bonus_title",
							"skill_common_misc_max_health_bonus_description",
							"skill_common_misc_max_health_bonus_locked_description",
							state.sprites.effectsSpritesheet.getSprite("Red Crosses"),
							1, 6, 2, 15) {
						@Override
						public IntegerValue getIntegerValue() {
							return getBonuses().skillCommonIncreasedMaxHealthPercent;
						}
					};
				}
			},
	};
}
