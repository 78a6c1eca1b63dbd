/*
 * Gives a damage multiplier of 1.0, raised by necroSummonBolt's percent when the creature has a
 * NecromancerState whose necroSummonActive is true and whose necroSummonBolt is active for the
 * game.
 */
package app.necromancer.bonus;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.effect.ScaledDamageAreaEffectAction;

public class NecromancerSpeedBonus extends ScaledDamageAreaEffectAction {
	@Override
	public float getDamageMultiplier(Game game, Creature creature) {
		float multiplier = 1.0F;

		NecromancerState state = creature.getNecromancerState();
		if (state != null && state.necroSummonActive.value && state.necroSummonBolt.isActive(game, creature)) {
			multiplier += state.necroSummonBolt.getPercent();
		}

		return multiplier;
	}

	public NecromancerSpeedBonus(NecromancerState state) {}
}
