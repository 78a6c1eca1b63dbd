/*
 * Save-view panel for the current save. From top to bottom it holds a header from
 * save_view_header_current_save, the character list, the stats table, a deaths row and the
 * continue view, with scaled 5-unit padding between rows. If the header string is missing, the
 * header shows empty text.
 */
package app.ui.saveview;

import app.game.ScreenScale;
import app.save.SaveSummary;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.GameContext;
import ui.screen.saves.base.ContinueSaveView;

public class ContinueSaveContent extends ContinueSaveView {
    public ContinueSaveContent(GameContext game, ScreenScale uiScale, SaveSummary summary) {
        super(game, uiScale, summary);
    }

    @Override
    public void buildContent(GameContext game, ScreenScale uiScale, SaveSummary summary) {
        int pad = uiScale.scale(5);
        row();
        String continueLabel = game.scheduler.bundle.getString("save_view_header_current_save");
        add(createHeaderLabel(continueLabel != null ? continueLabel : "")).expandX().fillX();
        row().pad(pad);
        add(buildCharacterList()).expandX().fillX();
        row().pad(pad);
        add(buildStatsTable()).expandX().fillX();
        row().pad(pad);
        Table deathsRowTable = new Table(uiScale.skin);
        // This empty expanding cell pushes the deaths label to the right.
        deathsRowTable.add().expandX().fillX();
        deathsRowTable.add(buildDeathsLabel());
        add(deathsRowTable).expandX().fillX();
        row().pad(pad);
        add(buildContinueView()).expandX().fillX();
    }
}
