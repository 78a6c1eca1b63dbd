/*
 * Tool entry that, while game.ready is false, queues an EXIT_DUNGEON_VIA_ESCAPE transition on the
 * achievement system and then switches to the game screen.
 */
package dungeon.tools.view;

import game.core.Game;
import app.action.DungeonTransition;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class EscapeDungeonEntry extends ToolEntry {

    private final ScreenManager listener;

    public EscapeDungeonEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("PORTAL_ORNATE_SKY"),
                "tool_view_title_escape_dungeon",
                "tool_view_description_escape_dungeon");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        // The ready check repeats the isApplyEnabled test, so an apply made while ready is true
        // only switches screens and queues no transition.
        if (!game.ready) {
            game.achievementSystem.pendingTransition = DungeonTransition.TransitionType.EXIT_DUNGEON_VIA_ESCAPE;
        }

        listener.switchTo(listener.gameScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return !game.ready;
    }
}
