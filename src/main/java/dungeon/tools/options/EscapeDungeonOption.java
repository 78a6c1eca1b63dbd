/*
 * A tool entry that, while game.ready is false, sets the game's pending transition type to an
 * escape exit and then returns to the main screen. The apply button is enabled under that same
 * condition.
 */
package dungeon.tools.options;

import game.core.Game;
import app.action.DungeonTransition;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class EscapeDungeonOption extends ToolOption {
    public final ScreenManager action;

    public EscapeDungeonOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                game.sprites.getSprite("PORTAL_ORNATE_SKY"),
                "tool_view_title_escape_dungeon",
                "tool_view_description_escape_dungeon"
        );
        
        this.action = action;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return !game.ready;
    }

    @Override
    public void onApply(Game game) {
        // The ready check is repeated here, so a call made while ready only switches screens and
        // leaves the transition type untouched.
        if (!game.ready) {
            game.transition.type = DungeonTransition.Type.EXIT_DUNGEON_VIA_ESCAPE;
        }

        action.switchTo(action.mainScreen);
    }
}
