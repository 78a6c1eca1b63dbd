/*
 * A screen base that puts one content actor, supplied by a subclass, into a padded table that
 * fills the stage and is aligned to the top. It reports itself as the offline statistics screen.
 */
package app.ui.offline2;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import shared.ui.layout.helpers.LayoutUtil;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.GameContext;

public abstract class OfflineStatisticsPage extends BaseScreen {
    public OfflineStatisticsPage(GameContext gameState, ScreenScale uiContext, ScreenManager screenManager) {
        super(gameState, uiContext, screenManager);

        Stage stage = this.stage;

        Table table = new Table(skin);
        table.pad(LayoutUtil.screenPadding(uiContext.disposables, table, uiContext, 5));
        table.setFillParent(true);
        stage.addActor(table);

        // createContent runs inside this constructor. A subclass override therefore runs before
        // that subclass's own field initializers have been applied.
        table.add(createContent()).expand().fill();
        table.top();
    }

    public abstract Actor createContent();

    @Override
    public ScreenType getScreenType() {
        return ScreenType.OFFLINE_STATISTICS;
    }
}
