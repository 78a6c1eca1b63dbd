/*
 * Tool entry that calls walkToMonster on the state machine and switches to the game screen,
 * enabled only while game.ready is false.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class WalkToMonsterEntry extends ToolEntry {

    private final ScreenManager listener;

    public WalkToMonsterEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("MONSTER_DEMON_BLUE_RED_LARGE"),
                "tool_view_title_walk_to_monster",
                "tool_view_description_walk_to_monster");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        game.stateMachine.walkToMonster(game);

        listener.switchTo(listener.gameScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        // Returns true only while game.ready is false, the same test the exit and entrance entries
        // use.
        return !game.ready;
    }
}
