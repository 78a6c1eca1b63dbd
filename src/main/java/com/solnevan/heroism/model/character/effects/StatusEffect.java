/*
 * Base for a timed effect on a character. A creator builds it, StatusEffectComponent attaches it
 * and calls updateEffectForTurn once per turn, and subclasses act through applyEffectForTurn until
 * the elapsed turns reach the duration. Finishing marks the effect done, ends and releases its
 * sprite effect, and then runs the onEffectFinished hook. The creator id together with the source
 * character identifies an effect for merging, and combineEffects restarts its timer.
 */
package com.solnevan.heroism.model.character.effects;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.StatusEffectSpriteEffect;

public abstract class StatusEffect {

    /**
     * Once true it never returns to false. A finished effect no longer matches in isMatch and
     * skips applyEffectForTurn.
     */
    private boolean effectFinished;
    /**
     * Set only by setStatusEffectComponent, so it is null until
     * StatusEffectComponent.addStatusEffect attaches the effect.
     */
    private StatusEffectComponent statusEffectComponent;
    private StatusEffectSpriteEffect statusEffectSpriteEffect;
    private StatusEffectCreator statusEffectCreator;
    private String nameKey;
    /**
     * May be null, as for the invincibility and minion death stun effects. isMatch compares it by
     * reference.
     */
    private GameCharacter sourceCharacter;
    /**
     * Turn from which the duration is counted. combineEffects moves it to the current turn.
     */
    private long effectStartTurn;
    /**
     * Length in turns. MagicalDamageStatusEffect can shorten it on its first applied turn.
     */
    private int effectTurnDuration;
    private EffectCreator effectCreator;
    private boolean effectSpriteRendered;

    StatusEffect(StatusEffectCreator statusEffectCreator,
                 String nameKey,
                 GameCharacter sourceCharacter,
                 long effectStartTurn,
                 int effectTurnDuration,
                 EffectCreator effectCreator,
                 boolean effectSpriteRendered) {

        this.statusEffectCreator = statusEffectCreator;
        this.nameKey = nameKey;
        this.sourceCharacter = sourceCharacter;
        this.effectStartTurn = effectStartTurn;
        this.effectTurnDuration = effectTurnDuration;
        this.effectCreator = effectCreator;
        this.effectSpriteRendered = effectSpriteRendered;
    }

    public StatusEffectComponent getStatusEffectComponent() {
        return statusEffectComponent;
    }

    /**
     * Attaches this status effect to its component.
     *
     * @param statusEffectComponent the component this status effect is attached to
     */
    void setStatusEffectComponent(StatusEffectComponent statusEffectComponent) {
        this.statusEffectComponent = statusEffectComponent;
    }

    public StatusEffectCreator getStatusEffectCreator() {
        return statusEffectCreator;
    }

    public StatusEffectSpriteEffect getStatusEffectSpriteEffect() {
        return statusEffectSpriteEffect;
    }

    void setStatusEffectSpriteEffect(StatusEffectSpriteEffect statusEffectSpriteEffect) {
        this.statusEffectSpriteEffect = statusEffectSpriteEffect;
    }

    public String getNameKey() {
        return this.nameKey;
    }

    public String getName(State state) {
        // Resolves the stored key through the game's language lookup each time it is called.
        return state.lang.get(this.nameKey);
    }

    public GameCharacter getSourceCharacter() {
        return sourceCharacter;
    }

    public GameCharacter getCharacter() {
        // Goes through the attached component, so calling it before attachment throws a
        // NullPointerException.
        return statusEffectComponent.getCharacter();
    }

    public EffectCreator getEffectCreator() {
        return effectCreator;
    }

    public boolean isEffectFinished() {
        return effectFinished;
    }

    void setEffectFinished(State state, GameCharacter character) {
        effectFinished = true;
        // The sprite is ended before the subclass hook runs, and its reference is cleared so a
        // later call does not end it again.
        if (this.statusEffectSpriteEffect != null) {
            this.statusEffectSpriteEffect.setStatusEffectSpriteEffectFinished(state, true);
            this.statusEffectSpriteEffect = null;
        }
        onEffectFinished(state, character);
    }

    protected void onEffectFinished(State state, GameCharacter character) { }

    public boolean isEffectSpriteRendered() {
        return effectSpriteRendered;
    }

    public int getEffectTurnDuration() {
        return effectTurnDuration;
    }

    public void setEffectTurnDuration(int effectTurnDuration) {
        this.effectTurnDuration = effectTurnDuration;
    }

    /**
     * Update the status effect for the given turn. This method may cause the marker
     * isEffectFinished to be set true to indicate when the effect is over
     *
     * @param state the global state object
     * @param character the game character affected by this status effect
     * @param currentTurnNumber the current game turn number
     * @return true if the effect is complete and should be discarded
     */
    boolean updateEffectForTurn(State state, GameCharacter character, long currentTurnNumber) {
        if (!effectFinished) {
            // With a start turn of 100 and a duration of 20, turns 100 to 119 apply the effect and
            // turn 120 finishes it without applying. A duration of 0 finishes on the first update.
            if ((currentTurnNumber - effectStartTurn) >= effectTurnDuration) {
                setEffectFinished(state, character);
            }
        }
        // Checked again so the effect is not applied on the turn it finishes.
        if (!effectFinished) {
            applyEffectForTurn(state, character);
        }

        return effectFinished;
    }

    boolean isMatch(StatusEffectCreator statusEffectCreator, GameCharacter caster) {
        // Unlike StatusEffectComponent.isAffectedBy, the id comparison is case-sensitive, the
        // caster is compared by reference, and finished effects never match.
        return !effectFinished
                && this.statusEffectCreator.getId().equals(statusEffectCreator.getId())
                && this.sourceCharacter == caster;
    }

    public void combineEffects(State state, StatusEffectDamage statusEffectDamage, GameCharacter character) {
        // Restarts the countdown so the whole current duration runs again from now. Subclasses
        // handle the damage argument.
        this.effectStartTurn = state.turnNumber;
    }

    protected abstract void applyEffectForTurn(State state, GameCharacter character);

    /**
     * When true, StatusEffectComponent.addStatusEffect sets the character disabled at once, before
     * the next turn update.
     */
    abstract boolean isDisablingEffect();


}
