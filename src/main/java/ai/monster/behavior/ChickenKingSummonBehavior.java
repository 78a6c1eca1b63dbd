/*
 * Keeps the king's four minion kinds in step with its bonus counts: chicks follow strength, charge
 * chickens wisdom, spearmen vitality and swordsmen intellect. The kinds are checked in that order,
 * and the first whose count differs decides the turn. Too many queues a removal of the excess. Too
 * few queues a summon of the shortfall, but only once the king has existed long enough. If all
 * four match, nothing is queued.
 */
package ai.monster.behavior;

import game.level.spawn.MinionDescription;
import game.level.spawn.Minions;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnAction;
import app.character.turn.TurnActions;
import app.necromancer.bonus.DualAttackState;
import app.logic.party.Party;
import ai.summon.SummonElement;
import game.core.GameContext;
import game.util.GameUtil;

/**
 * This summons or removes the chicken king's minions so that their counts
 * match the king's bonuses.
 */
public class ChickenKingSummonBehavior implements Behavior {
    @Override
    public boolean apply(GameContext world, Creature creature) {
        TurnAction action = TurnActions.SUMMON_MINION;
        TurnAction removeAction = TurnActions.REMOVE_MINION;

        // do we need to summon more minions?
        DualAttackState chickenKingBonuses = creature.getDualAttackState();
        if (chickenKingBonuses == null) {
            GameUtil.logError("ChickenKingSummonBehavior.applyIfAppropriate() ChickenKingBonuses is null.");
            return false;
        }

        Party party = world.levelBuilder;
        // Time since the creature started, in the same units as frameStart. Summons wait until
        // this exceeds 1, while removals never wait.
        long currentTime = (world.frameStart - creature.getStartTime());
        MinionDescription minion;
        int minionCount, target;

        int targetChickens = chickenKingBonuses.strength.count;
        minion = Minions.chickenChickMinion;
        minionCount = party.countMinionsByDescription(creature, minion);
        // Example: strength count 3, one chick alive, currentTime 5. This sets summon count 2 and
        // element CHICKEN_CHICK, then falls through to the SUMMON action below. If currentTime
        // were 1, both tests fail because 1 < 3 is not greater, so control moves on to check
        // charge chickens instead of waiting.
        if (minionCount < targetChickens && currentTime > 1) {
            creature.setSummonDescription(minion);
            creature.setSummonCount(targetChickens - minionCount);
            creature.setSummonElement(SummonElement.CHICKEN_CHICK);
        }
        else if (minionCount > targetChickens) {
            creature.setSummonDescription(minion);
            creature.setSummonCount(minionCount - targetChickens);
            creature.activeAction = removeAction;
            return true;
        }

        else {
            int targetCharges = chickenKingBonuses.wisdom.count;
            minion = Minions.chargeChickenMinion;
            minionCount = party.countMinionsByDescription(creature, minion);
            if (minionCount < targetCharges && currentTime > 1) {
                creature.setSummonDescription(minion);
                creature.setSummonCount(targetCharges - minionCount);
                creature.setSummonElement(SummonElement.CHARGE_CHICKEN);
            }
            else if (minionCount > targetCharges) {
                creature.setSummonDescription(minion);
                creature.setSummonCount(minionCount - targetCharges);
                creature.activeAction = removeAction;
                return true;
            }

            else {
                target = chickenKingBonuses.vitality.count;
                minion = Minions.chickenSpearmanMinion;
                minionCount = party.countMinionsByDescription(creature, minion);
                if (minionCount < target && currentTime > 1) {
                    creature.setSummonDescription(minion);
                    creature.setSummonCount(target - minionCount);
                    creature.setSummonElement(SummonElement.CHICKEN_SPEARMAN);
                }
                else if (minionCount > target) {
                    creature.setSummonDescription(minion);
                    creature.setSummonCount(minionCount - target);
                    creature.activeAction = removeAction;
                    return true;
                }

                else {
                    target = chickenKingBonuses.intellect.count;
                    minion = Minions.chickenSwordsmanMinion;
                    minionCount = party.countMinionsByDescription(creature, minion);
                    if (minionCount < target && currentTime > 1) {
                        creature.setSummonDescription(minion);
                        creature.setSummonCount(target - minionCount);
                        creature.setSummonElement(SummonElement.CHICKEN_SWORDSMAN);
                    }
                    else if (minionCount > target) {
                        creature.setSummonDescription(minion);
                        creature.setSummonCount(minionCount - target);
                        creature.activeAction = removeAction;
                        return true;
                    }
                    else {
                        // Reached only when all four kinds match their targets, so no action or
                        // summon fields are changed.
                        return false;
                    }
                }
            }
        }

        // Reached only from one of the four summon branches, after each has set the description,
        // count and element the summon action reads.
        creature.activeAction = action;
        creature.setLastActionTime(world.frameStart);
        return true;
    }

}
