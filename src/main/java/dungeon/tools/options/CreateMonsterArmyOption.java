/*
 * A tool entry whose apply action calls refreshDungeonTimer on the game's state machine and then
 * switches the screen manager to its main screen. The apply button is enabled only while the
 * game's dialog system reports itself available.
 */
package dungeon.tools.options;

import game.core.DungeonTools;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class CreateMonsterArmyOption extends ToolOption {
    /**
     * Screen manager that onApply uses to return to its main screen after the state change.
     */
    public final ScreenManager action;

    public CreateMonsterArmyOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                game.sprites.getSprite("MONSTER_HUMANOID_040_WALRUS_MAN"),
                "tool_view_title_create_monster_army",
                "tool_view_description_create_monster_army"
        );
        this.action = action;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return game.dialogSystem.isAvailable();
    }

    @Override
    public void onApply(Game game) {
        DungeonTools dungeonTools = game.stateMachine;
        dungeonTools.refreshDungeonTimer(game);

        action.switchTo(action.mainScreen);
    }
}
