/*
 * Applies the wizard's deadly gas skill using stats from the hero's NecromancerState. The
 * constructor binds the cooldown, duration and toggle stats and builds one
 * DeadlyGasActiveSkillBehavior over the same active toggle and the necroRange stat. applyEffect
 * raises that range to at least 1, then registers the skill and adds the behaviour as an effect
 * type on the owner.
 */
package c.d.a.l0.n0.wizard;

import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import app.necromancer.bonus.NecromancerState;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;

public class DeadlyGasActiveSkill extends ActiveSkill
{
	/**
	 * The behaviour is built once, in the constructor, and holds references to the same toggle and
	 * range stats as this skill.
	 */
	public final DeadlyGasActiveSkillBehavior gasBehavior;

	public DeadlyGasActiveSkill(SkillTree skillTree, String skillId, String skillDisplayNameKey, String skillDescriptionKey,
								String skillLockedDescriptionKey, Sprite skillSprite, int baseSkillLevel, int skillLevelIncrement,
								int maxSkillLevel, int skillDollarCost, int minimumHeroLevelToUnlockSkill, TriggerType triggerType)
	{
		super(skillTree, skillId, skillDisplayNameKey, skillDescriptionKey, skillLockedDescriptionKey, skillSprite,
				baseSkillLevel, skillLevelIncrement, maxSkillLevel, skillDollarCost, minimumHeroLevelToUnlockSkill, triggerType);

		NecromancerState necromancerState = getHeroLevelInfo();
		cooldownReducer = necromancerState.necroDamage;
		durationModifier = necromancerState.necroSpeed;
		activeToggle = necromancerState.necroShieldActive;
		triggerToggle = necromancerState.necroSkeletonFlag;

		// The behaviour receives activeToggle after it has been assigned necroShieldActive, so
		// both objects gate on the same BooleanStat.
		gasBehavior = new DeadlyGasActiveSkillBehavior(activeToggle, necromancerState.necroRange);
	}

	@Override
	public void applyEffect(Game game)
	{
		IntStat distance = getHeroLevelInfo().necroRange;

		// A range below 1 is raised to 1, so the behaviour never passes a range of 0 to
		// applyAreaEffect.
		if (distance.value < 1)
		{
			distance.value = 1;
		}

		owner.addSkill(this);
		owner.addEffectType(gasBehavior);
	}
}
