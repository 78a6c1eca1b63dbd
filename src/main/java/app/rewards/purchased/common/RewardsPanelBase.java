/*
 * Base screen of type REWARDS that holds a RewardsPanelContent. On entering the screen, it checks
 * three things: the content exists, ads are flagged as removed, and the content has a card. When
 * all three hold, it clears the card's rewards table and has the card fill it again.
 */
package app.rewards.purchased.common;

import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public abstract class RewardsPanelBase extends BaseScreen {

    public RewardsPanelContent content;

    public RewardsPanelBase(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);
    }

    @Override
    public void onEnter(ScreenType previousScreenType) {
        if (content != null && content.game.statsTracker.adState.adsRemoved) {
            if (content.card != null) {
                content.card.rewardsTable.clearChildren();
                content.card.populateRewards();
            }
        }
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.REWARDS;
    }
}
