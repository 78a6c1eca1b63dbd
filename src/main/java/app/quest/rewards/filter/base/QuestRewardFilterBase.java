/*
 * Base for the quest reward filter screens, which hands construction to BaseScreen and reports
 * QUEST_REWARD_FILTER as the screen type of every subclass.
 */
package app.quest.rewards.filter.base;

import app.game.BaseScreen;
import app.game.BehaviorSpec;
import app.game.ScreenManager;
import app.game.ScreenType;
import game.core.GameContext;

public abstract class QuestRewardFilterBase extends BaseScreen {

    public QuestRewardFilterBase(GameContext g, BehaviorSpec p, ScreenManager sm) {
        super(g, p, sm);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.QUEST_REWARD_FILTER;
    }

}
