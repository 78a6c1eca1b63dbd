/*
 * Keeps a character's active status effects and the per-turn flags they produce: disabled,
 * invincible and frozen. Each turn, updateStatusEffectsForTurn clears the flags and then lets
 * every running effect set them again, so a flag lasts only while some effect reasserts it. New
 * effects come in through the add methods. These either merge into an unfinished effect from the
 * same creator and source, or create one with the creator, attach it and start its sprite. When
 * the character dies, every effect is finished, which runs each finish hook.
 */
package com.solnevan.heroism.model.character.effects;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.effect.StatusEffectSpriteEffect;

import java.util.ArrayList;
import java.util.List;

public class StatusEffectComponent {

    /**
     * Also set directly by addStatusEffect for disabling effects, so it can be true before any
     * update has run.
     */
    private boolean characterDisabled;
    private boolean characterInvincible;
    private boolean frozen;

    private GameCharacter character;
    private List<StatusEffect> statusEffects;

    public StatusEffectComponent(GameCharacter character) {
        this.character = character;
        this.statusEffects = new ArrayList<>();
    }

    public GameCharacter getCharacter() {
        return character;
    }

    public boolean isCharacterDisabled() {
        return characterDisabled;
    }

    void setCharacterDisabled(boolean characterDisabled) {
        this.characterDisabled = characterDisabled;
    }

    public boolean isCharacterInvincible() {
        return characterInvincible;
    }

    void setCharacterInvincible(boolean characterInvincible) {
        this.characterInvincible = characterInvincible;
    }

    public boolean isFrozen() {
        return frozen;
    }

    void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    /**
     * Returns the live list, so changes made by a caller affect the update loop and the matching.
     */
    public List<StatusEffect> getStatusEffects() {
        return statusEffects;
    }

    public void updateStatusEffectsForTurn(State state) {
        clearStatusEffectStates();
        // Walks from the end so that removing the current entry never shifts an entry still to be
        // visited.
        for (int index = statusEffects.size() - 1; index >= 0; --index) {
            // An effect applied earlier in this loop may have killed the character. Once the
            // character is dead, every effect is finished and the loop stops.
            if (character.isDead()) {
                this.clearAllStatusEffects(state);
                break;
            }

            // The list can shrink during the loop, for example through clearAllStatusEffects, so
            // the index is checked against the current size before each get.
            int statusListSize = statusEffects.size();
            if (statusListSize == 0) {
                break;
            }

            if (index < statusListSize) {
                StatusEffect statusEffect = statusEffects.get(index);
                if (statusEffect.updateEffectForTurn(state, character, state.turnNumber)) {
                    // status effect has completed, remove it
                    if (index < statusEffects.size()) {
                        statusEffects.remove(index);
                    }
                }
            }
        }
        // Catches a death caused by the last effect visited at index 0, which the check at the top
        // of the loop no longer sees.
        if (character.isDead()) {
            this.clearAllStatusEffects(state);
        }
    }

    /**
     * Runs at the start of every update and when clearing, so the flags come only from effects
     * that apply in the current turn.
     */
    private void clearStatusEffectStates() {
        characterDisabled = false;
        characterInvincible = false;
        frozen = false;
    }

    public boolean containsStatusEffect(StatusEffect statusEffect) {
        return statusEffects.contains(statusEffect);
    }

    public StatusEffect addStatusEffectRecycleIfPossible(State state, StatusEffectCreator statusEffectCreator, GameCharacter sourceCharacter, StatusEffectDamage statusEffectDamage) {
        // A match needs the same creator id, the same source by reference and an unfinished
        // effect.
        StatusEffect statusEffect = findMatchingStatusEffect(statusEffectCreator, sourceCharacter);
        if (statusEffect == null) {
            // The new effect starts counting at the current turn number.
            statusEffect = statusEffectCreator.createStatusEffect(state, sourceCharacter, state.turnNumber, statusEffectDamage);
            this.addStatusEffect(state, statusEffect);
        } else {
            // merge the new damage into the existing matching effect
            statusEffect.combineEffects(state, statusEffectDamage, this.character);
        }

        // Returns either the existing effect with the damage merged in or the newly attached one.
        return statusEffect;
    }

    /**
     * Unlike the recycle variant, an existing match is left untouched: no damage is added and the
     * timer does not restart.
     */
    public void addStatusEffectIfNotAffected(State state, StatusEffectCreator statusEffectCreator, GameCharacter sourceCharacter, StatusEffectDamage statusEffectDamage) {
        StatusEffect statusEffect = findMatchingStatusEffect(statusEffectCreator, sourceCharacter);
        if (statusEffect == null) {
            statusEffect = statusEffectCreator.createStatusEffect(state, sourceCharacter, state.turnNumber, statusEffectDamage);
            this.addStatusEffect(state, statusEffect);
        }
    }

    private StatusEffect findMatchingStatusEffect(StatusEffectCreator statusEffectCreator, GameCharacter sourceCharacter) {
        int statusEffectSize = statusEffects.size();
        // Returns the first match in insertion order.
        for (int index = 0; index < statusEffectSize; ++index) {
            StatusEffect statusEffect = statusEffects.get(index);
            if (statusEffect.isMatch(statusEffectCreator, sourceCharacter)) {
                return statusEffect;
            }
        }

        return null;
    }

    public void addStatusEffect(State state, StatusEffect statusEffect) {
        // A null effect is ignored.
        if (statusEffect != null) {
            // Attaching first lets the effect's getCharacter work from this point on.
            statusEffect.setStatusEffectComponent(this);
            statusEffects.add(statusEffect);
            if (statusEffect.isDisablingEffect()) {
                characterDisabled = true;
            }
            // The sprite is created at the character's current position and stored on the effect,
            // so setEffectFinished can end it later.
            if (statusEffect.isEffectSpriteRendered()) {
                PositionComponent positionComponent = character.getPositionComponent();
                Vector2 characterPosition = positionComponent.getPosition();
                StatusEffectSpriteEffect spriteEffect =
                        statusEffect.getEffectCreator().createEffectForStatusEffect(state, positionComponent.getCache(), character, characterPosition);
                statusEffect.setStatusEffectSpriteEffect(spriteEffect);
            }
        }
    }

    public void clearAllStatusEffects(State state) {
        int statusEffectSize = statusEffects.size();
        if (statusEffectSize > 0) {
            // Each effect's onEffectFinished runs here. For example, a minion death stun restores
            // the character's maximum health even when the clearing follows a death.
            for (int index = statusEffectSize - 1; index >= 0; --index) {
                statusEffects.get(index).setEffectFinished(state, character);
            }
            statusEffects.clear();
        }
        // Resets the flags, since no effect is left to reassert them.
        clearStatusEffectStates();
    }

    /**
     * Compares only the creator id, ignoring case. It does not consider the source character or
     * whether the effect has finished.
     */
    public boolean isAffectedBy(StatusEffectCreator statusEffectCreator) {
        String targetStatusId = statusEffectCreator.getId();
        int statusEffectSize = statusEffects.size();
        for (int index = 0; index < statusEffectSize; index++) {
            StatusEffect statusEffect = statusEffects.get(index);
            String testStatusId = statusEffect.getStatusEffectCreator().getId();
            if (targetStatusId.equalsIgnoreCase(testStatusId)) {
                return true;
            }
        }

        return false;
    }

}
