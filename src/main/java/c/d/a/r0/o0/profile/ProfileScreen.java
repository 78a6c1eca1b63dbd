/*
 * Builds the profile screen once, in its constructor. A padded root table is added to the
 * inherited stage and fills it; it holds the profile view in a padded wrapper that takes all spare
 * space, followed by a menu bar created for the PROFILE screen type. No rows are started
 * explicitly, so placing the bar is left to LayoutUtil.addMenuBar.
 */
package c.d.a.r0.o0.profile;

import app.common.layout.util.LayoutUtil;
import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.game.core.ui.menu.bar.MenuBar;
import app.game.core.ui.screen.base.ProfileBaseScreen;
import app.screen.profile.ProfileView;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ProfileScreen extends ProfileBaseScreen {

    public ProfileScreen(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);

        // Layout contents.
        Stage stage = this.stage;

        Table rootTable = new Table(scale.skin);
        rootTable.pad(LayoutUtil.screenPadding(scale.disposables, rootTable, scale, 5));
        rootTable.setFillParent(true);
        stage.addActor(rootTable);

        ProfileView profileView = new ProfileView(this.game, screenScale);
        rootTable.add(SaveUtils.wrapInPaddedTable(screenScale, profileView)).expand().fill();

        // The MenuBar gets the PROFILE type, so the bar is built knowing which screen it sits on.
        LayoutUtil.addMenuBar(rootTable, new MenuBar(game, scale, screenManager, ScreenType.PROFILE));
    }
}
