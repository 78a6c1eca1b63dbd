/*
 * Finds the nearest living, non-disabled party member within a minion's aggression range, or
 * returns null if there is none; party members that are themselves minions count only when flagged
 * as attack candidates.
 */
package com.solnevan.heroism.util;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

import java.util.List;

public class FindAdventurerUtil {

  public static GameCharacter findClosestPartyMemberInRange(State gameState, GameCharacter minion, float aggressionRange) {
    Vector2 minionPos = minion.getPositionComponent().getPosition();

    double closestDistance2 = Double.MAX_VALUE;
    // Squared distances avoid square roots: aggressionRange 4 gives range2 16, so a member at
    // distance2 16 is kept and one at 17 is skipped.
    double range2 = aggressionRange * aggressionRange;
    GameCharacter closestPartyMember = null;

    List<GameCharacter> partyMembers = gameState.party.getAllPartyMembers();
    for (int i = 0, size = partyMembers.size(); i < size; i++) {
      GameCharacter potentialPartyMember = partyMembers.get(i);
      if (potentialPartyMember.isDead() ||
              potentialPartyMember.getStatusEffectComponent().isCharacterDisabled()) {
        continue;
      }
      if (potentialPartyMember.isMinion() && !potentialPartyMember.isMinionAttackCandidate()) {
        // Not a valid target of the minions
        continue;
      }
      double distance2 = minionPos.dst2(potentialPartyMember.getPositionComponent().getPosition());
      if (distance2 > range2) {
        // Adventurer too far away
        continue;
      }
      // Strict less-than keeps the earlier member in party order when two are equally close.
      if (closestPartyMember == null || distance2 < closestDistance2) {
        closestPartyMember = potentialPartyMember;
        closestDistance2 = distance2;
      }
    }

    return closestPartyMember;
  }
}
