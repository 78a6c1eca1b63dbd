/*
 * Skill whose IntStat target is its default plus perLevel times one more than the level.
 * valueForLevel computes that target, applyEffect raises the stat to it, getDescription shows the
 * target for the current level, and reset restores the default. A null getValue is logged, and
 * valueForLevel then returns 0.
 */
package app.skill;

import app.common.text.util.LayoutUtil;
import game.core.GameContext;
import app.stats.IntStat;
import com.solnevan.heroism.sprite.Sprite;

public abstract class LevelScaledSkill extends Skill {
    public final int perLevel;


    public LevelScaledSkill(SkillTree owner,
                            String displayKey,
                            String nameKey,
                            String descriptionKey,
                            String detailTextKey,
                            Sprite sprite,
                            int requiredRank,
                            int requiredHeroLevel,
                            int maxLevel, int perLevel) {
        super(owner, displayKey, nameKey, descriptionKey, detailTextKey, sprite, requiredRank, requiredHeroLevel, maxLevel);
        this.perLevel = perLevel;
    }


    @Override
    public String getDescription(GameContext context) {
        return context.scheduler.format(descriptionKey, valueForLevel(level));
    }

    @Override
    public void reset(GameContext context) {
        level = 0;
        IntStat instance = getValue();
        // With no bound stat only the level is reset, without a log entry.
        if (instance != null) {
            instance.value = instance.defaultValue;
        }
    }


    @Override
    public void applyEffect(GameContext context) {
        int newValue = valueForLevel(level);

        IntStat instance = getValue();
        if (instance == null) {
            LayoutUtil.logAppended(LayoutUtil.newBuilder("IncrementedIntegerValueSkill. Null value.  name: "), nameKey);
            return;
        }

        // Never lowers a stat already above the target.
        if (instance.value < newValue) {
            instance.value = newValue;
        }
    }

    public final int valueForLevel(int level) {
        IntStat instance = getValue();
        if (instance == null) {
            LayoutUtil.logAppended(LayoutUtil.newBuilder("IncrementedIntegerValueSkill. Null value.  name: "), nameKey);
            return 0;
        }

        int base = instance.defaultValue;
        // Counts level + 1 steps, e.g. default 10, perLevel 5: level 0 gives 15 and level 2 gives
        // 25.
        int increment = perLevel * (level + 1);

        return base + increment;
    }

}
