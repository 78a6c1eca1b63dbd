/*
 * Adds extra chained attacks and hits for elite spear chicken minions. Each handler first passes
 * the original event down the chain. Then, for a spearman minion whose isElite flag is on, it
 * repeats the event lifeSteal more times with rising cascade power. The constructor binds the
 * cooldown, duration, active and trigger fields to manaSteal, thornDamage, isElite and stunned.
 * Upgrading needs vitality above zero, and applyEffect makes sure at least one extra shot is set.
 */
package chicken.skill;

import game.core.Game;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.DualAttackState;
import app.combat.attack.HitResult;
import game.level.spawn.Minions;
import app.skill.ActiveSkill;
import app.skill.SkillChain;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;
import c.b.a.t.p;
import com.solnevan.heroism.sprite.Sprite;

public class ChickenMultiShot extends ActiveSkill {


	public ChickenMultiShot(SkillTree owner, String id, String name, String description, String lockedDescription, Sprite sprite, int level, int maxLevel, int requiredLevel, int cooldown, int duration, TriggerType triggerType) {
		super(owner, id, name, description, lockedDescription, sprite, level, maxLevel, requiredLevel, cooldown, duration, triggerType);
		DualAttackState extra = getHeroHealth();

		cooldownReducer = extra.manaSteal;
		durationModifier = extra.thornDamage;
		activeToggle = extra.isElite;
		triggerToggle = extra.stunned;
	}

	@Override
	public boolean canUpgrade() {
		return (super.canUpgrade() && getHeroHealth().vitality.value > 0);
	}

	@Override
	public void onAttack(Game game, Attack attack, Creature creature, p direction, SkillChain chain, int elementVariant, int cascadePower) {
		// The normal chain call always happens first, whatever the creature, before any extra
		// shots.
		chain.chainAttack(game, attack, creature, direction, cascadePower, elementVariant);
		// Only spear chickens, explicitly.
		if (creature.isMinion() && creature.getMinionKind() == Minions.chickenSpearmanMinion) {
			DualAttackState dualState = creature.getDualAttackState();

			if (dualState.isElite.value) {
				int extraShots = dualState.lifeSteal.value;
				// Extras start one above the incoming power and climb. With cascadePower 2 and
				// lifeSteal 3, the extra attacks run at 3, 4 and 5. A lifeSteal of zero or less
				// adds none.
				int newPower = cascadePower + 1;

				for (int i = 0; i < extraShots; i++) {
					chain.chainAttack(game, attack, creature, direction, newPower, elementVariant);
					newPower++;
				}
			}
		}
	}

	@Override
	public void onHit(Game game, Attack attack, Creature source, Creature target, SkillChain chain, int elementVariant, HitResult hitResult, int cascadePower) {
		chain.chainHit(game, attack, source, target, cascadePower, elementVariant, hitResult);
		// Only spear chickens, explicitly.
		if (source.isMinion() && source.getMinionKind() == Minions.chickenSpearmanMinion) {
			// Same rule as onAttack, applied to hits: the original hit goes first, then lifeSteal
			// repeats against the same target with the same hitResult.
			DualAttackState dualState = source.getDualAttackState();

			if (dualState.isElite.value) {
				int extraShots = dualState.lifeSteal.value;
				int newPower = cascadePower + 1;

				for (int i = 0; i < extraShots; i++) {
					chain.chainHit(game, attack, source, target, newPower, elementVariant, hitResult);
					newPower++;
				}
			}
		}
	}

	@Override
	public void applyEffect(Game game) {
		IntStat extraShots = getHeroHealth().lifeSteal;

		// Clamps the shot count to at least one but keeps any higher value already set.
		if (extraShots.value < 1) {
			extraShots.value = 1;
		}

		SkillTree tree = this.owner;
		tree.addSkill(this);
		tree.registerSkillState(this);
	}

}
