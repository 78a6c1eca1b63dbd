/*
 * Supplies the load screen's pieces to SaveSlotListPanel: a LoadCurrentHeader for the world's
 * current save, and one LoadPrevHeader row for each listed summary.
 */
package app.ui.loadgame.view;

import game.core.Game;
import app.save.SaveSummary;
import app.game.ScreenScale;
import app.ui.save.AbstractHeaderView;
import app.ui.save.SaveSlotDeletablePanel;
import app.ui.save.SaveSlotListPanel;

public class LoadViewFactory extends SaveSlotListPanel {
    public LoadViewFactory(Game game, ScreenScale screenScale) {
        super(game, screenScale);
    }

    @Override
    public AbstractHeaderView createHeader(Game game, ScreenScale screenScale) {
        // The current save is read from game.world each time a header is created; it is not cached
        // here.
        return new LoadCurrentHeader(game, screenScale, game.world.getCurrentSave());
    }

    @Override
    public SaveSlotDeletablePanel createSlotRow(Game game, ScreenScale screenScale, SaveSummary summary) {
        return new LoadPrevHeader(game, screenScale, summary);
    }
}
