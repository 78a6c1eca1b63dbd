/*
 * Tool entry that, while game.ready is false, runs CaveGenerator.visitTiles over the dungeon map
 * with a GameScreenListener built on the state machine, and then switches to the game screen.
 */
package dungeon.tools.view;

import game.core.DungeonTools;
import game.core.Game;
import game.core.GameScreenListener;
import app.dungeon.gen.CaveGenerator;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class RevealDungeonEntry extends ToolEntry {

    private final ScreenManager listener;

    public RevealDungeonEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("Eye Blink"),
                "tool_view_title_reveal_dungeon",
                "tool_view_description_reveal_dungeon");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        // The state machine is held through its DungeonTools type, which is the type
        // GameScreenListener is constructed from here.
        DungeonTools tools = game.stateMachine;
        if (!game.ready) {
            // Guarded by the same test as isApplyEnabled, so an apply made while ready only
            // changes screens.
            CaveGenerator.visitTiles(game.dungeonMap, new GameScreenListener(tools));
        }

        listener.switchTo(listener.gameScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return !game.ready;
    }
}
