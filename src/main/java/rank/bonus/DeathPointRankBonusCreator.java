package rank.bonus;

import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import game.core.Game;

/**
 * Builds death-point bonuses whose size scales with the tracked level. A saved long amount is
 * restored directly, and a double amount is logged as an error and truncated.
 */
public class DeathPointRankBonusCreator extends RankBonusCreator {

    public DeathPointRankBonusCreator(String name) {
        super(name);
    }

    @Override
    public RankBonus createBonus(Game game) {
        // If nextInt(4) yields 0 to 3, the per-level multiplier is 4 to 7; for example, level 10
        // with a draw of 2 gives 10 * 6 = 60.
        int levelAmount = RandomUtil.nextInt(4) + 4;
        // The cast to long before multiplying keeps the product from overflowing int arithmetic.
        long amount = game.statsTracker.levelInfo.level * ((long) levelAmount);
        return new DeathPointRankBonus(game, name, amount);
    }

    @Override
    public RankBonus createBonusFromDouble(Game game, double amount) {
        SaveUtils.logError("DeathPointRankBonusCreator.createBonusFromSave() double version invoked.");
        return new DeathPointRankBonus(game, name, (long) amount);
    }

    @Override
    public RankBonus createBonusFromLong(Game game, long amount) {
        return new DeathPointRankBonus(game, name, amount);
    }
}
