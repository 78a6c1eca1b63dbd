package rank.bonus;

import c.d.a.l0.character.Creature;
import app.logic.party.Party;
import app.save2.SaveUtils;
import game.core.Game;

import java.util.List;

/**
 * Builds item-drop bonuses whose count scales with party size; a saved count is restored from its
 * stored long.
 */
public class ItemDropRankBonusCreator extends RankBonusCreator {

    public ItemDropRankBonusCreator(String name) {
        super(name);
    }

    @Override
    public RankBonus createBonus(Game game) {
        Party party = game.levelBuilder;
        List<Creature> members = party.members;
        int partySize = members.size();
        int itemCount = 0;
        for (int i = 0; i < partySize; i++) {
            // Each member adds 2 or 3 items with equal odds, so a party of 3 gets between 6 and 9
            // items and an empty party gets 0.
            itemCount += (Math.random() < .5) ? 2 : 3;
        }
        return new ItemDropRankBonus(game,name, itemCount);
    }

    @Override
    public RankBonus createBonusFromLong(Game game, long amount) {
        return new ItemDropRankBonus(game, name, amount);
    }

    @Override
    public RankBonus createBonusFromDouble(Game game, double amount) {
        SaveUtils.logError("ItemDropRankBonusCreator.createBonusFromSave() double version invoked.");
        return null;
    }
}
