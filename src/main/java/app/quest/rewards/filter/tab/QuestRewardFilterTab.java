/*
 * Death-screen variant whose view is a QuestRewardFilterPanel, built from the screen's own game
 * field and the passed BehaviorSpec.
 */
package app.quest.rewards.filter.tab;

import app.game.BehaviorSpec;
import app.game.ScreenManager;
import c.d.a.r0.t.deathscreen.base.DeathScreen;
import c.d.a.r0.t.deathscreen.base.DeathView;
import game.core.GameContext;

public class QuestRewardFilterTab extends DeathScreen {

    public QuestRewardFilterTab(GameContext g, BehaviorSpec p, ScreenManager sm) {
        super(g, p, sm);
    }

    @Override
    public DeathView createDeathView(GameContext g, BehaviorSpec p) {
        return new QuestRewardFilterPanel(game, p);
    }

}
