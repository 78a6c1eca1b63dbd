/*
 * Tool entry whose apply action calls refreshDungeonTimer on the state machine and then returns to
 * the game screen, offered only when the dialog system reports that an army can be created.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class CreateMonsterArmyEntry extends ToolEntry {

    private final ScreenManager listener;

    public CreateMonsterArmyEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("MONSTER_HUMANOID_040_WALRUS_MAN"),
                "tool_view_title_create_monster_army",
                "tool_view_description_create_monster_army");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        game.stateMachine.refreshDungeonTimer(game);

        listener.switchTo(listener.gameScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        // Enablement comes from dialogSystem.canCreateArmy, not from the state machine that
        // onApply calls.
        return game.dialogSystem.canCreateArmy();
    }
}
