/*
 * Event that hits every creature within 32 units with a fast melee attack carrying a short stun,
 * skipping scatter-immune creatures. The attack is built on first use and reused, each hit is
 * queued on game.lootSystem, and apply always returns false.
 */
package c.d.a.l0.s.n.effects;

import game.core.Game;
import app.pathing.NearestTileFinder;
import app.stats.speed.AttackSpeeds;
import game.attack.Attack;
import game.attack.SpecPart;
import c.d.a.l0.character.Creature;
import battle.effect.EffectTemplates;
import app.combat.attack.AttackActionCreators;
import java.util.Collections;

public class ScatterBehavior implements GameEvent {

   public Attack scatterEffect;

   @Override
   public boolean apply(final Game game, final Creature character) {
      final float softRange = 32;

      Creature[] buffer = NearestTileFinder.collectBuffer;
      // Outside the ready state, standing on a tile with zero step cost skips the whole pass,
      // before the attack is even built.
      if (!game.ready && character.pathState.getCurrentTileType().stepCost == 0) return false;
      if (scatterEffect == null) {
         scatterEffect = new Attack(32, AttackSpeeds.FAST, null, Collections.singletonList(new SpecPart(null, EffectTemplates.shortStun)), null, AttackActionCreators.meleeCreator);
      }

      final int targets = NearestTileFinder.collectNearest(game, character.pathState.offset, softRange, buffer, null, false);
      for (int i = 0; i < targets; i++) {
         Creature target = buffer[i];
         if (target.stuckDetector.scatterImmune) continue;

         game.lootSystem.enqueue(scatterEffect.createAttackAgainst(game, character, target));
      }

      return false;
   }

   @Override
   public void onFinished(Game game, Creature character) {
   }
}
