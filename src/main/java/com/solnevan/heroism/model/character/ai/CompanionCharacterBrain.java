/*
 * Companion brain that, after the normal behavior pass picks a turn action, may also fire one
 * active skill. Skills are sorted into three lists by activation criteria, and the lists are
 * rebuilt whenever the number of active skills changes. After any skill fires, further activations
 * wait SKILL_TURN_DELAY turns.
 */
package com.solnevan.heroism.model.character.ai;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CompanionCharacterBrain extends CharacterBrain {
  /**
   * Six seconds' worth of turns.
   */
  private static final int SKILL_TURN_DELAY = TurnSettings.TURNS_PER_SECOND_INT * 6;

  private List<ActiveSkill> onAttackSkills = new ArrayList<>();
  private List<ActiveSkill> onTargetAcquiredSkills = new ArrayList<>();
  private List<ActiveSkill> onAvailableSkills = new ArrayList<>();

  private int activeSkillsSize;
  private GameCharacter prevCharacter;
  /**
   * Turn of the last skill activation; it starts at 0, so no skill fires until turnNumber reaches
   * SKILL_TURN_DELAY.
   */
  private long attackTurn;

  public CompanionCharacterBrain(List<CharacterBehavior> behaviors) {
    super(behaviors);
  }

  @Override
  public void chooseTurn(State state, GameCharacter gameCharacter) {
    super.chooseTurn(state, gameCharacter);
    // Runs after the behaviors so that the on-attack check sees the action chosen for this turn.
    checkForSkillActivation(state, gameCharacter);
  }

  private void checkForSkillActivation(State state, GameCharacter gameCharacter) {
    List<ActiveSkill> activeSkills = gameCharacter.getSkillTree().getActiveSkills();
    if (activeSkills.isEmpty()) {
      return;
    }

    // The lists are rebuilt only when the count differs, so a change that keeps the same count
    // reuses the old lists.
    if (activeSkillsSize != activeSkills.size()) {
      updateSkillsLists(gameCharacter);
      activeSkillsSize = activeSkills.size();
    }

    if (state.turnNumber - attackTurn < SKILL_TURN_DELAY) {
      // no post-attack, no updating target, no available
      return;
    }

    GameCharacter targetCharacter = gameCharacter.getTarget().getTargetCharacter();
    // On-attack skills come first when attacking this turn, then target-acquired skills on a new
    // target, then always-available skills; only one branch runs per turn.
    if (!onAttackSkills.isEmpty() && gameCharacter.getTurnAction() == TurnActions.ATTACK_TURN) {
      if (activateSkill(state, onAttackSkills)) {
        attackTurn = state.turnNumber;
      }
    } else if (!onTargetAcquiredSkills.isEmpty() && targetCharacter != null && targetCharacter != prevCharacter) {
      if (activateSkill(state, onTargetAcquiredSkills)) {
        attackTurn = state.turnNumber;
      }
      // Recorded even when no skill was ready, so the same target does not trigger this branch
      // again.
      prevCharacter = targetCharacter;
    } else if (!onAvailableSkills.isEmpty()) {
      if (activateSkill(state, onAvailableSkills)) {
        attackTurn = state.turnNumber;
      }
    }
  }

  private boolean activateSkill(State state, List<ActiveSkill> skills) {
    long turnNumber = state.turnNumber;
    for (int i = 0, size = skills.size(); i < size; i++) {
      ActiveSkill activeSkill = skills.get(i);
      // Picks the first skill in list order that is unlocked, not already active and ready at this
      // turn, so at most one skill fires per call.
      if (!activeSkill.isCurrentlyActive()
          && activeSkill.isUnlocked()
          && activeSkill.isActivationReady(turnNumber)) {
        activeSkill.onActivationByPlayer(state);
        return true;
      }
    }
    return false;
  }

  private void updateSkillsLists(GameCharacter gameCharacter) {
    onAttackSkills.clear();
    onTargetAcquiredSkills.clear();
    onAvailableSkills.clear();

    List<ActiveSkill> activeSkills = gameCharacter.getSkillTree().getActiveSkills();
    for (int i = 0, size = activeSkills.size(); i < size; i++) {
      ActiveSkill skill = activeSkills.get(i);
      ActivationCriteria activationCriteria = skill.getActivationCriteria();
      switch (activationCriteria) {
        case ON_ATTACK:
          onAttackSkills.add(skill);
          break;
        case ON_TARGET_ACQUIRED:
          onTargetAcquiredSkills.add(skill);
          break;
        case ON_AVAILABLE:
          onAvailableSkills.add(skill);
          break;
        // A skill with any other criteria is logged and joins no list.
        default:
          Log.error("Companion skill activation criteria: " + activationCriteria + " skillId: " + skill.getId());
          break;
      }
    }
  }
}
