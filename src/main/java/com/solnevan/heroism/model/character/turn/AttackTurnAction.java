/*
 * Carries out one attack for a character and then sets the character's turn action to SKIP_TURN,
 * so an attack turn acts once. A null attack does nothing. A missing or dead target drops the
 * target and stamps the turn. Otherwise a permanent party member's skill tree may take over
 * delivery, as attacker or as defender. The attack's default action is queued only when the skill
 * tree did not handle it. Every path past the null check records the current turn number on the
 * attack.
 */
package com.solnevan.heroism.model.character.turn;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;

public class AttackTurnAction implements TurnAction {
    @Override
    public void performAction(State state, GameCharacter character, float frameTime) {
        performAttack(state, character, character.getAttack());
        // Runs even when the attack is null, so the character leaves the attack turn after a
        // single frame.
        character.setTurnAction(TurnActions.SKIP_TURN);
    }

    private void performAttack(State state, GameCharacter character, Attack attack) {
        if (attack == null) {
            return;
        }

        GameCharacter targetCharacter = character.getTarget().getTargetCharacter();
        if (targetCharacter == null || targetCharacter.isDead()) {
            character.getTarget().resetTarget();
            attack.setLastAttackTurn(state.turnNumber);
            return;
        }

        // The player's skill tree may handle the attack itself instead of the default action.
        boolean appliedCustomDelivery = false;
        // The attacker is checked first, so when both sides are permanent party members only the
        // attacker's skill tree is asked.
        if (character.isPermanentPartyMember()) {
            appliedCustomDelivery = character.getSkillTree().onAttackByPlayer(state, attack, targetCharacter);
        } else if (targetCharacter.isPermanentPartyMember()) {
            appliedCustomDelivery = targetCharacter.getSkillTree().onAttackAgainstPlayer(state, attack, character);
        }
        if (!appliedCustomDelivery) {
            state.actionManager.addAction(attack.createAction(state, character, targetCharacter));
        }
        attack.setLastAttackTurn(state.turnNumber);
    }
}
