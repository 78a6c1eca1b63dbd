/*
 * Wide variant of the filter list, which only supplies one RewardFilterTypeWideRow per quest
 * reward type while the base class builds the header and list.
 */
package app.quest.rewards.filter.wide;

import app.game.BehaviorSpec;
import app.quest.QuestRewardType;
import app.quest.rewards.filter.base.RewardFilterListView;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class RewardFilterWideList extends RewardFilterListView {

    public RewardFilterWideList(GameContext g, BehaviorSpec p) {
        super(g, p);
    }

    @Override
    public Actor createFilterRow(GameContext g, BehaviorSpec p, QuestRewardType t) {
        return new RewardFilterTypeWideRow(g, p, t);
    }

}
