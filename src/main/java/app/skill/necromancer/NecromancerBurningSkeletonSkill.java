/*
 * Active skill for burning skeletons. The constructor binds its cooldown, duration and toggle
 * fields to necromancer bonus stats and builds the fire behavior, and applyEffect resets the
 * skeleton cap and registers both the skill and that behavior with the owning tree.
 */
package app.skill.necromancer;

import app.necromancer.bonus.NecromancerBonuses;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.BooleanStat;
import app.stats.IntStat;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public class NecromancerBurningSkeletonSkill extends ActiveSkill {
    /**
     * Built once per skill and handed to the owner as an effect type in applyEffect.
     */
    public final BurningSkeletonActiveSkillBehavior burnBehavior;

    public NecromancerBurningSkeletonSkill(SkillTree owner, String skillId, String nameKey, String descriptionKey,
                    String detailKey, Sprite sprite, int maxLevels, int startLevel, int experiencePerLevel,
                    int baseDuration, int baseCooldown, TriggerType triggerType) {
        super(owner, skillId, nameKey, descriptionKey, detailKey, sprite, maxLevels, startLevel, experiencePerLevel,
              baseDuration, baseCooldown, triggerType);
        NecromancerBonuses bonuses = getNecromancerBonuses();
        this.cooldownReducer = bonuses.skeletonCount;
        this.durationModifier = bonuses.skeletonLevel;
        // The same enabled stat becomes this skill's activeToggle and the behavior's gate, so both
        // read one flag.
        BooleanStat enabled = this.activeToggle = bonuses.enabled;
        this.triggerToggle = bonuses.skeletonFlag;
        this.burnBehavior = new BurningSkeletonActiveSkillBehavior(enabled);
    }

    @Override
    public void applyEffect(Game game) {
        IntStat maxSkeletons = getNecromancerBonuses().maxSkeletons;
        // maxSkeletons goes back to its default each time the effect is applied, before the skill
        // and behavior are registered.
        maxSkeletons.value = maxSkeletons.defaultValue;
        this.owner.addSkill(this);
        this.owner.addEffectType(this.burnBehavior);
    }
}
