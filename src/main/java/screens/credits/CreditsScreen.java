/*
 * Fills the stage with a padded container holding the credits view, which is wrapped in a padded
 * table and stretched over the free space. A footer built from AchievementsScreenB for the CREDITS
 * screen type sits below it.
 */
package screens.credits;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.credits.CreditsPage;
import app.ui.layout.LayoutUtil;
import game.core.Game;
import ui.menu.screen.AchievementsScreenB;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CreditsScreen extends CreditsPage {
  public CreditsScreen(Game game, ScreenScale scale, ScreenManager screen) {
    super(game, scale, screen);

    Stage stage = this.stage;
    Table container = new Table(scale.skin);
    int edgePadding = LayoutUtil.computePadding(scale.disposables, container, scale, 5);
    container.pad(edgePadding);
    // setFillParent sizes the container to the stage, so the expanded menu cell covers the whole
    // screen less the padding.
    container.setFillParent(true);
    stage.addActor(container);
    CreditsMenuScreen menu = new CreditsMenuScreen(this.game, this.scale);
    container.add(SaveUtils.wrapInPaddedTable(this.scale, menu)).expand().fill();
    LayoutUtil.addFooter(container, new AchievementsScreenB(game, scale, screen,
        ScreenType.CREDITS));
  }
}
