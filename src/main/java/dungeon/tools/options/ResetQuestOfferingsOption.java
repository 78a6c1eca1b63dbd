/*
 * A tool entry, enabled in every game state, that asks the game's state machine to reset quest
 * offerings and then switches to the main screen.
 */
package dungeon.tools.options;

import game.core.DungeonTools;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class ResetQuestOfferingsOption extends ToolOption {
    public final ScreenManager action;

    public ResetQuestOfferingsOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                game.sprites.getSprite("MONSTER_HUMANOID_260"),
                "tool_view_title_reset_quest_offerings",
                "tool_view_description_reset_quest_offerings"
        );
        this.action = action;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return true;
    }

    @Override
    public void onApply(Game game) {
        // The reset runs before the screen switch, so the main screen is entered with the
        // offerings already reset.
        DungeonTools dungeonTools = game.stateMachine;
        dungeonTools.resetQuestOfferings(game);

        action.switchTo(action.mainScreen);
    }
}
