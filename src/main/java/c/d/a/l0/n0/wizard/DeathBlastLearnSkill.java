/*
 * Registers the learnable death blast skill and binds its cooldown, duration and toggle stats to
 * fields of the hero's NecromancerState. Those same fields are levelled by the children in
 * WizardDeathBlastSkills.
 */
package c.d.a.l0.n0.wizard;

import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import app.necromancer.bonus.NecromancerState;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;

public class DeathBlastLearnSkill extends ActiveSkill
{
	public DeathBlastLearnSkill(SkillTree skillTree, String skillId, String skillDisplayNameKey, String skillDescriptionKey, String skillLockedDescriptionKey, Sprite skillSprite, int baseSkillLevel, int skillLevelIncrement, int maxSkillLevel, int skillDollarCost, int minimumHeroLevelToUnlockSkill, TriggerType triggerType)
	{
		super(skillTree, skillId, skillDisplayNameKey, skillDescriptionKey, skillLockedDescriptionKey, skillSprite,
				baseSkillLevel, skillLevelIncrement, maxSkillLevel, skillDollarCost, minimumHeroLevelToUnlockSkill, triggerType);
		// necroSummonCount, necroSummonDuration and necroSummonRecovery are the stats exposed by
		// the cool-down, activation-time and mastery children in WizardDeathBlastSkills.
		NecromancerState necromancerState = getHeroLevelInfo();
		cooldownReducer = necromancerState.necroSummonCount;
		durationModifier = necromancerState.necroSummonDuration;
		triggerToggle = necromancerState.necroSummonRecovery;
		activeToggle = necromancerState.necroSummonActive;
	}

	@Override
	public void applyEffect(Game game)
	{
		// Applying this skill only adds it to the owner, with no stat adjustment and no effect
		// type.
		owner.addSkill(this);
	}
}
