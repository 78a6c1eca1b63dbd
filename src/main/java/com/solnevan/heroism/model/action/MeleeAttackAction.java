/*
 * Runs a melee attack whose parts are created only when the attack result is a hit. Each part is
 * built without a position controller. Each frame it picks the attack sprite once for humanoid
 * party members, then advances every part. The action reports done when all parts report finished,
 * or immediately on a miss or when no parts exist.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.character.GameCharacter;

import java.util.List;

class MeleeAttackAction extends AttackAction {
  /**
   * Ensures the attack sprite is chosen only on the first processed frame.
   */
  private boolean firstFrame = true;

  MeleeAttackAction(State state,
                    GameCharacter source,
                    Vector2 sourcePosition,
                    GameCharacter target,
                    Vector2 targetPosition,
                    Attack attack,
                    AttackResult attackResult,
                    boolean applyActionAtStart) {
    super(state, source, sourcePosition, target, targetPosition, attackResult, applyActionAtStart);

    // On a miss no parts are created, so the action ends on its first frame.
    if (isAttackHit()) {
      createAttackActionParts(state, attack);
    }
  }

  private void createAttackActionParts(State state, Attack attack) {
    List<AttackPart> attackParts = attack.getAttackParts();
    if (attackParts != null) {
      int attackPartCount = attackParts.size();
      for (int ii = 0; ii < attackPartCount; ++ii) {
        // A null position controller is passed because melee parts have no travelling effect
        // position to follow; null parts are skipped.
        AttackActionPart attackActionPart = attackParts.get(ii).createAttackActionPart(state, this, null);
        if (attackActionPart != null) {
          addAttackActionPart(attackActionPart);
        }
      }
    }
  }

  @Override
  boolean processForFrameInternal(State state, float secondsSinceLastFrame) {
    GameCharacter source = getSource();
    // The flag is cleared only inside this branch, so other characters never pick a sprite here.
    if (source.isHumanoidPartyMember() && firstFrame) {
      source.determineAttackSprite(state, getTargetPosition());
      firstFrame = false;
    }

    // A miss finishes on the first frame, after any sprite choice above.
    if (!isAttackHit()) {
      return true;
    }

    List<AttackActionPart> attackActionParts = getAttackActionParts();
    if (attackActionParts == null || attackActionParts.isEmpty()) {
      return true;
    }

    int attackActionPartCount = attackActionParts.size();
    boolean allAttackPartsFinished = true;
    // There is no early exit, so every part is advanced each frame even after another part has
    // finished.
    for (int ii = 0; ii < attackActionPartCount; ++ii) {
      AttackActionPart attackActionPart = attackActionParts.get(ii);
      boolean wasFinishedThisFrame = attackActionPart.processForFrame(state, secondsSinceLastFrame);
      if (!wasFinishedThisFrame) {
        allAttackPartsFinished = false;
      }
    }

    // True only if every part reported finished in this same frame.
    return allAttackPartsFinished;
  }
}
