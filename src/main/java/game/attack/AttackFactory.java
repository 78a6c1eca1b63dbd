/*
 * Builds attacks: create makes an empty Attack and passes it, with the level, to applyEffect to
 * configure.
 */
package game.attack;

import game.core.GameContext;

public abstract class AttackFactory {
	public Attack create(GameContext context, int level) {
		Attack result = new Attack();
		applyEffect(context, level, result);
		return result;
	}
	public abstract void applyEffect(GameContext context, int traitCode, Attack attack);
}
