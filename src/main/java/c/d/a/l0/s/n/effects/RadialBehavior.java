/*
 * Event that hits every creature within 48 units of the character with a fast melee attack
 * carrying the frozen effect, skipping radial-immune creatures. The attack is built on first use
 * and reused. Each hit is queued on game.lootSystem rather than resolved here, and apply always
 * returns false.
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

public class RadialBehavior implements GameEvent {

   public Attack radialEffect;

   @Override
   public boolean apply(final Game game, final Creature character) {
      // The buffer is a shared static array filled by collectNearest; only its first targets
      // entries are valid.
      Creature[] buffer = NearestTileFinder.collectBuffer;
      if (!game.ready && character.pathState.getCurrentTileType().stepCost == 0) return false;
      if (radialEffect == null) {
         radialEffect = new Attack(32, AttackSpeeds.FAST, null, Collections.singletonList(new SpecPart(null, EffectTemplates.frozenEffect)), null, AttackActionCreators.meleeCreator);
      }

      final int targets = NearestTileFinder.collectNearest(game, character.pathState.offset, 48, buffer, null, false);
      for (int i = 0; i < targets; i++) {
         Creature target = buffer[i];
         if (target.stuckDetector.radialImmune) continue;

         game.lootSystem.enqueue(radialEffect.createAttackAgainst(game, character, target));
      }

      return false;
   }

   @Override
   public void onFinished(Game game, Creature character) {
   }

}
