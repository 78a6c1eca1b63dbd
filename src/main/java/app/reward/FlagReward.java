/*
 * A reward that switches a BooleanStat on when applied and returns it to its defaultValue on
 * reset.
 */
package app.reward;

import app.stats.BooleanStat;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class FlagReward extends Reward {

    public final BooleanStat stat;

    public FlagReward(String rewardTemplateKey,
                      int targetLevel,
                      Sprite icon,
                      String titleKey,
                      String descriptionKey,
                      BooleanStat stat,
                      int level) {
        // The amount passed to Reward is fixed at 1, because a flag has no quantity to scale.
        super(rewardTemplateKey, targetLevel, 1, icon, titleKey, descriptionKey, level);
        this.stat = stat;
    }

    @Override
    public void apply(GameContext gc) {
        this.stat.value = true;
    }

    @Override
    public void reset(GameContext gc) {
        // Reset writes the default rather than false, so a flag that defaults to true stays true.
        this.stat.value = this.stat.defaultValue;
    }
}
