package rank.bonus;

import app.logic.party.Party;
import game.core.Game;

/**
 * A whole-number rank bonus that raises the party's depotTimer value by its amount.
 */
public class DeathPointRankBonus extends RankBonus {

    public DeathPointRankBonus(Game game, String name, long amount) {
        super(name, "rank_bonus_death_points", game.sprites.getSprite("DECOR_SKULL_WHITE"), amount);
    }

    @Override
    public void applyEffect(Game game) {
        Party party = game.levelBuilder;
        // Read-modify-write: it reads the current value, adds longAmount and pushes the sum, so
        // repeated applications stack.
        party.depotTimer.pushValue(party.depotTimer.readValue() + longAmount);
    }
}
