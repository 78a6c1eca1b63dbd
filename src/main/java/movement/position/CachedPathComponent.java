/*
 * Position component that resolves tiles against its own path layer instead of the game's layer;
 * reset also forgets that layer.
 */
package movement.position;

import c.d.a.l0.character.Creature;
import app.map.grid.Layer;

public class CachedPathComponent extends PositionComponent {
   public Layer path;

   public CachedPathComponent(Creature owner) {
      super(owner);
   }

   @Override
   public Layer getWorldGrid() {
      return this.path;
   }

   @Override
   public void reset() {
      super.reset();
      this.path = null;
   }
}
