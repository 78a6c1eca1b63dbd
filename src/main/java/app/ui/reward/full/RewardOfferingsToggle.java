/*
 * Full-screen toggle row for reward offerings, built on ToggleSettingRow with the chest sprite and
 * three string keys. isEnabled and onToggle read and write
 * context.settings.rewardSettings.offeringsEnabled, which the delay slider also checks.
 */
package app.ui.reward.full;

import game.core.GameContext;
import app.game.ScreenScale;
import game.ui.settings.options.ToggleSettingRow;

public class RewardOfferingsToggle extends ToggleSettingRow
{
    public RewardOfferingsToggle(GameContext context, ScreenScale scale)
    {
        super(
            context,
            scale,
            context.sprites.getSprite("CHEST_WOOD_LARGE_CLOSED"),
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
        // The new state is stored straight into the shared settings object, with no other effect
        // here.
        game.settings.rewardSettings.offeringsEnabled = enabled;
    }
}
