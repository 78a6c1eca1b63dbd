/*
 * Critical range active skill. The constructor binds its cooldown, duration and toggles to weaken
 * and curse fields of getHeroGold(). applyEffect only raises weakenDamage to at least 1 and adds
 * the skill to its tree; the class adds no spell or attack hooks of its own.
 */
package c.d.a.l0.n0.ranger;

import game.core.GameContext;
import app.necromancer.bonus.UnitBonusState;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;

import com.solnevan.heroism.sprite.Sprite;

public class CriticalRangeSkill extends ActiveSkill {

    public CriticalRangeSkill(final SkillTree owner, final String id, final String title,
                              final String description, final String optionalDescription,
                              final Sprite icon, final int maxLevel, final int unlockLevel,
                              final int unlockCost, final int baseDuration, final int baseCooldown,
                              final TriggerType triggerType) {
        super(owner, id, title, description, optionalDescription,
                icon, maxLevel, unlockLevel, unlockCost, baseDuration,
                baseCooldown, triggerType
        );
        final UnitBonusState effect = getHeroGold();
        cooldownReducer = effect.weakenRange;
        durationModifier = effect.weakenSpeed;
        activeToggle = effect.weakenFlag;
        triggerToggle = effect.curseFlag;
    }

    @Override
    public void applyEffect(final GameContext context) {
        // weakenDamage is the stat the critical range radius child skill exposes, so a value of 0
        // or less is raised to 1 on apply.
        final IntStat dami = getHeroGold().weakenDamage;
        if(dami.value<1)dami.value = 1;
        owner.addSkill(this);
    }
}
