/*
 * Adds a ricochet area part to the ranger's attacks. When the hero's freezeFlag is set, onAttack
 * and onHit forward a combined attack to the skill chain in place of the original. That attack is
 * built by resolveAttackEffect and cached on the attacking creature's UnitBonusState. The cache
 * holds the last source attack, the reusable area part and the combined attack. It is rebuilt only
 * when a different attack object arrives, while the part's level is refreshed from ricochetCount
 * on every call. applyEffect raises that count to at least 1 before registering the skill with its
 * owner.
 */
package c.d.a.l0.n0.ranger;

import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import game.attack.AreaEffectPart;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.UnitBonusState;
import app.combat.attack.HitResult;
import com.studio.game.model.effect.AreaEffectTypes;
import app.skill.ActiveSkill;
import app.skill.SkillChain;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;

public class RicochetArrowSkill extends ActiveSkill
{
	public RicochetArrowSkill(SkillTree skillTree, String skillId, String skillDisplayNameKey, String skillDescriptionKey, String skillLockedDescriptionKey,
							  Sprite skillSprite, int baseSkillLevel, int skillLevelIncrement, int maxSkillLevel, int skillDollarCost, int minimumHeroLevelToUnlockSkill, TriggerType triggerType)
	{
		super(skillTree, skillId, skillDisplayNameKey, skillDescriptionKey, skillLockedDescriptionKey, skillSprite,
			baseSkillLevel, skillLevelIncrement, maxSkillLevel, skillDollarCost, minimumHeroLevelToUnlockSkill, triggerType);

		// All four bindings are references to stats held on the hero's UnitBonusState, and the
		// child skills in RangerRicochetSkills level those same objects.
		UnitBonusState unitBonusState = getHeroGold();
		cooldownReducer = unitBonusState.ricochetCoolDown;
		durationModifier = unitBonusState.ricochetActivationTime;
		// freezeFlag serves as activeToggle here, and onAttack and onHit test it to choose between
		// the combined attack and the original.
		activeToggle = unitBonusState.freezeFlag;
		triggerToggle = unitBonusState.ricochetMastery;
	}

	// Keeps a cached copy of the attack with the ricochet part appended, rebuilt whenever the source attack changes.
	public final Attack resolveAttackEffect(Attack attack, Creature attackingHero)
	{
		UnitBonusState unitBonusState = attackingHero.getUnitBonusState();
		// The comparison is by reference, so an equal but distinct Attack object still causes a
		// rebuild.
		if (unitBonusState.unitAttack != attack)
		{
			unitBonusState.unitAttack = attack;

			// The part is created once per creature with the current count as its level. Later
			// calls reuse it and only update the level.
			if (unitBonusState.unitEffect == null)
			{
				unitBonusState.unitEffect = new AreaEffectPart(UnitBonusState.DEFAULT_TARGET, AreaEffectTypes.basicEffect, unitBonusState.ricochetCount.value);
			}

			if (unitBonusState.unitDualAttack == null)
			{
				unitBonusState.unitDualAttack = new Attack();
			}
			// The combined attack takes the source's power, base stats, animation and action
			// creator. The third argument is passed as null.
			unitBonusState.unitDualAttack.reset(attack.getPower(), attack.baseStats, null, attack.animation, attack.actionCreator);

			unitBonusState.unitDualAttack.parts.addAll(attack.parts);

			// The ricochet part is appended after the source parts, so it always comes last.
			unitBonusState.unitDualAttack.parts.add(unitBonusState.unitEffect);
			// Points the ricochet part back at the combined attack that contains it.
			unitBonusState.unitEffect.chainRule = unitBonusState.unitDualAttack;
		}

		if (unitBonusState.unitEffect != null)
		{
			// Runs even when the cache is not rebuilt, so a new ricochetCount takes effect on the
			// next attack. For example, a count raised from 2 to 3 gives level 3 without
			// rebuilding.
			unitBonusState.unitEffect.level = unitBonusState.ricochetCount.value;
		}

		return unitBonusState.unitDualAttack;
	}

	@Override
	public void onAttack(Game game, Attack attack, Creature attackingHero, c.b.a.t.p attackAngle, SkillChain skillChain, int triggerCount, int triggerLevel)
	{
		UnitBonusState unitBonusState = attackingHero.getUnitBonusState();
		// The chain call receives triggerLevel before triggerCount, which is the reverse of this
		// method's parameter order.
		skillChain.chainAttack(game, unitBonusState.freezeFlag.value?resolveAttackEffect(attack, attackingHero):attack, attackingHero, attackAngle, triggerLevel, triggerCount);
	}

	@Override
	public void onHit(Game game, Attack attack, Creature attackingHero, Creature defendingCreature, SkillChain skillChain, int triggerCount, HitResult hitResult, int triggerLevel)
	{
		UnitBonusState unitBonusState = attackingHero.getUnitBonusState();
		// Uses the same freezeFlag test and the same cached attack as onAttack. The resolved
		// attack is forwarded together with the defender and the hit result.
		skillChain.chainHit(game, unitBonusState.freezeFlag.value?resolveAttackEffect(attack, attackingHero):attack, attackingHero, defendingCreature, triggerLevel, triggerCount, hitResult);
	}

	@Override
	public void applyEffect(Game game)
	{
		IntStat ricochetCountStat = getHeroGold().ricochetCount;

		// A count below 1 is raised to 1; for example, 0 becomes 1. This keeps the ricochet part's
		// level positive once the skill is applied.
		if (ricochetCountStat.value < 1)
		{
			ricochetCountStat.value = 1;
		}

		// The skill is added to the owner first and its state is registered second.
		owner.addSkill(this);
		owner.registerSkillState(this);
	}
}
