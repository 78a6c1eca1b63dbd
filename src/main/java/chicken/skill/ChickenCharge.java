/*
 * A charge skill that only adds an upgrade gate and resets its range stats; it has no attack or
 * hit handling of its own. Its constructor binds the cooldown, duration, active and trigger fields
 * to critChance, critDamage, canChain and isBoss of the hero's DualAttackState.
 */
package chicken.skill;

import game.core.Game;
import app.necromancer.bonus.DualAttackState;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import com.solnevan.heroism.sprite.Sprite;

public class ChickenCharge extends ActiveSkill {


	public ChickenCharge(SkillTree owner, String id, String name, String description, String lockedDescription, Sprite sprite, int level, int maxLevel, int requiredLevel, int cooldown, int duration, TriggerType triggerType) {
		super(owner, id, name, description, lockedDescription, sprite, level, maxLevel, requiredLevel, cooldown, duration, triggerType);
		DualAttackState extra = getHeroHealth();

		cooldownReducer = extra.critChance;
		durationModifier = extra.critDamage;
		activeToggle = extra.canChain;
		triggerToggle = extra.isBoss;
	}

	@Override
	public boolean canUpgrade() {
		// An upgrade also needs wisdom above zero. At zero the skill cannot be upgraded even when
		// the base rules allow it.
		return (super.canUpgrade() && getHeroHealth().wisdom.value > 0);
	}

	@Override
	public void applyEffect(Game game) {
		DualAttackState state = getHeroHealth();

		// Resets minRange and maxRange, the stats raised by chargeFaster and chargeHarder, to
		// their defaults.
		state.minRange.value = state.minRange.defaultValue;
		state.maxRange.value = state.maxRange.defaultValue;

		this.owner.addSkill(this);
	}

}
