/*
 * Instant item that only exposes its spec as the target spec; applying it changes nothing, and its
 * value is fixed at -1.
 */
package app.item.bonus;

import game.core.Game;
import game.attack.AttackPart;
import game.attack.SpecPart;
import c.d.a.l0.character.Creature;

public class ReferenceBehavior extends Item {
   public SpecPart spec;

   @Override
   public void applyTo(final Game game, final Creature character) {
   }

   @Override
   public AttackPart getTargetSpec() { return spec; }

   @Override
   public int getValue() {
      return -1;
   }

   @Override
   public boolean isInstant() {
      return true;
   }
}
