/*
 * Base type for an entry in a character's skill tree: it holds display keys, cost, level limits
 * and an optional parent, and answers whether it can be bought. unlock() checks availability,
 * raises the level, runs the subclass effect and then charges skill points. initializeSkill must
 * run after all skills exist so the parent id can be resolved. The remaining hooks for active
 * skills, attack handlers and per-turn updates do nothing by default and are overridden by
 * subclasses.
 */
package com.solnevan.heroism.model.skill;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sprite.Sprite;

public abstract class Skill {
    private String id;
    /**
     * Set by a child skill creator before initialization; null for skills without a parent.
     */
    private String parentSkillId;
    /**
     * Resolved from parentSkillId in initializeSkill; until then isChildSkill is false and the
     * parent check passes.
     */
    private Skill parentSkill;
    private String nameKey;
    private String descriptionKey;
    private String lockedDescriptionKey;
    private Sprite sprite;
    private int requiredCharacterLevel;
    private int cost;
    /**
     * Zero means locked; unlock() raises it by one only while it is below maxSkillLevel.
     */
    private int skillLevel;
    private int maxSkillLevel;
    private SkillTree skillTree;
    private SkillCollection skillCollection;

    public Skill(SkillTree skillTree, String id,
                 String nameKey, String descriptionKey, String lockedDescriptionKey,
                 Sprite sprite, int cost,
                 int requiredCharacterLevel, int maxSkillLevel) {
        this.skillTree = skillTree;
        this.id = id;
        this.nameKey = nameKey;
        this.descriptionKey = descriptionKey;
        this.lockedDescriptionKey = lockedDescriptionKey;
        this.sprite = sprite;
        this.cost = cost;
        this.requiredCharacterLevel = requiredCharacterLevel;
        this.maxSkillLevel = maxSkillLevel;
    }


    public String getId() {
        return id;
    }

    protected String getNameKey() {
        return nameKey;
    }

    protected String getDescriptionKey() {
        return descriptionKey;
    }

    public String getLockedDescriptionKey() {
        return lockedDescriptionKey;
    }

    public String getName(State state) {
        return state.lang.get(nameKey);
    }

    public String getDescription(State state) {
        return state.lang.get(descriptionKey);
    }

    public String getLockedDescription(State state) {
        return state.lang.get(lockedDescriptionKey);
    }

    public Sprite getSprite() {
        return sprite;
    }

    public int getRequiredCharacterLevel() {
        return requiredCharacterLevel;
    }

    public int getCost() {
        return cost;
    }

    public boolean isUnlocked() {
        return skillLevel > 0;
    }

    public int getSkillLevel() {
        return skillLevel;
    }

    /**
     * Restores a saved level and reapplies the effect for it without checking availability or
     * charging skill points.
     */
    public void setSkillLevelFromSave(State state, int skillLevel) {
        this.skillLevel = skillLevel;

        unlockInternal(state);
    }

    public int getMaxSkillLevel() {
        return maxSkillLevel;
    }

    public boolean isAffordable() {
        // Compares the character's current skill points with the cost of a single level.
        return skillTree.getCharacter().getCharacterPoints().getSkillPoints() >= cost;
    }

    public boolean isLevelRequirementMet() {
        return requiredCharacterLevel <= skillTree.getCharacter().getCharacterLevel();
    }

    public boolean isAvailable() {
        return skillLevel < maxSkillLevel
                && isParentSkillUnlocked()
                && isLevelRequirementMet()
                && isAffordable();
    }

    public boolean isChildSkill() {
        return parentSkill != null;
    }

    public boolean isParentSkillUnlocked() {
        return parentSkill == null || parentSkill.isUnlocked();
    }

    public void unlock(State state) {
        if (isAvailable()) {
            // The level is raised before unlockInternal so subclasses compute their effect from
            // the new level; the cost is deducted afterwards.
            skillLevel++;

            unlockInternal(state);

            skillTree.getCharacter().getCharacterPoints().decrementSkillPoints(cost);
        }
    }

    protected abstract void unlockInternal(State state);

    public SkillTree getSkillTree() {
        return skillTree;
    }

    public GameCharacter getCharacter() {
        return skillTree.getCharacter();
    }

    public CharacterBonuses getBonuses() {
        return skillTree.getCharacter().getCharacterBonuses();
    }

    /**
     * Only clears the level; subclasses extend it to undo their effect, and refunds are handled by
     * SkillTree.resetSkills.
     */
    void resetSkill() {
        skillLevel = 0;
    }

    void setParentSkillId(String parentSkillId) {
        this.parentSkillId = parentSkillId;
    }

    /**
     * Called by SkillCollection.initializeSkills. A parent id with no match leaves parentSkill
     * null, so the skill then behaves as a root skill.
     */
    void initializeSkill(SkillTree skillTree, SkillCollection skillCollection) {
        this.skillCollection = skillCollection;

        if (parentSkillId != null) {
            this.parentSkill = skillTree.getSkillById(parentSkillId);
        }
    }

    public boolean isMasterySkill() {
        return false;
    }

    public SkillCollection getSkillCollection() {
        return skillCollection;
    }

    // ActiveSkills

    public boolean isCurrentlyActive() {
        return false;
    }

    /**
     * The active-skill defaults describe a passive skill: never active, 0 percent progress, never
     * ready.
     */
    public int getActivePercent(long gameTicks) {
        return 0;
    }

    public int getCoolDownPercent(long gameTicks) {
        return 0;
    }

    public boolean isActivationReady(long gameTicks) {
        return false;
    }

    public void onActivationByPlayer(State state) {
        // Do nothing.
    }

    // AttackByPlayerHandler

    public void onAttackByPlayer(State state, Attack attack, GameCharacter defender,
                                 AttackByPlayerManager attackByPlayerManager, int attackByPlayerHandlerIndex,
                                 AttackResult attackResult, int turnDelay) {
        // Do nothing.
    }

    public void onAttackByPlayer(State state, Attack attack, Vector2 targetedLocation,
                                 AttackByPlayerManager attackByPlayerManager, int attackByPlayerHandlerIndex, int turnDelay) {
        // Do nothing.
    }

    // AttackAgainstPlayerHandler

    public boolean isAttackAgainstPlayerEventSupported() {
        // SkillTree registers a skill as an attack-against-player handler only when this returns
        // true, checked when collections are added and again after a reset.
        return false;
    }

    /**
     * Returning true stops SkillTree from consulting further handlers for that attack.
     */
    public boolean onAttackAgainstPlayer(State state, Attack attack, GameCharacter character) {
        return false;
    }

    public void updateSkillForTurn(State state) {
        // Do nothing.
    }
}
