/*
 * Defense ratio that is always 1.5, ignoring the context and the creature.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class FixedRatio extends RatioModifier {
    @Override
    public double getRatio(GameContext gameState, Creature creature) {
        return 1.5;
    }
}
