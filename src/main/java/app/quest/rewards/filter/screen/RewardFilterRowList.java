/*
 * Narrow variant of the filter list, which only supplies one RewardFilterTypeRow per quest reward
 * type while the base class builds the header and list.
 */
package app.quest.rewards.filter.screen;

import app.game.BehaviorSpec;
import app.quest.QuestRewardType;
import app.quest.rewards.filter.base.RewardFilterListView;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class RewardFilterRowList extends RewardFilterListView {

    public RewardFilterRowList(GameContext g, BehaviorSpec p) {
        super(g, p);
    }

    @Override
    public Actor createFilterRow(GameContext g, BehaviorSpec p, QuestRewardType t) {
        return new RewardFilterTypeRow(g, p, t);
    }

}
