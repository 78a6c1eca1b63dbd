package rank.bonus;

import app.stats.StatType;
import game.core.Game;

/**
 * A double-valued rank bonus that adds its amount to levelBuilder.pendingEnergy. It reports DOUBLE
 * so that its amount is read from doubleAmount.
 */
public class ExperienceRankBonus extends RankBonus {

    public ExperienceRankBonus(Game game, String name, double amount) {
        super(name, "rank_bonus_xp", game.sprites.getSprite("EXPERIENCE_13"), amount);
    }

    @Override
    public void applyEffect(Game game) {
        game.levelBuilder.pendingEnergy += doubleAmount;
    }

    @Override
    public StatType valueType() {
        return StatType.DOUBLE;
    }
}
