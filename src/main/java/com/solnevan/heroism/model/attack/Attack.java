/*
 * Describes one attack: its range, cooldown, sprite and ordered list of parts, plus the creators
 * that turn it into game actions. Every createAction overload hands this attack to its
 * AttackActionCreator, which builds the Action. Readiness is measured from lastAttackTurn, which
 * callers update through setLastAttackTurn. isAttackReady compares the turns elapsed in State
 * against the cooldown shortened by the character's applied bonus, while the UI figure uses the
 * displayed bonus. getPrimaryDamage reads a damage part first, then a status-effect part, else
 * zero.
 */
package com.solnevan.heroism.model.attack;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.Action;
import com.solnevan.heroism.model.action.AttackActionCreator;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreator;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.sprite.Sprite;

import java.util.Collections;
import java.util.List;

public class Attack {

    /**
     * Turn number of the last use; it stays 0 until setLastAttackTurn runs, so readiness is first
     * measured from turn 0.
     */
    private long lastAttackTurn;
    private int range;
    private Sprite sprite;
    private int coolDownTurns;
    /**
     * Holds the caller's list itself, and getAttackParts returns that same list.
     */
    private List<AttackPart> attackParts;
    private EffectPositionControllerCreator effectPositionControllerCreator;
    private AttackActionCreator attackActionCreator;

    public Attack(int range,
                  int coolDownTurns,
                  Sprite sprite,
                  List<AttackPart> attackParts,
                  EffectPositionControllerCreator effectPositionControllerCreator,
                  AttackActionCreator attackActionCreator) {
        this.range = range;
        this.coolDownTurns = coolDownTurns;
        this.sprite = sprite;
        this.attackParts = attackParts;
        this.effectPositionControllerCreator = effectPositionControllerCreator;
        this.attackActionCreator = attackActionCreator;
    }

    public Attack(int range,
                  int coolDownTurns,
                  Sprite sprite,
                  AttackPart attackPart,
                  EffectPositionControllerCreator effectPositionControllerCreator,
                  AttackActionCreator attackActionCreator) {
        // Wraps the single part in Collections.singletonList, which is fixed-size, so this
        // attack's parts list cannot be added to.
        this(range,
                coolDownTurns,
                sprite,
                Collections.singletonList(attackPart),
                effectPositionControllerCreator,
                attackActionCreator);
    }

    public int getRange() {
        return range;
    }

    public Sprite getSprite() {
        return sprite;
    }

    public List<AttackPart> getAttackParts() {
        return attackParts;
    }

    public AttackType getAttackType() {
        return attackActionCreator.getAttackType();
    }

    public AttackActionCreator getAttackActionCreator() {
        return attackActionCreator;
    }

    public void setLastAttackTurn(long lastAttackTurn) {
        this.lastAttackTurn = lastAttackTurn;
    }

    public int getCoolDownTurns() {
        return coolDownTurns;
    }

    /**
     * Uses the displayed bonus, so the number shown may differ from the cooldown isAttackReady
     * enforces.
     */
    public int getCoolDownTurnsForUI(State state, GameCharacter character) {
        return getDisplayedCoolDownTurns(state, character);
    }

    /**
     * Final twin of getCoolDownTurns that always reads the field, even if a subclass overrides the
     * non-final getter.
     */
    public final int getBaseCoolDownTurns() {
        return this.coolDownTurns;
    }

    public EffectPositionControllerCreator getEffectPositionControllerCreator() {
        return effectPositionControllerCreator;
    }

    public boolean isAttackReady(State state, GameCharacter character) {
        // Example: turnNumber 12, lastAttackTurn 8 and cooldown 5 with a bonus of 2 give an
        // applied cooldown of 3, and 4 elapsed turns is ready; with no bonus, 4 < 5 is not.
        long turnsSinceLastAttack = state.turnNumber - lastAttackTurn;
        return turnsSinceLastAttack >= getAppliedCoolDownTurns(state, character);
    }

