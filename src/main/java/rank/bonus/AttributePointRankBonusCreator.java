package rank.bonus;

import app.save2.SaveUtils;
import game.core.Game;

/**
 * Builds attribute-point bonuses: a fresh bonus is always worth exactly one point, and a saved
 * bonus is rebuilt from its stored long amount.
 */
public class AttributePointRankBonusCreator extends RankBonusCreator {

    public AttributePointRankBonusCreator(String name) {
        super(name);
    }

    @Override
    public RankBonus createBonus(Game game) {
        // The fixed amount is 1, so the reward does not scale with level or party size.
        return new AttributePointRankBonus(game, name, 1);
    }

    @Override
    public RankBonus createBonusFromLong(Game game, long amount) {
        return new AttributePointRankBonus(game, name, amount);
    }

    @Override
    public RankBonus createBonusFromDouble(Game game, double amount) {
        SaveUtils.logError("AttributePointRankBonusCreator.createBonusFromSave() double version invoked.");
        return null;
    }
}
