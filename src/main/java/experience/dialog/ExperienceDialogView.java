/*
 * Experience screen in dialog form. It adds a padded, parent-filling table to the stage and places
 * an ExperienceDialogListView in it, followed by a ShortcutBar footer. The list is cleared and
 * rebuilt each time the screen is entered.
 */
package experience.dialog;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import experience.view.ExperienceListView;
import experience.view.ExperienceView;
import app.ui.menu.sections.ShortcutBar;
import app.util.ui.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ExperienceDialogView extends ExperienceView {

    public final ExperienceListView listView;

    public ExperienceDialogView(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);

        Table layout = new Table(screenScale.skin);
        layout.pad(LayoutUtil.scaledPadding(screenScale.disposables, layout, screenScale, 5));
        layout.setFillParent(true);
        stage.addActor(layout);

        // The list is built from fields that the superclass constructor has already set, this.game
        // and scale.
        listView = new ExperienceDialogListView(this.game, scale);
        layout.row();
        layout.add(listView).pad(screenScale.scaled(5)).expand().fill();
        layout.row();

        LayoutUtil.addFooterRow(layout,
                new ShortcutBar(game, screenScale, screenManager, ScreenType.EXPERIENCE));
    }

    @Override
    public void onEnter(ScreenType previousScreenType) {
        // The list is cleared first because rebuildList only appends rows.
        listView.listTable.clearChildren();
        listView.rebuildList();
    }
}
