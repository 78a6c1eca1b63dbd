/*
 * A tool entry, enabled only when the state machine reports unread quests, that clears quest flags
 * through the state machine. It then switches to the items screen rather than the main screen.
 */
package dungeon.tools.options;

import game.core.DungeonTools;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class UnlockItemsOption extends ToolOption {
    public final ScreenManager action;

    public UnlockItemsOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                game.sprites.getSprite("ITEM_BOOT_08"),
                "tool_view_title_unlock_locked_items",
                "tool_view_description_unlock_locked_items"
        );
        this.action = action;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return game.stateMachine.hasUnreadQuests(game);
    }

    @Override
    public void onApply(Game game) {
        DungeonTools dungeonTools = game.stateMachine;
        // The flags are cleared before the switch, so the items screen opens after the state has
        // changed.
        dungeonTools.clearQuestFlags(game);

        action.switchTo(action.itemsScreen);
    }
}
