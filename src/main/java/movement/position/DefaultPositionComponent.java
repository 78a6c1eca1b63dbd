/*
 * Assigns game and mover before calling updateCurrentTile, because that call looks up the starting
 * tile in a layer read from game.
 */
package movement.position;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.unit.score.BaseScore;

public class DefaultPositionComponent extends PositionComponent {
   public DefaultPositionComponent(GameContext game, Creature owner, BaseScore mover) {
      super(owner);
      this.game = game;
      this.mover = mover;
      this.updateCurrentTile();
   }
}
