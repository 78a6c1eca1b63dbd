/*
 * Lets the hero's own attacks and hits be swapped through DualAttackState when its alwaysActive
 * toggle is on, and always passes the event on down the skill chain. The constructor binds the
 * cooldown, duration, active and trigger fields to DualAttackState stats that ChickFurySkills
 * upgrades. applyEffect resets maxHealth and maxMana to their defaults before adding and
 * registering the skill.
 */
package chicken.skill;

import game.core.Game;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.DualAttackState;
import app.combat.attack.HitResult;
import app.skill.ActiveSkill;
import app.skill.SkillChain;
import app.skill.SkillTree;
import app.skill.TriggerType;
import c.b.a.t.p;
import com.solnevan.heroism.sprite.Sprite;

public class ChickFury extends ActiveSkill {


	public ChickFury(SkillTree owner, String id, String name, String description, String lockedDescription, Sprite sprite, int level, int maxLevel, int requiredLevel, int cooldown, int duration, TriggerType triggerType) {
		super(owner, id, name, description, lockedDescription, sprite, level, maxLevel, requiredLevel, cooldown, duration, triggerType);
		DualAttackState extra = getHeroHealth();

		cooldownReducer = extra.healthRegen;
		durationModifier = extra.manaRegen;
		activeToggle = extra.alwaysActive;
		triggerToggle = extra.canSplit;
	}

	@Override
	public void onAttack(Game game, Attack attack, Creature creature, p direction, SkillChain chain, int elementVariant, int cascadePower) {
		// Minions skip the swap and pass the attack through unchanged.
		if (!creature.isMinion()) {
			DualAttackState data = creature.getDualAttackState();
			if (data.alwaysActive.value) {
				// The returned attack replaces the local one, so the chain call below receives it
				// instead of the original.
				attack = data.setSourceAttack(attack);
			}
		}

		chain.chainAttack(game, attack, creature, direction, cascadePower, elementVariant);
	}

	@Override
	public void onHit(Game game, Attack attack, Creature source, Creature target, SkillChain chain, int elementVariant, HitResult hitResult, int cascadePower) {
		if (!source.isMinion()) {
			DualAttackState state = source.getDualAttackState();

			if (state.alwaysActive.value) {
				// Same swap as in onAttack, applied to the hit before it is chained.
				attack = state.setSourceAttack(attack);
			}
		}

		chain.chainHit(game, attack, source, target, cascadePower, elementVariant, hitResult);
	}

	@Override
	public void applyEffect(Game game) {
		DualAttackState state = getHeroHealth();

		// Both stats are forced back to their defaults, dropping any higher value. WeeHorde, by
		// contrast, only raises a value that is below its default.
		state.maxHealth.value = state.maxHealth.defaultValue;
		state.maxMana.value = state.maxMana.defaultValue;

		SkillTree tree = this.owner;
		tree.addSkill(this);
		tree.registerSkillState(this);
	}

}
