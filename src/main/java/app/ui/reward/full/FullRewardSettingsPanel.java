/*
 * Fills the reward settings panel for the full screen with the title, offerings toggle, delay
 * slider in its single-row layout, NoMoreAdsView and an empty filler. A scaled gap of 10 separates
 * each row below the title. It matches the compact panel except for the toggle and delay classes
 * it uses.
 */
package app.ui.reward.full;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.restore.NoMoreAdsView;
import app.ui.reward.RewardSettingsPanel;

public class FullRewardSettingsPanel extends RewardSettingsPanel
{
    public FullRewardSettingsPanel(GameContext context, ScreenScale scale, ScreenManager screenManager)
    {
        super(context, scale, screenManager);
    }

    @Override
    public void buildContent(GameContext context, ScreenScale scale, ScreenManager screenManager)
    {
        final int V_GAP = scale.scaled(10);

        // ---------------------------------------------------------------------
        // Title
        // ---------------------------------------------------------------------
        row();
        // createTitle reads game and scale, which the base constructor has already set by the time
        // buildContent runs.
        add(createTitle()).expandX().fillX();

        // ---------------------------------------------------------------------
        // Toggle: reward offerings
        // ---------------------------------------------------------------------
        row().padTop(V_GAP);
        // This toggle and the delay widget share rewardSettings.offeringsEnabled, so switching it
        // also decides whether the slider is enabled.
        add(new RewardOfferingsToggle(context, scale)).expandX().fillX();

        // ---------------------------------------------------------------------
        // Delay between reward offerings
        // ---------------------------------------------------------------------
        row().padTop(V_GAP);
        add(new FullDelaySettingLayout(context, scale)).expandX().fillX();

        // ---------------------------------------------------------------------
        // No more ads info
        // ---------------------------------------------------------------------
        row().padTop(V_GAP);
        add(new NoMoreAdsView(game, this.scale)).expandX().fillX();

        // ---------------------------------------------------------------------
        // Fill rest
        // ---------------------------------------------------------------------
        row();
        // The empty cell absorbs the spare height, so the rows above stay at the top.
        add().expand().fill();
    }
}
