/*
 * Applies the death blast by registering the skill with its owner and attaching a
 * HailStormSpellAttack to the owner's effect types. The constructor binds the cooldown, duration
 * and toggle stats from the hero's NecromancerState. applyEffect builds a hail storm attack for
 * the owner's hero and wraps it together with the hero's current attack and two spell stats. The
 * wrapper is added only when effectTypes does not already contain it.
 */
package c.d.a.l0.n0.wizard;

import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerState;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;

public class DeathBlastAttackSkill extends ActiveSkill
{
	public DeathBlastAttackSkill(SkillTree skillTree, String skillId, String skillDisplayNameKey, String skillDescriptionKey,
								 String skillLockedDescriptionKey, Sprite skillSprite, int baseSkillLevel, int skillLevelIncrement,
								 int maxSkillLevel, int skillDollarCost, int minimumHeroLevelToUnlockSkill, TriggerType triggerType)
	{
		super(skillTree, skillId, skillDisplayNameKey, skillDescriptionKey, skillLockedDescriptionKey, skillSprite,
				baseSkillLevel, skillLevelIncrement, maxSkillLevel, skillDollarCost, minimumHeroLevelToUnlockSkill, triggerType);
		NecromancerState necromancerState = getHeroLevelInfo();
		cooldownReducer = necromancerState.necroManaBonus;
		durationModifier = necromancerState.necroArmorBonus;
		// necroMinionFlag becomes activeToggle and is also the first argument passed to
		// HailStormSpellAttack, so the skill and the wrapper share one toggle.
		triggerToggle = necromancerState.necroFlag;
		activeToggle = necromancerState.necroMinionFlag;
	}

	@Override
	public void applyEffect(Game game)
	{
		owner.addSkill(this);

		Creature hero = owner.hero;
		Attack attack = HailStormSpellAttack.createHailStormAttack(game, hero);
		NecromancerState necromancerState = getHeroLevelInfo();
		// Each call builds a new attack and a new wrapper from the hero's attack at that moment.
		HailStormSpellAttack hailStormSpellAttack = new HailStormSpellAttack(necromancerState.necroMinionFlag,
				attack, hero.getAttack(), necromancerState.necroSpellStacks, necromancerState.necroSpellBonus);

		// contains compares the new wrapper with the existing entries. A repeated apply adds a
		// wrapper only when no equal entry is found.
		if (!owner.effectTypes.contains(hailStormSpellAttack))
		{
			owner.effectTypes.add(hailStormSpellAttack);
		}
	}
}
