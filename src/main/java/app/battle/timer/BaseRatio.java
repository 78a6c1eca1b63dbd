/*
 * Range source; setRange and apply do nothing unless a subclass overrides them.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

public abstract class BaseRatio extends BaseModifier {
    public void setRange(int i) {
    }

    public abstract int getRange(GameContext gameState, Creature creature);
}
