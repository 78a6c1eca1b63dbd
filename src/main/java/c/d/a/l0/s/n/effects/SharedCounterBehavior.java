/*
 * Counter item that adds its inherited amount to the game-wide shared counter and ignores the
 * character.
 */
package c.d.a.l0.s.n.effects;

import game.core.Game;
import c.d.a.l0.character.Creature;
import c.d.a.l0.s.n.counters.CounterBase;

public class SharedCounterBehavior extends CounterBase {
   @Override
   public void applyTo(final Game game, final Creature character) {
      game.statsTracker.sharedCounter.add(amount);
   }
}
