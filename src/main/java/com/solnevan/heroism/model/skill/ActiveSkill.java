/*
 * Runs an unlocked skill through an active period followed by a cooldown, both counted in game
 * turns. onActivationByPlayer starts the active period and sets the optional activated flag.
 * updateSkillForTurn ends the period once its bonus-adjusted length has passed, clears the flag
 * and starts the cooldown. isActivationReady needs the skill inactive and the cooldown fully
 * elapsed. A set mastery flag keeps the skill permanently active until resetSkill clears it. The
 * percent getters report progress through whichever phase is current.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ActiveSkill extends Skill {
    private boolean currentlyActive;
    private long activationStartTurn;
    /**
     * Starts at 0, so a never-used skill is ready once currentTurn reaches the cooldown length.
     */
    private long coolDownStartTurn;

    private int coolDownTurns;
    private int activationTurns;

    private IntegerValue coolDownTurnsReductionPercent;
    private IntegerValue activationTurnsBonusPercent;

    private ActivationCriteria activationCriteria;

    private BooleanValue masteryValue;
    private BooleanValue activatedValue;

    public ActiveSkill(SkillTree skillTree, String id, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int cost, int requiredCharacterLevel, int maxSkillLevel, int coolDownTurns, int activationTurns, ActivationCriteria activationCriteria) {
        super(skillTree, id, nameKey, descriptionKey, lockedDescriptionKey, sprite, cost, requiredCharacterLevel, maxSkillLevel);

        this.coolDownTurns = coolDownTurns;
        this.activationTurns = activationTurns;

        this.activationCriteria = activationCriteria;
    }

    protected void setCoolDownTurnsReductionPercent(IntegerValue coolDownTurnsReductionPercent) {
        this.coolDownTurnsReductionPercent = coolDownTurnsReductionPercent;
    }

    protected void setActivationTurnsBonusPercent(IntegerValue activationTurnsBonusPercent) {
        this.activationTurnsBonusPercent = activationTurnsBonusPercent;
    }

    protected void setMasteryValue(BooleanValue masteryValue) {
        this.masteryValue = masteryValue;
    }

    protected void setActivatedValue(BooleanValue activatedValue) {
        this.activatedValue = activatedValue;
    }

    public ActivationCriteria getActivationCriteria() {
        return this.activationCriteria;
    }

    @Override
    public boolean isActivationReady(long currentTurn) {
        return (!this.currentlyActive)
                && (currentTurn - this.coolDownStartTurn >= getCoolDownTurns());
    }

    @Override
    public int getActivePercent(long currentTurn) {
        if (!this.currentlyActive) {
            return 0;
        }

        // A mastered skill has no timed active period, so it reports 0 progress.
        if (this.masteryValue != null && this.masteryValue.isValue()) {
            return 0;
        }

        float activeTurns = (float) currentTurn - (float) this.activationStartTurn;

        if (activeTurns <= 0) {
            return 0;
        }

        // Started at turn 100, now turn 130, with 60 activation turns: 30 / 60 = 0.5, giving 50.
        float activePercent = activeTurns / (float) getActivationTurns();
        return (int) (activePercent * 100);
    }

    @Override
    public int getCoolDownPercent(long currentTurn) {
        if (this.currentlyActive) {
            return 0;
        }

        float coolDownTurnsElapsed = (float) currentTurn - (float) this.coolDownStartTurn;

        if (coolDownTurnsElapsed <= 0) {
            return 0;
        }

        float coolDownPercent = coolDownTurnsElapsed / (float) getCoolDownTurns();
        // Not capped. With 200 turns elapsed against a 100-turn cooldown it returns 200.
        return (int) (coolDownPercent * 100);
    }

    @Override
    public void updateSkillForTurn(State state) {
        if (!isUnlocked()) {
            return;
        }

        // While mastered, the skill is activated once and then kept active with no expiry or
        // cooldown.
        if (this.masteryValue != null && this.masteryValue.isValue()) {
            if (!this.currentlyActive) {
                onActivationByPlayer(state);
                this.currentlyActive = true;
            }
            return;
        }

        if (this.currentlyActive) {
            // Started at turn 100 with 60 activation turns: stays active through turn 159. It
            // deactivates at turn 160, and the cooldown starts at 160.
            currentlyActive = (state.turnNumber - this.activationStartTurn) < getActivationTurns();
            if (!this.currentlyActive) {
                onActiveSkillDeactivation();
                this.coolDownStartTurn = state.turnNumber;
            }
        }
    }

    @Override
    void resetSkill() {
        super.resetSkill();

        // Clears the activated flag before the mastery flag, so behaviors reading either flag see
        // the skill off after a reset.
        onActiveSkillDeactivation();

        this.currentlyActive = false;
        if (this.masteryValue != null && this.masteryValue.isValue()) {
            this.masteryValue.setValue(false);
        }
    }

    protected void onActiveSkillDeactivation() {
        if (this.activatedValue != null) {
            this.activatedValue.setValue(false);
        }
    }

    @Override
    public void onActivationByPlayer(State state) {
        if (!isUnlocked()) {
            return;
        }

        if (this.activatedValue != null) {
            this.activatedValue.setValue(true);
        }
        // No readiness check is made here. Callers decide whether to call this, for example with
        // isActivationReady.
        this.currentlyActive = true;
        this.activationStartTurn = state.turnNumber;
    }

    private long getCoolDownTurns() {
        if (this.coolDownTurnsReductionPercent != null && this.coolDownTurnsReductionPercent.getValue() > 0) {
            float percent = 1 - this.coolDownTurnsReductionPercent.getPercentAsFraction();
            // A cooldown of 100 with a reduction fraction of 0.25 gives (int)(100 * 0.75) = 75.
            // The result never drops below 1 turn.
            return Math.max(1, (int) (this.coolDownTurns * percent));
        }
        return this.coolDownTurns;
    }

    private long getActivationTurns() {
        if (this.activationTurnsBonusPercent != null && this.activationTurnsBonusPercent.getValue() > 0) {
            float percent = 1  + this.activationTurnsBonusPercent.getPercentAsFraction();
            // 60 activation turns with a bonus fraction of 0.5 gives (int)(60 * 1.5) = 90.
            // Fractions of a turn are truncated.
            return (int) (this.activationTurns * percent);
        }
        return this.activationTurns;
    }

    @Override
    public boolean isCurrentlyActive() {
        return this.currentlyActive;
    }
}
