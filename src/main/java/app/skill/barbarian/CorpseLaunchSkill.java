/*
 * Active corpse-launch skill. The constructor binds cooldown, duration and the two toggles to
 * manaBonus, staminaBonus, coldImmune and flying in the hero's ModifierBlock. applyEffect lifts
 * maxStacks to its default value when it is below it, then registers the skill with the owning
 * tree.
 */
package app.skill.barbarian;

import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.necromancer.bonus.ModifierBlock;
import app.stats.IntStat;
import game.core.GameContext;

import com.solnevan.heroism.sprite.Sprite;

public class CorpseLaunchSkill extends ActiveSkill {
    public CorpseLaunchSkill(SkillTree owner, String skillId, String displayKey, String descriptionKey, String lockedDescriptionKey, Sprite icon, int skillBonusValue, int skillBonusValueStep, int skillMaxLevel, int skillBaseDuration, int skillBaseCooldown, TriggerType triggerType) {
        super(owner, skillId, displayKey, descriptionKey, lockedDescriptionKey, icon, skillBonusValue, skillBonusValueStep, skillMaxLevel, skillBaseDuration, skillBaseCooldown, triggerType);
        // manaBonus, staminaBonus and flying are the stats changed by the coolDown, activationTime
        // and mastery children in CorpseLaunchSkills, so those upgrades feed this skill directly.
        ModifierBlock heroMana = getHeroMana();
        this.cooldownReducer = heroMana.manaBonus;
        this.durationModifier = heroMana.staminaBonus;
        this.activeToggle = heroMana.coldImmune;
        this.triggerToggle = heroMana.flying;
    }

    @Override
    public void applyEffect(GameContext context) {
        SkillTree skills = this.owner;
        // Raise the stat to at least its default value
        IntStat maxStacks = getHeroMana().maxStacks;
        // Only a lower value is changed. For example, a value of 1 with a default of 2 becomes 2,
        // and a value of 4 is kept.
        if (maxStacks.value < maxStacks.defaultValue) {
            maxStacks.value = maxStacks.defaultValue;
        }
        // addSkill ignores a skill already present, so repeated application adds one entry.
        skills.addSkill(this);
    }
}
