/*
 * Active skill whose constructor points its cooldown, duration and toggle fields at pulse and cold
 * stats on the necromancer bonuses. Its applyEffect resets pulse count and pulse damage to their
 * defaults, then registers the skill with the owning tree.
 */
package app.skill.necromancer;

import app.necromancer.bonus.NecromancerBonuses;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public class SkeletonPairSkill extends ActiveSkill {

    public SkeletonPairSkill(SkillTree skillTree, String skillId, String nameKey, String descriptionKey,
                             String lockedKey, Sprite sprite, int maxLevels, int startLevel, int experiencePerLevel,
                             int baseDuration, int baseCooldown, TriggerType triggerType) {
        super(skillTree, skillId, nameKey, descriptionKey, lockedKey, sprite, maxLevels, startLevel,
              experiencePerLevel, baseDuration, baseCooldown, triggerType);
        NecromancerBonuses bonuses = getNecromancerBonuses();
        // Points the four fields ActiveSkill works with at these bonus stats, so cooldown,
        // duration, activation and triggering follow them.
        this.cooldownReducer = bonuses.pulseRange;
        this.durationModifier = bonuses.pulseSpeed;
        this.activeToggle = bonuses.coldFlag;
        this.triggerToggle = bonuses.pulseFlag;
    }

    @Override
    public void applyEffect(Game game) {
        NecromancerBonuses bonuses = getNecromancerBonuses();
        IntStat pulseCount = bonuses.pulseCount;
        // Both stats are reset on every application, discarding earlier changes to their values.
        pulseCount.value = pulseCount.defaultValue;
        IntStat pulseDamage = bonuses.pulseDamage;
        pulseDamage.value = pulseDamage.defaultValue;
        this.owner.addSkill(this);
    }
}
