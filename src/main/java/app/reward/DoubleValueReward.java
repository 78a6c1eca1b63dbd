/*
 * A reward that writes its doubleValue into a DoubleStat when applied and puts the stat's
 * defaultValue back on reset. The title and description show the value with a sign.
 */
package app.reward;

import app.pathing.NumberFormatter;
import app.stats.DoubleStat;
import app.stats.StatType;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class DoubleValueReward extends Reward {
    public final DoubleStat valueHolder;

    public DoubleValueReward(String rewardTemplateKey,
                      int targetLevel,
                      Sprite icon,
                      String title,
                      String description,
                      DoubleStat valueHolder,
                      double value,
                      int level) {
        // The double value goes to Reward's constructor in the amount position. level is the
        // reward's own level, distinct from targetLevel.
        super(rewardTemplateKey, targetLevel, value, icon, title, description, level);
        this.valueHolder = valueHolder;
    }

    @Override
    public void apply(GameContext gc) {
        this.valueHolder.value = this.doubleValue;
    }

    @Override
    public void reset(GameContext gc) {
        // Reset does not bring back whatever the stat held before apply; it writes defaultValue.
        this.valueHolder.value = this.valueHolder.defaultValue;
    }

    @Override
    public String getTitle(GameContext gc) {
        // formatText receives the signed text, not the raw number.
        return gc.scheduler.formatText(this.titleKey, NumberFormatter.formatSigned(this.doubleValue));
    }

    @Override
    public String getDescription(GameContext gc) {
        return gc.scheduler.formatText(this.descriptionKey, NumberFormatter.formatSigned(this.doubleValue));
    }

    @Override
    public StatType getValueType() {
        return StatType.DOUBLE;
    }

    @Override
    public void setDoubleValue(double doubleValue) {
        this.doubleValue = doubleValue;

        // An active reward pushes the new value straight into its stat.
        if (this.active) {
            this.valueHolder.value = doubleValue;
        }
    }
}
