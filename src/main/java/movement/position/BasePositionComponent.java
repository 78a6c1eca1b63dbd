/*
 * Assigns game and mover before updateCurrentTile, which needs game to find the layer holding the
 * starting position.
 */
package movement.position;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.unit.score.BaseScore;

public class BasePositionComponent extends PositionComponent {
   public BasePositionComponent(GameContext game, Creature owner, BaseScore mover) {
      super(owner);
      this.game = game;
      this.mover = mover;
      this.updateCurrentTile();
   }
}
