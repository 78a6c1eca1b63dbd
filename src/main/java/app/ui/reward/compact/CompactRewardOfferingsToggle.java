/*
 * Compact toggle row for reward offerings: it passes the chest sprite and three string keys to
 * AbstractToggleOption, and it reads and writes context.settings.rewardSettings.offeringsEnabled,
 * the same flag that decides whether the delay slider is enabled.
 */
package app.ui.reward.compact;

import game.core.GameContext;
import app.game.ScreenScale;
import ui.settings.options.AbstractToggleOption;

public class CompactRewardOfferingsToggle extends AbstractToggleOption
{
    public CompactRewardOfferingsToggle(GameContext game, ScreenScale scale)
    {
        super(
            game,
            scale,
            game.sprites.getSprite("CHEST_WOOD_LARGE_CLOSED"),
            "reward_settings_view_title_reward_offerings",
            "reward_settings_view_status_active_reward_offerings",
            "reward_settings_view_status_inactive_reward_offerings"
        );
    }

    @Override
    public boolean isEnabled()
    {
        return game.settings.rewardSettings.offeringsEnabled;
    }

    @Override
    public void onToggle(boolean enabled)
    {
        // The new state is stored straight into the shared settings object.
        game.settings.rewardSettings.offeringsEnabled = enabled;
    }
}
