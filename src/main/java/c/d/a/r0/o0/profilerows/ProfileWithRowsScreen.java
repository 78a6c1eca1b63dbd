/*
 * Profile screen variant with the same root table, padding and profile view, but with explicit
 * rows and a ShortcutBar added through addMenuBarRow instead of a MenuBar. All layout happens
 * once, in the constructor, on the inherited stage.
 */
package c.d.a.r0.o0.profilerows;

import app.common.layout.util.LayoutUtil;
import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.menu.sections.ShortcutBar;
import app.game.core.ui.screen.base.ProfileBaseScreen;
import app.screen.profile.ProfileView;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ProfileWithRowsScreen extends ProfileBaseScreen {

    public ProfileWithRowsScreen(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);

        // Layout contents.
        Stage stage = this.stage;

        Table rootTable = new Table(scale.skin);
        rootTable.pad(LayoutUtil.screenPadding(scale.disposables, rootTable, scale, 5));
        rootTable.setFillParent(true);
        stage.addActor(rootTable);

        rootTable.row();
        ProfileView profileView = new ProfileView(this.game, screenScale);
        rootTable.add(SaveUtils.wrapInPaddedTable(screenScale, profileView)).expand().fill();

        // Without this row() call, a cell added to rootTable would join the profile view's row;
        // with it, the shortcut bar goes into a row of its own below the view.
        rootTable.row();
        LayoutUtil.addMenuBarRow(rootTable, new ShortcutBar(game, scale, screenManager, ScreenType.PROFILE));
    }
}
