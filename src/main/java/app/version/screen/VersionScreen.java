/*
 * Builds the version history screen in its constructor. An outer table fills the stage. Its
 * padding is computed by LayoutUtil from a base of 5. It holds the VersionView in a padded wrapper
 * that takes all free space. An AchievementsScreenB created with ScreenType.VERSION is then handed
 * to LayoutUtil.addCentered.
 */
package app.version.screen;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import ui.menu.screen.AchievementsScreenB;
import app.version.view.VersionView;
import app.version.view.VersionViewFactory;
import common.layout.LayoutUtil;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;

/**
 * Screen showing the version history of the game.
 */
public class VersionScreen extends VersionViewFactory {

    public VersionScreen(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);

        // The stage field is inherited, so it is usable only after the super constructor has run.
        Stage stage = this.stage;

        Table outer = new Table(scale.skin);
        outer.pad(LayoutUtil.computePadding(scale.disposables, outer, scale, 5));
        outer.setFillParent(true);
        stage.addActor(outer);

        VersionView versionPanel = new VersionView(this.game, this.scale);

        Actor scrollPane = SaveUtils.wrapInPaddedTable(this.scale, versionPanel);
        Cell<?> scrollPaneCell = outer.add(scrollPane);
        // With expand and fill, the wrapped history takes all space left after the padding.
        scrollPaneCell.expand().fill();

        LayoutUtil.addCentered(outer, new AchievementsScreenB(game, scale, screenManager, ScreenType.VERSION));
    }

}
