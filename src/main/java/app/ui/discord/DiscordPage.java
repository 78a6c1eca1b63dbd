package app.ui.discord;

import game.core.GameContext;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

/**
 * Base for the Discord information screens (compact and full-screen).
 */
public class DiscordPage extends BaseScreen
{
    /**
     * Creates a Discord-information screen shell using the provided context and services.
     *
     * @param context Game context for resources, strings, and configuration
     * @param scale Current screen scale for sizing and padding
     * @param screenManager Central screen manager
     */
    public DiscordPage(GameContext context, ScreenScale scale, ScreenManager screenManager)
    {
        super(context, scale, screenManager);
    }

    /** {@inheritDoc} */
    @Override
    public ScreenType getScreenType()
    {
        // Both the compact and full-screen variants inherit this, so each reports DISCORD
        // whichever layout is shown.
        return ScreenType.DISCORD;
    }
}
