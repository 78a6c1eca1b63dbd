/*
 * Fills the reward settings panel for the compact screen with five rows: title, offerings toggle,
 * delay slider in its two-row layout, NoMoreAdsView, and an empty filler. It runs inside the
 * RewardSettingsPanel constructor, so it relies only on its parameters and on the game and scale
 * fields set there.
 */
package app.ui.reward.compact;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.restore.NoMoreAdsView;
import app.ui.reward.RewardSettingsPanel;

public class CompactRewardSettingsPanel extends RewardSettingsPanel
{
    public CompactRewardSettingsPanel(GameContext context, ScreenScale scale, ScreenManager screenManager)
    {
        super(context, scale, screenManager);
    }

    @Override
    public void buildContent(GameContext context, ScreenScale scale, ScreenManager screenManager)
    {
        // Each row after the title is pushed down by this gap, 10 units before scaling.
        final int V_GAP = scale.scaled(10);

        // ---------------------------------------------------------------------
        // Title
        // ---------------------------------------------------------------------
        row();
        add(createTitle()).expandX().fillX();

        // ---------------------------------------------------------------------
        // Toggle: reward offerings
        // ---------------------------------------------------------------------
        row().padTop(V_GAP);
        add(new CompactRewardOfferingsToggle(context, scale)).expandX().fillX();

        // ---------------------------------------------------------------------
        // Delay between reward offerings
        // ---------------------------------------------------------------------
        row().padTop(V_GAP);
        add(new CompactDelaySettingLayout(context, scale)).expandX().fillX();

        // ---------------------------------------------------------------------
        // No more ads info
        // ---------------------------------------------------------------------
        row().padTop(V_GAP);
        // game and this.scale can be used here because the base constructor assigns them before it
        // calls buildContent.
        add(new NoMoreAdsView(game, this.scale)).expandX().fillX();

        // ---------------------------------------------------------------------
        // Fill rest
        // ---------------------------------------------------------------------
        row();
        // The expanding empty cell takes the leftover height, so the settings rows stay packed at
        // the top.
        add().expand().fill();
    }
}
