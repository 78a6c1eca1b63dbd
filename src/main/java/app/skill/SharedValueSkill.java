/*
 * Skill that adds a fixed increment to an IntStat each time it is applied, so levels stack on the
 * stat's current value instead of setting a target. The description shows the current value, the
 * detail shows the increment, and reset restores the default; a null getValue is logged and
 * skipped.
 */
package app.skill;

import app.common.text.util.LayoutUtil;
import game.core.GameContext;
import app.stats.IntStat;
import com.solnevan.heroism.sprite.Sprite;

public abstract class SharedValueSkill extends Skill {
    public final int increment;


    public SharedValueSkill(SkillTree tree, String displayKey, String nameKey, String descriptionKey, String detailKey, Sprite icon, int rank, int heroLevel, int maxLevel, int increment) {
        super(tree, displayKey, nameKey, descriptionKey, detailKey, icon, rank, heroLevel, maxLevel);

        this.increment = increment;
    }




    @Override
    public String getDescription(GameContext context) {
        IntStat instance = getValue();
        if (instance == null) {
            LayoutUtil.logAppended(LayoutUtil.newBuilder("SharedIntegerValueSkill null value.  nameKey="), nameKey);
            return super.getDescription(context);
        }

        return context.scheduler.format(descriptionKey, instance.value);
    }

    @Override
    public String getDetail(GameContext context) {
        return context.scheduler.format(detailKey, increment);
    }

    @Override
    public void reset(GameContext context) {
        level = 0;
        IntStat instance = getValue();
        if (instance == null) {
            LayoutUtil.logAppended(LayoutUtil.newBuilder("SharedIntegerValueSkill null value.  nameKey="), nameKey);
            return;
        }

        // Restoring the default also discards the increments added at every earlier level.
        instance.value = instance.defaultValue;
    }

    @Override
    public void applyEffect(GameContext context) {
        IntStat instance = getValue();
        if (instance == null) {
            LayoutUtil.logAppended(LayoutUtil.newBuilder("SharedIntegerValueSkill null value.  nameKey="), nameKey);
            return;
        }

        // E.g. a stat at default 10 with increment 3 reads 16 after two levels.
        instance.value += increment;
    }




}
