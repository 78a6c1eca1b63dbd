/*
 * Tool entry that clears quest flags through the state machine and, unlike the other entries,
 * switches to the overlay screen rather than the game screen.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class UnlockLockedItemsEntry extends ToolEntry {

    private final ScreenManager listener;

    public UnlockLockedItemsEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("ITEM_BOOT_08"),
                "tool_view_title_unlock_locked_items",
                "tool_view_description_unlock_locked_items");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        game.stateMachine.clearQuestFlags(game);

        listener.switchTo(listener.overlay);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        // Enabled only while the state machine reports unread quests.
        return game.stateMachine.hasUnreadQuests(game);
    }
}
