/*
 * Active skill for the skeleton-kings branch. On construction it wires its inherited cooldown,
 * duration, active and trigger hooks to four stats on the hero's necromancer bonuses. On
 * applyEffect it resets two other bonus stats to their defaults and then adds itself to its owner.
 */
package app.skill.necromancer;

import app.necromancer.bonus.NecromancerBonuses;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class SkeletonKingsSkill extends ActiveSkill {
    public SkeletonKingsSkill(SkillTree skillTree, String skillId, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int requiredLevel, int currentLevel, int maxLevel, int duration, int cooldown, TriggerType triggerType) {
        super(skillTree, skillId, nameKey, descriptionKey, lockedDescriptionKey, sprite, requiredLevel, currentLevel, maxLevel, duration, cooldown, triggerType);

        // These assignments happen after super returns, so the base constructor cannot see these
        // links.
        NecromancerBonuses bonuses = getHeroFocus();
        cooldownReducer = bonuses.skeletonArmor;
        durationModifier = bonuses.skeletonSpeed;
        activeToggle = bonuses.summonFlag;
        triggerToggle = bonuses.fireFlag;
    }

    @Override
    public void applyEffect(GameContext context) {
        // Reset the boosted stats to their defaults before registering the skill.
        NecromancerBonuses bonuses = getHeroFocus();
        // skeletonHealth and skeletonDamage are the stats that the kings damage and attack-speed
        // child skills expose, so applying this skill puts their value back to defaultValue
        // whatever it held.
        bonuses.skeletonHealth.value = bonuses.skeletonHealth.defaultValue;
        bonuses.skeletonDamage.value = bonuses.skeletonDamage.defaultValue;

        owner.addSkill(this);
    }
}
