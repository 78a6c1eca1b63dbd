/*
 * Tracks a character's unspent skill points and two attribute-point counts: a confirmed total and
 * a candidate total that the player spends while allocating. Candidate changes stay provisional
 * until onAttributePointConfirmation copies the candidate into the confirmed count, and
 * setAttributePoints resets both, so it discards any pending allocation.
 */
package com.solnevan.heroism.model.character;

public class CharacterPoints {
    private int skillPoints;
    private int attributePoints;
    private int candidateAttributePoints;

    public CharacterPoints() {
    }

    public int getSkillPoints() {
        return skillPoints;
    }

    public void setSkillPoints(int skillPoints) {
        this.skillPoints = skillPoints;
    }

    public void incrementSkillPoints(int skillPointIncrement) {
        this.skillPoints += skillPointIncrement;
    }

    /**
     * Clamps at zero, so removing more than is held (3 held, 5 removed) leaves 0 rather than -2.
     */
    public void decrementSkillPoints(int skillPointDecrement) {
        this.skillPoints -= skillPointDecrement;
        if (this.skillPoints < 0) {
            this.skillPoints = 0;
        }
    }

    public int getAttributePoints() {
        return attributePoints;
    }

    public void setAttributePoints(int attributePoints) {
        this.attributePoints = attributePoints;
        this.candidateAttributePoints = attributePoints;
    }

    /**
     * The candidate gains the same points, so an unconfirmed allocation stays and is not paid twice.
     */
    public void incrementAttributePointsOnLevelUp(int attributePointIncrement) {
        this.attributePoints += attributePointIncrement;
        this.candidateAttributePoints += attributePointIncrement;
    }

    public int getCandidateAttributePoints() {
        return candidateAttributePoints;
    }

    public void setCandidateAttributePoints(int candidateAttributePoints) {
        this.candidateAttributePoints = candidateAttributePoints;
    }

    public void incrementCandidateAttributePoints() {
        this.candidateAttributePoints++;
    }

    /**
     * Never goes below zero; a decrement at zero is ignored.
     */
    public void decrementCandidateAttributePoints() {
        if (candidateAttributePoints > 0) {
            candidateAttributePoints--;
        }
    }

    /**
     * Moves the confirmed count to the candidate value: 5 confirmed with 2 spent leaves a
     * candidate of 3, and confirming sets the confirmed count to 3.
     */
    public void onAttributePointConfirmation() {
        this.attributePoints = candidateAttributePoints;
    }
}
