/*
 * Event that, each time it runs, builds or refreshes a ranged chain attack sized from the
 * character's current active attack, then fires it at the nearest creature in range. The Attack
 * and its single PhysicalHitPart are made on first use and then reused; only the part's amount is
 * recomputed when the active attack object changes. It returns true only when an attack was
 * actually resolved.
 */
package c.d.a.l0.s.n.effects;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import app.pathing.NearestTileFinder;
import app.stats.speed.AttackSpeeds;
import game.attack.Attack;
import game.attack.AttackPart;
import game.attack.PhysicalHitPart;
import c.d.a.l0.character.Creature;
import app.character.turn.AttackTurnAction;
import app.character.turn.TurnActions;
import app.combat.attack.AttackActionCreators;
import app.effect.ElementType;
import app.effect.TravelEffects;
import game.steering.SteeringFactories;

/**
 * Fires an extra attack at the nearest target, scaled from the character's active attack.
 */
public class ChainBehavior implements GameEvent {

   /**
    * Kept as a field so its amount can be updated in place without rebuilding chainEffect.
    */
   public PhysicalHitPart chainSpec;

   public Attack chainEffect;

   /**
    * The active attack that the chain strength was last computed from; it is compared by identity.
    */
   public Attack lastTarget;

   @Override
   public boolean apply(final Game game, final Creature character) {
      Attack activeAttack = character.getActiveAction();
      if (activeAttack == null) return false;

      if (chainEffect == null) {
         lastTarget = activeAttack;
         int level = computeStrength(character, lastTarget);

         chainEffect = new Attack();
         chainEffect.reset(128, AttackSpeeds.SLOW, null, SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
         chainSpec = new PhysicalHitPart(level, ElementType.CHAIN, TravelEffects.lightningArrowEffect);
         chainEffect.parts.add(chainSpec);
      } else if (lastTarget != activeAttack) {
         lastTarget = activeAttack;
         chainSpec.amount = computeStrength(character, lastTarget);
      }

      if (!chainEffect.isReady(game, character)) return false;
      // Outside the ready state, a tile with zero step cost blocks the chain.
      if (!game.ready && character.pathState.getCurrentTileType().stepCost == 0) return false;

      Creature actor = character.mover.owner;
      // While the character is moving, the mover's owner is passed to the nearest search;
      // otherwise null is passed.
      boolean shooter = character.activeAction == TurnActions.MOVE;
      Creature target = NearestTileFinder.findNearest(game, character.pathState.offset, chainEffect.getPower(), shooter ? actor : null, true);
      if (target == null) {
         return false;
      }

      AttackTurnAction.resolveAttack(game, character, chainEffect, target);
      return true;
   }

   @Override
   public void onFinished(Game game, Creature character) {
   }

   // Five times the active part's value, or an estimate from the character's level when that is zero.
   public final int computeStrength(final Creature character, Attack activeAttack) {
      AttackPart part = activeAttack.getActivePart();
      int target = part != null ? part.getTargetCount() : 0;
      // Example: a part with target count 4 gives 5 * 4 = 20.
      if (target == 0) {
         target = CaveGenerator.estimateBowDamage(character.info.level);
      }
      return 5 * target;
   }
}
