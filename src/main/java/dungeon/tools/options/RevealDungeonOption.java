/*
 * A tool entry that, while game.ready is false, passes the dungeon map to CaveGenerator.visitAll
 * along with a GameScreenListener built around the game's state machine, and then returns to the
 * main screen.
 */
package dungeon.tools.options;

import game.core.DungeonTools;
import game.core.Game;
import game.core.GameScreenListener;
import app.dungeon.gen.CaveGenerator;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class RevealDungeonOption extends ToolOption {
    public final ScreenManager action;

    public RevealDungeonOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
        	    game,
        	    scale,
                game.sprites.getSprite("Eye Blink"),
                "tool_view_title_reveal_dungeon",
                "tool_view_description_reveal_dungeon"
        );
        
        this.action = action;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return !game.ready;
    }

    @Override
    public void onApply(Game game) {
        DungeonTools dungeonTools = game.stateMachine;
        // This check mirrors isApplyEnabled, so when the game is ready only the screen switch
        // happens.
        if (!game.ready) {
            CaveGenerator.visitAll(game.dungeonMap, new GameScreenListener(dungeonTools));
        }

        action.switchTo(action.mainScreen);
    }
}
