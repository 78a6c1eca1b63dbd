/*
 * Death-point screen for the second layout: the list fills a padded, stage-filling table, and a
 * shortcut bar sits on its own row below it. onUpdate clears and rebuilds the list each time the
 * screen is shown, so it reflects upgrades unlocked since it was last open.
 */
package app.ui.death.layouttwo;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.layout.LayoutUtil;
import app.ui.death.base.DeathPointsPanel;
import app.ui.death.base.DeathPointsTable;
import app.ui.menu.sections.ShortcutBar;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DeathPointsScreenWide extends DeathPointsPanel {

    public final DeathPointsTable deathPointsList;

    public DeathPointsScreenWide(GameContext gameContext, ScreenScale uiContext, ScreenManager screenManager) {
        super(gameContext, uiContext, screenManager);

        Stage stage = this.stage;

        Table parentTable = new Table(uiContext.skin);
        parentTable.pad(LayoutUtil.computeEdgePad(uiContext.disposables, parentTable, uiContext, 5));
        parentTable.setFillParent(true);
        stage.addActor(parentTable);

        deathPointsList = new DeathPointsListWide(game, scale);
        // Separate rows stack the list and the shortcut bar vertically instead of placing them
        // side by side.
        parentTable.row();
        parentTable.add(deathPointsList).pad(uiContext.scaled(5)).expand().fill();

        parentTable.row();

        LayoutUtil.addBottomBar(parentTable,
                new ShortcutBar(gameContext, uiContext, screenManager, ScreenType.DEATH_POINTS));
    }

    @Override
    public void onUpdate(ScreenType previousScreen) {
        // Cleared before repopulating because populateItems only appends rows.
        deathPointsList.itemsTable.clearChildren();
        deathPointsList.populateItems();
    }
}
