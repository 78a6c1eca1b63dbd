/*
 * Active bloodlust skill. The constructor binds its cooldown reducer, duration modifier, active
 * toggle and trigger toggle to stats in the hero's ModifierBlock, which are the same stats the
 * BloodlustSkills child skills change. applyEffect raises three stats to fixed floors and
 * registers the skill in the owning tree's active list.
 */
package app.skill.barbarian;

import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.necromancer.bonus.ModifierBlock;
import game.core.GameContext;

import com.solnevan.heroism.sprite.Sprite;

public class BloodlustSkill extends ActiveSkill {
    public BloodlustSkill(SkillTree owner, String skillId, String displayKey, String descriptionKey, String lockedDescriptionKey, Sprite icon, int skillBonusValue, int skillBonusValueStep, int skillMaxLevel, int skillBaseDuration, int skillBaseCooldown, TriggerType triggerType) {
        super(owner, skillId, displayKey, descriptionKey, lockedDescriptionKey, icon, skillBonusValue, skillBonusValueStep, skillMaxLevel, skillBaseDuration, skillBaseCooldown, triggerType);
        // rangeBonus, healthBonus and stunImmune are the stats driven by the coolDown,
        // activationTime and mastery children, so their upgrades reach this skill through shared
        // stat objects.
        ModifierBlock heroMana = getHeroMana();
        this.cooldownReducer = heroMana.rangeBonus;
        this.durationModifier = heroMana.healthBonus;
        this.activeToggle = heroMana.enabled;
        this.triggerToggle = heroMana.stunImmune;
    }

    @Override
    public void applyEffect(GameContext context) {
        SkillTree skills = this.owner;
        ModifierBlock heroMana = getHeroMana();
        // Each check only raises a value to its floor and never lowers it. For example,
        // defenseBonus 5 becomes 15, while 20 stays 20.
        if (heroMana.healthBonus.value < 1) {
            heroMana.healthBonus.value = 1;
        }
        if (heroMana.defenseBonus.value < 15) {
            heroMana.defenseBonus.value = 15;
        }
        if (heroMana.speedBonus.value < 10) {
            heroMana.speedBonus.value = 10;
        }
        // addSkill skips repeats, so applying the effect more than once keeps a single entry.
        skills.addSkill(this);
    }
}
