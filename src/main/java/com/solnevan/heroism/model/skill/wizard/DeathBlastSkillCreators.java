/*
 * Defines the wizard's death-blast entries in the skill tree: one SimpleSkillCreator that builds
 * the DeathBlastActiveSkill, and four ChildSkillCreator upgrades. Each upgrade builds a
 * BasicIntegerValueSkill whose getIntegerValue override returns one death-blast field of the
 * character's bonuses: the damage multiplier, the blast size, the cool-down reduction or the
 * activation-time bonus. The package-visible DEATH_BLAST_SKILL_CREATORS array is the class's only
 * non-private member and holds the parent first, then the upgrades. The creators keep no state of
 * their own. Each call builds a new skill and looks its "Fire Ring" sprite up in the effects
 * spritesheet again.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.ChildSkillCreator;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.IntegerValue;

class DeathBlastSkillCreators {

    /**
     * Each upgrade passes "skill_wizard_death_blast" as its second ChildSkillCreator argument, the
     * same string that the SimpleSkillCreator at the head of DEATH_BLAST_SKILL_CREATORS uses as
     * its id. A renamed parent id must be changed in all four places.
     */
    private static final ChildSkillCreator DAMAGE_SKILL_CREATOR
            = new ChildSkillCreator("skill_wizard_death_blast_damage", "skill_wizard_death_blast") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new BasicIntegerValueSkill(skillTree,
                    getId(),
                    "skill_wizard_death_blast_damage_title",
                    "skill_wizard_death_blast_damage_description",
                    "skill_wizard_death_blast_damage_locked_description",
                    state.sprites.effectsSpritesheet.getSprite("Fire Ring"),
                    1,
                    3,
                    5,
                    10) {
                // This returns the bonus object itself, not a copy of its number. Whatever
                // BasicIntegerValueSkill does through it therefore acts directly on
                // skillWizardDeathBlastDamageMultiplierPercent.
                @Override
                public IntegerValue getIntegerValue() {
                    return getBonuses().skillWizardDeathBlastDamageMultiplierPercent;
                }
            };
        }
    };

    private static final ChildSkillCreator BLAST_SIZE_SKILL_CREATOR
            = new ChildSkillCreator("skill_wizard_death_blast_size", "skill_wizard_death_blast") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            // Its integer arguments (2, 3, 3, 1) differ from those of the other three upgrades,
            // which all start with 1, 3. Only BasicIntegerValueSkill gives these arguments
            // meaning, so check its constructor before changing them.
            return new BasicIntegerValueSkill(skillTree,
                    getId(),
                    "skill_wizard_death_blast_size_title",
                    "skill_wizard_death_blast_size_description",
                    "skill_wizard_death_blast_size_locked_description",
                    state.sprites.effectsSpritesheet.getSprite("Fire Ring"),
                    2,
                    3,
                    3,
                    1) {
                @Override
                public IntegerValue getIntegerValue() {
                    return getBonuses().skillWizardDeathBlastSize;
                }
            };
        }
    };

    private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR
            = new ChildSkillCreator("skill_wizard_death_blast_cool_down", "skill_wizard_death_blast") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            // The same pattern as the other upgrades, bound to
            // skillWizardDeathBlastCoolDownTurnsReductionPercent through the override below.
            return new BasicIntegerValueSkill(skillTree,
                    getId(),
                    "skill_wizard_death_blast_cool_down_title",
                    "skill_wizard_death_blast_cool_down_description",
                    "skill_wizard_death_blast_cool_down_locked_description",
                    state.sprites.effectsSpritesheet.getSprite("Fire Ring"),
                    1,
                    3,
                    5,
                    15) {
                @Override
                public IntegerValue getIntegerValue() {
                    return getBonuses().skillWizardDeathBlastCoolDownTurnsReductionPercent;
                }
            };
        }
    };

    private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR
            = new ChildSkillCreator("skill_wizard_death_blast_activation_time", "skill_wizard_death_blast") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new BasicIntegerValueSkill(skillTree,
                    getId(),
                    "skill_wizard_death_blast_activation_time_title",
                    "skill_wizard_death_blast_activation_time_description",
                    "skill_wizard_death_blast_activation_time_locked_description",
                    state.sprites.effectsSpritesheet.getSprite("Fire Ring"),
                    1,
                    3,
                    4,
                    15) {
                @Override
                public IntegerValue getIntegerValue() {
                    return getBonuses().skillWizardDeathBlastActivationTurnsBonusPercent;
                }
            };
        }
    };

    /**
     * This array is declared after the four private creators on purpose. Static fields are
     * initialised in text order, so moving it above them would fill the last four slots with null.
     */
    static final SkillCreator[] DEATH_BLAST_SKILL_CREATORS = new SkillCreator[] {
            new SimpleSkillCreator("skill_wizard_death_blast") {
                @Override
                public Skill createSkill(State state, SkillTree skillTree) {
                    // Unlike the hail-storm parent, which takes the general WizardSkillSettings
                    // turn constants, this one uses the DEATH_BLAST_ cool-down and activation
                    // constants, and it activates on player selection.
                    return new DeathBlastActiveSkill(
                            skillTree,
                            getId(),
                            "skill_wizard_death_blast_learn_title",
                            "skill_wizard_death_blast_description",
                            "skill_wizard_death_blast_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Fire Ring"),
                            1,
                            2,
                            1,
                            WizardSkillSettings.DEATH_BLAST_COOL_DOWN_TURNS,
                            WizardSkillSettings.DEATH_BLAST_ACTIVATION_TURNS,
                            ActivationCriteria.ON_PLAYER_SELECTION);
                }
            },
            DAMAGE_SKILL_CREATOR,
            BLAST_SIZE_SKILL_CREATOR,
            COOL_DOWN_SKILL_CREATOR,
            ACTIVATION_TIME_SKILL_CREATOR,
    };
}