    /**
     * Each overload forwards to the action creator with this attack added, so the creator can read
     * range, parts and position controller.
     */
    public Action createAction(State state, GameCharacter source, Vector2 sourcePosition, GameCharacter target, Vector2 targetPosition, AttackResult attackResult) {
        return attackActionCreator.createAction(state, source, sourcePosition, target, targetPosition, this, attackResult);
    }

    public Action createAction(State state, GameCharacter source, Vector2 sourcePosition, GameCharacter target, Vector2 targetPosition) {
        return attackActionCreator.createAction(state, source, sourcePosition, target, targetPosition, this);
    }

    public Action createAction(State state, GameCharacter source, Vector2 sourcePosition, GameCharacter target, Vector2 targetPosition, List<InstantTravelTargetPair> instantTravelTargetPairs, AttackResult result) {
        return attackActionCreator.createAction(state, source, sourcePosition, target, targetPosition, this, instantTravelTargetPairs, result);
    }

    public Action createAction(State state, GameCharacter source, GameCharacter target) {
        return attackActionCreator.createAction(state, source, target, this);
    }

    public Action createAction(State state, GameCharacter source, Vector2 targetPosition) {
        return attackActionCreator.createAction(state, source, targetPosition, this);
    }

    /**
     * The rate comes from the argument, not the field, so callers pick base, displayed or applied
     * cooldown.
     */
    public float getAttacksPerSecond(int coolDownTurns) {
        return TurnSettings.TURNS_PER_SECOND / coolDownTurns;
    }

    public int getPrimaryDamage() {
        // A damage part wins even if a status-effect part comes earlier in the list.
        DamageAttackPart damagePart = getDamageAttackPart();
        if (damagePart != null) {
            return damagePart.getDamage();
        }
        StatusEffectAttackPart statusEffectPart = getStatusEffectAttackPart();
        if (statusEffectPart != null) {
            StatusEffectDamage statusEffectDamage = statusEffectPart.getStatusEffectDamage();
            if (statusEffectDamage != null) {
                return statusEffectDamage.getTotalDamage();
            }
        }
        // Zero when there are no parts, only parts of other kinds, or a status part without
        // damage.
        return 0;
    }

    /**
     * Returns the first matching part in list order, or null when the list is null or has none.
     */
    private StatusEffectAttackPart getStatusEffectAttackPart() {
        if (attackParts != null) {
            int count = attackParts.size();
            for (int i = 0; i < count; i++) {
                if (attackParts.get(i) instanceof StatusEffectAttackPart) {
                    return (StatusEffectAttackPart) attackParts.get(i);
                }
            }
        }
        return null;
    }

    public DamageAttackPart getDamageAttackPart() {
        if (attackParts != null) {
            int count = attackParts.size();
            for (int i = 0; i < count; i++) {
                if (attackParts.get(i) instanceof DamageAttackPart) {
                    return (DamageAttackPart) attackParts.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Example: cooldown 4 with a bonus of 5 gives max(1, -1) = 1, so the cooldown never drops
     * below one turn; a bonus of zero or less leaves it unchanged.
     */
    private int getDisplayedCoolDownTurns(State state, GameCharacter character) {
        int attackCoolDownBonus = (character != null)
                ? character.getCharacterBonuses().getDisplayedAttackCoolDownBonus(state, character)
                : 0;
        if (attackCoolDownBonus > 0) {
            return Math.max(1, coolDownTurns - attackCoolDownBonus);
        }
        return coolDownTurns;
    }

    /**
     * Same arithmetic as the displayed form but with the applied bonus; protected so a subclass
     * can change the cooldown isAttackReady checks.
     */
    protected int getAppliedCoolDownTurns(State state, GameCharacter character) {
        int attackCoolDownBonus = (character != null)
                ? character.getCharacterBonuses().getAttackCoolDownBonus(state, character)
                : 0;
        if (attackCoolDownBonus > 0) {
            return Math.max(1, coolDownTurns - attackCoolDownBonus);
        }
        return coolDownTurns;
    }

}
