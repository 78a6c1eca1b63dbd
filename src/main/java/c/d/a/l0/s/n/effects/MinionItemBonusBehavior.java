/*
 * Event that keeps a character's count of one minion kind equal to a fixed amount. When it
 * finishes, it removes up to that many owned minions of that kind.
 */
package c.d.a.l0.s.n.effects;

import game.core.Game;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import app.character.turn.RemoveMinionTurnAction;
import app.character.turn.SummonMinionTurnAction;
import game.level.spawn.MinionDescription;

public class MinionItemBonusBehavior implements GameEvent {

   public final MinionDescription item;
   public final int amount;

   public MinionItemBonusBehavior(final MinionDescription item, final int amount) {
      this.item = item;
      this.amount = amount;
   }

   @Override
   public boolean apply(final Game game, final Creature character) {
      // Summons or removes minions until the character owns exactly the configured amount
      final int currentCount = game.levelBuilder.countMinions(character, item);
      // Example: with amount 3, one owned minion leads to two summons, and five owned lead to two
      // removals. It returns true only when a summon or a removal happened.
      if (currentCount != amount) {
         if (currentCount < amount) {
            SummonMinionTurnAction.performSummon(game, character, item, amount - currentCount);
         } else {
            RemoveMinionTurnAction.removeSomeMinions(game, character, item, currentCount - amount);
         }
         return true;
      }
      return false;
   }

   @Override
   public void onFinished(final Game game, final Creature character) {
      // A null character is logged and otherwise ignored.
      if (character == null) {
         SaveUtils.logError("MinionItemBonusBehavior.onBehaviorFinished() null character");
         return;
      }

      int ownedMinionCount = game.levelBuilder.countMinions(character, item);
      if (ownedMinionCount == 0) {
         return;
      }
      // At most amount minions are removed: with amount 3 and five owned, two remain; with two
      // owned, both go.
      RemoveMinionTurnAction.removeSomeMinions(game, character, item, Math.min(amount, ownedMinionCount));
   }
}
