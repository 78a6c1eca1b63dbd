/*
 * Owns a character's skill collections and the registries that skills use to hook into play:
 * attack-against-player handlers, attack-by-player handlers held by an AttackByPlayerManager,
 * per-turn character behaviors and active skills. Collections are added first, then
 * initializeSkillTree resolves parent links across all of them. Each turn, updateForTurn refreshes
 * availability and applySkillBehaviorsForTurn runs the behaviors. resetSkills refunds every spent
 * point and drops everything skills had registered.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.ai.CharacterBehavior;

import java.util.ArrayList;
import java.util.List;

public class SkillTree {
    private List<SkillCollection> skillCollections;
    /**
     * Skills whose isAttackAgainstPlayerEventSupported is true, in the order their collections
     * were added.
     */
    private List<Skill> attackAgainstPlayerHandlers;
    private List<CharacterBehavior> skillBehaviors;
    private List<ActiveSkill> activeSkills;
    /**
     * Incremented whenever the active-skill list gains an entry or is cleared, so callers can
     * detect changes without comparing lists.
     */
    private int activeSkillsChangeCount;

    private AttackByPlayerManager attackByPlayerManager;

    private GameCharacter character;

    public SkillTree(GameCharacter character) {
        this.character = character;
        skillCollections = new ArrayList<>();
        attackAgainstPlayerHandlers = new ArrayList<>();
        skillBehaviors = new ArrayList<>();
        activeSkills = new ArrayList<>();
        activeSkillsChangeCount = 0;
        attackByPlayerManager = new AttackByPlayerManager(character);
    }

    public GameCharacter getCharacter() {
        return character;
    }

    public void addSkillCollection(SkillCollection skillCollection) {
        skillCollections.add(skillCollection);

        List<Skill> skills = skillCollection.getSkills();
        int n = skills.size();
        for (int i = 0; i < n; i++) {
            Skill skill = skills.get(i);
            // Handlers are registered here regardless of unlock state; onAttackAgainstPlayer skips
            // locked ones.
            if (skill.isAttackAgainstPlayerEventSupported()) {
                attackAgainstPlayerHandlers.add(skill);
            }
        }
    }

    /**
     * Must run after every collection is added, because parent ids are resolved through
     * getSkillById over all collections.
     */
    public void initializeSkillTree() {
        int n = skillCollections.size();
        for (int i = 0; i < n; i++) {
            SkillCollection skillCollection = skillCollections.get(i);
            skillCollection.initializeSkills(this);
        }
    }

    public List<ActiveSkill> getActiveSkills() {
        return activeSkills;
    }

    public int getActiveSkillsChangeCount() {
        return activeSkillsChangeCount;
    }

    public void addAttackByPlayerHandler(Skill skill) {
        attackByPlayerManager.addAttackByPlayerHandler(skill);
    }

    public void addActiveSkill(ActiveSkill activeSkill) {
        // Uses contains, so adding the same skill twice leaves both the list and the change count
        // unchanged.
        if (!activeSkills.contains(activeSkill)) {
            activeSkills.add(activeSkill);
            activeSkillsChangeCount++;
        }
    }

    public void addSkillBehavior(CharacterBehavior characterBehavior) {
        if (!skillBehaviors.contains(characterBehavior)) {
            skillBehaviors.add(characterBehavior);
        }
    }

    public List<SkillCollection> getSkillCollections() {
        return skillCollections;
    }

    /**
     * Reads each collection's cached flag, so the answer is as of the last updateForTurn.
     */
    public boolean isSkillAvailable() {
        int n = skillCollections.size();
        for (int i = 0; i < n; i++) {
            SkillCollection skillCollection = skillCollections.get(i);
            if (skillCollection.isSkillAvailable()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Searches collections in insertion order and returns the first case-insensitive match, or
     * null.
     */
    public Skill getSkillById(String skillId) {
        int n = skillCollections.size();
        for (int i = 0; i < n; i++) {
            SkillCollection skillCollection = skillCollections.get(i);
            Skill skill = skillCollection.getSkillById(skillId);
            if (skill != null) {
                return skill;
            }
        }

        return null;
    }

    public void updateForTurn(State state) {
        int n = skillCollections.size();
        for (int i = 0; i < n; i++) {
            SkillCollection skillCollection = skillCollections.get(i);
            skillCollection.updateCollectionForTurn(state);
        }
    }

    public boolean onAttackByPlayer(State state, Attack attack, GameCharacter defender) {
        return attackByPlayerManager.onAttackByPlayer(state, attack, defender);
    }

    public boolean onAttackAgainstPlayer(State state, Attack attack, GameCharacter attacker) {
        int n = attackAgainstPlayerHandlers.size();
        // Walks back from the last registered handler; the first unlocked skill that returns true
        // ends the search and reports the attack as handled.
        for (int i = n - 1; i >= 0; i--) {
            Skill skill = attackAgainstPlayerHandlers.get(i);
            if (skill.isUnlocked() && skill.onAttackAgainstPlayer(state, attack, attacker)) {
                return true;
            }
        }

        return false;
    }

    public void applySkillBehaviorsForTurn(State state) {
        // Runs in reverse registration order; the results of applyIfAppropriate are ignored.
        for (int i = skillBehaviors.size() - 1; i >= 0; i--) {
            CharacterBehavior skillBehavior = skillBehaviors.get(i);
            skillBehavior.applyIfAppropriate(state, character);
        }
    }

    public void resetSkills() {
        int skillPointsRefund = 0;

        int n1 = skillCollections.size();
        for (int i = 0; i < n1; i++) {
            SkillCollection skillCollection = skillCollections.get(i);

            List<Skill> skills = skillCollection.getSkills();
            int n2 = skills.size();
            for (int j = 0; j < n2; j++) {
                Skill skill = skills.get(j);
                int skillLevel = skill.getSkillLevel();
                if (skillLevel > 0) {
                    // The refund is level times the per-level cost: a level 3 skill costing 2
                    // returns 6 points.
                    skillPointsRefund += skillLevel * skill.getCost();

                    // Skills at level zero are not reset, so their subclass reset logic does not
                    // run.
                    skill.resetSkill();
                }
            }

            // Every collection's change count is bumped, even when none of its skills had a level.
            skillCollection.onSkillsReset();
        }

        // Points are credited in one call after all skills have been cleared.
        character.getCharacterPoints().incrementSkillPoints(skillPointsRefund);

        // All registries are emptied, attack-against-player handlers are registered again from
        // their static support flag, and the active-skill count is bumped so readers notice the
        // cleared list.
        attackAgainstPlayerHandlers.clear();
        for (int i = 0; i < n1; i++) {
            List<Skill> skills = skillCollections.get(i).getSkills();
            int n2 = skills.size();
            for (int j = 0; j < n2; j++) {
                Skill skill = skills.get(j);
                if (skill.isAttackAgainstPlayerEventSupported()) {
                    attackAgainstPlayerHandlers.add(skill);
                }
            }
        }
        attackByPlayerManager.clearHandlers();
        skillBehaviors.clear();
        activeSkills.clear();
        activeSkillsChangeCount++;
    }
}
