/*
 * Builds and runs a ranged attack made of attack parts that share one position controller. Setup
 * chooses the tip: a missed attack on a character aims at a randomly offset point 320 px from the
 * start, and humanoid party members fire from 12 px toward the tip. The first part gets the
 * controller directly; later parts get one delegating wrapper around it. Each frame every part is
 * advanced, and the action reports done once all parts report finished in the same frame.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.positionController.DelegatingEffectPositionController;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.tile.TileConstants;

import java.util.List;

class RangedAttackAction extends AttackAction {

  RangedAttackAction(State state,
                     GameCharacter source,
                     Vector2 sourcePosition,
                     GameCharacter target,
                     Vector2 targetPosition,
                     Attack attack,
                     AttackResult attackResult,
                     boolean applyActionAtStart) {
    // Parts are set up immediately, with misses allowed.
    super(state, source, sourcePosition, target, targetPosition, attackResult, applyActionAtStart);
    setupAttackActionParts(state, attack, true);
  }

  RangedAttackAction(State state,
                     GameCharacter source,
                     Vector2 sourcePosition,
                     GameCharacter target,
                     Vector2 targetPosition,
                     Attack attack,
                     AttackResult attackResult,
                     boolean applyActionAtStart,
                     boolean isInstantTravel) {
    // With isInstantTravel true, setup is left to the subclass so its own fields can be set first.
    super(state, source, sourcePosition, target, targetPosition, attackResult, applyActionAtStart);
    if (!isInstantTravel) {
      setupAttackActionParts(state, attack, true);
    }
  }

  void setupAttackActionParts(State state, Attack attack, boolean isAllowMiss) {
    Vector2 startPosition = getSourcePosition();
    GameCharacter target = getTarget();
    Vector2 targetPosition = getTargetPosition();
    Vector2 tipPosition = targetPosition;

    // Only a missed attack on a target character is redirected; a point-targeted attack keeps its
    // target position even on a miss.
    if (isAllowMiss && target != null && !isAttackHit()) {
      tipPosition = createMissedTargetPosition(startPosition, targetPosition);
    }

    createAttackActionParts(state, startPosition, tipPosition, attack);
  }

  private void createAttackActionParts(State state, Vector2 startPosition, Vector2 tipPosition, Attack attack) {
    List<AttackPart> attackParts = attack.getAttackParts();
    // No parts means the action gets none, and processForFrameInternal returns true on its first
    // frame.
    if (attackParts == null || attackParts.isEmpty()) {
      return;
    }

    int attackPartCount = attackParts.size();

    GameCharacter source = getSource();
    boolean isHumanoidPartyMember = source != null && source.isHumanoidPartyMember();
    if (isHumanoidPartyMember) {
      Vector2 sourcePosition = source.getPositionComponent().getPosition();
      // This is a reference comparison. The start is moved only when it is the character's own
      // position object, so an explicitly supplied start point is kept.
      if (sourcePosition == startPosition) {
        startPosition = calculateProjectedStartPosition(startPosition, tipPosition);
      }
    }

    // Subclasses can override this to change the controller.
    EffectPositionController effectPositionController = createEffectPositionController(state, attack, startPosition, tipPosition);
    // The first part is added without a null check, unlike the later parts.
    AttackActionPart primaryAttackActionPart = attackParts.get(0).createAttackActionPart(state, this, effectPositionController);
    addAttackActionPart(primaryAttackActionPart);

    if (attackPartCount > 1) {
      // Every later part shares this single delegating wrapper around the primary controller.
      effectPositionController = new DelegatingEffectPositionController(effectPositionController);
      for (int ii = 1; ii < attackPartCount; ++ii) {
        AttackActionPart nonPrimaryAttackActionPart =
            attackParts.get(ii).createAttackActionPart(state, this, effectPositionController);
        if (nonPrimaryAttackActionPart != null) {
          addAttackActionPart(nonPrimaryAttackActionPart);
        }
      }
    }
  }

  protected EffectPositionController createEffectPositionController(State state, Attack attack, Vector2 sourcePosition, Vector2 targetPosition) {
    // Default: the attack's creator builds the controller from the source, target and the two
    // positions.
    return attack.getEffectPositionControllerCreator().createEffectPositionController(getSource(), sourcePosition, getTarget(), targetPosition);
  }

  private Vector2 calculateProjectedStartPosition(Vector2 startPosition, Vector2 tipPosition) {
    // Moves the start 12 px toward the tip. For example, start (0,0) and tip (30,40) give the unit
    // vector (0.6,0.8), scaled to (7.2,9.6), then added to the start. If tip equals start, libGDX
    // nor leaves the zero vector unchanged, so the start is returned.
    Vector2 tipStartOffsetVector = new Vector2(tipPosition);
    tipStartOffsetVector.sub(startPosition);
    tipStartOffsetVector.nor();
    float modifiedStartOffset = 12.0f;
    tipStartOffsetVector.scl(modifiedStartOffset);
    tipStartOffsetVector.add(startPosition);

    return tipStartOffsetVector;
  }

  private Vector2 createMissedTargetPosition(Vector2 startPosition, Vector2 targetPosition) {
    // The target is shifted by plus or minus HALF_SIZE on each axis, which picks one of four
    // diagonal offsets. The shifted point is then pushed to exactly 320 px from the start along
    // that direction, even if the real target is farther away. For example, start (0,0) and a
    // shifted point (0,50) give (0,320).
    Vector2 missedTargetPosition = new Vector2(targetPosition);
    float halfGridSize = TileConstants.HALF_SIZE;
    missedTargetPosition.add(Math.random() < 0.5 ? -halfGridSize : halfGridSize,
        Math.random() < 0.5 ? -halfGridSize : halfGridSize);
    missedTargetPosition.sub(startPosition);
    missedTargetPosition.nor();
    missedTargetPosition.scl(320.0f);
    missedTargetPosition.add(startPosition);

    return missedTargetPosition;
  }

  @Override
  boolean processForFrameInternal(State state, float secondsSinceLastFrame) {
    List<AttackActionPart> attackActionParts = getAttackActionParts();
    if (attackActionParts == null || attackActionParts.isEmpty()) {
      return true;
    }

    int attackActionPartCount = attackActionParts.size();
    boolean allAttackPartsFinished = true;
    // Every part is advanced each frame with no early exit; the action is done only when all parts
    // report finished in the same frame.
    for (int ii = 0; ii < attackActionPartCount; ++ii) {
      AttackActionPart attackActionPart = attackActionParts.get(ii);
      boolean wasFinishedThisFrame = attackActionPart.processForFrame(state, secondsSinceLastFrame);
      if (!wasFinishedThisFrame) {
        allAttackPartsFinished = false;
      }
    }

    return allAttackPartsFinished;
  }

}
