/*
 * Death-point screen for the first layout. It fills the stage with a padded table that holds the
 * death-point list and a side bar with the achievements section. Each time the screen is shown,
 * onUpdate clears and rebuilds the list, so it reflects upgrades unlocked since it was last open.
 */
package app.ui.death.layoutone;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.layout.LayoutUtil;
import app.ui.death.base.DeathPointsPanel;
import app.ui.death.base.DeathPointsTable;
import ui.menu.screen.AchievementsScreenB;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DeathPointsScreen extends DeathPointsPanel {

    public final DeathPointsTable deathPointsList;

    public DeathPointsScreen(GameContext gameContext, ScreenScale uiContext, ScreenManager screenManager) {
        super(gameContext, uiContext, screenManager);

        Stage stage = this.stage;

        Table parentTable = new Table(uiContext.skin);
        parentTable.pad(LayoutUtil.computeEdgePad(uiContext.disposables, parentTable, uiContext, 5));
        parentTable.setFillParent(true);
        stage.addActor(parentTable);

        // game and scale are the context and scale held by BaseScreen, passed on to the list.
        deathPointsList = new DeathPointsListA(game, scale);
        parentTable.add(deathPointsList).pad(uiContext.scaled(5)).padLeft(uiContext.scaled(5)).expand().fill();

        LayoutUtil.addSideBar(parentTable,
                new AchievementsScreenB(gameContext, uiContext, screenManager, ScreenType.DEATH_POINTS));
    }

    @Override
    public void onUpdate(ScreenType previousScreen) {
        // populateItems only appends, so the items table is cleared first to avoid duplicated
        // rows.
        deathPointsList.itemsTable.clearChildren();
        deathPointsList.populateItems();
    }
}
