/*
 * Skill that raises an IntStat from getValue to its default plus perLevel for each level. The
 * description shows the stat's current value and the detail shows perLevel; reset restores the
 * default, and each method logs and falls back when getValue returns null, as the base Skill's
 * getValue does.
 */
package app.skill;

import app.common.text.util.LayoutUtil;
import game.core.GameContext;
import app.stats.IntStat;
import com.solnevan.heroism.sprite.Sprite;

public abstract class IntegerValueSkill extends Skill {
    public final int perLevel;




    public IntegerValueSkill(SkillTree tree, String displayKey, String nameKey, String descriptionKey, String detailKey, Sprite icon, int rank, int heroLevel, int maxLevel, int perLevel) {
        super(tree, displayKey, nameKey, descriptionKey, detailKey, icon, rank, heroLevel, maxLevel);

        this.perLevel = perLevel;
    }




    @Override
    public String getDescription(GameContext context) {
        IntStat instance = getValue();
        if (instance == null) {
            LayoutUtil.logAppended(LayoutUtil.newBuilder("BasicIntegerValueSkill null value.  nameKey="), nameKey);
            // Falls back to the plain text lookup when no stat is bound.
            return super.getDescription(context);
        }

        return context.scheduler.format(descriptionKey, instance.value);
    }

    @Override
    public String getDetail(GameContext context) {
        return context.scheduler.format(detailKey, perLevel);
    }

    @Override
    public void reset(GameContext context) {
        level = 0;
        IntStat instance = getValue();
        if (instance == null) {
            LayoutUtil.logAppended(LayoutUtil.newBuilder("BasicIntegerValueSkill null value.  nameKey="), nameKey);
            return;
        }

        instance.value = instance.defaultValue;
    }

    @Override
    public void applyEffect(GameContext context) {
        IntStat instance = getValue();
        if (instance == null) {
            LayoutUtil.logAppended(LayoutUtil.newBuilder("BasicIntegerValueSkill null value.  nameKey="), nameKey);
            return;
        }

        int originalValue = instance.defaultValue;
        int newValue = originalValue + level * perLevel;

        // Only raises, never lowers: e.g. default 10, perLevel 5, level 3 gives 25, and a stat
        // already at 30 is kept.
        if (instance.value < newValue) {
            instance.value = newValue;
        }
    }




}
