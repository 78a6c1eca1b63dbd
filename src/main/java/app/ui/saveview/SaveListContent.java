/*
 * Supplies the save list's two kinds of entry views. The current save is built from game.world's
 * current summary as a ContinueSaveContent, and each other slot becomes a PlaySaveContent for the
 * summary passed in.
 */
package app.ui.saveview;

import app.game.ScreenScale;
import app.save.SaveSummary;
import game.core.GameContext;
import ui.screen.saves.base.ContinueSaveView;
import ui.screen.saves.base.PlaySaveView;
import ui.screen.saves.base.SaveListView;

public class SaveListContent extends SaveListView {
    public SaveListContent(GameContext game, ScreenScale uiScale) {
        super(game, uiScale);
    }

    @Override
    public ContinueSaveView createCurrentView(GameContext game, ScreenScale uiScale) {
        return new ContinueSaveContent(game, uiScale, game.world.getCurrentSummary());
    }

    @Override
    public PlaySaveView createSlotView(GameContext game, ScreenScale uiScale, SaveSummary summary) {
        return new PlaySaveContent(game, uiScale, summary);
    }
}
