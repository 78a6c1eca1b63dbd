/*
 * Experience screen in stage form. A padded, parent-filling table on the stage holds an
 * ExperienceStageListView with an AchievementsScreenB footer. The list is cleared and rebuilt on
 * every entry to the screen.
 */
package experience.stage;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import experience.view.ExperienceListView;
import experience.view.ExperienceView;
import ui.menu.screen.AchievementsScreenB;
import app.util.ui.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ExperienceStageView extends ExperienceView {

    public final ExperienceListView listView;

    public ExperienceStageView(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);

        Table layout = new Table(screenScale.skin);
        layout.pad(LayoutUtil.scaledPadding(screenScale.disposables, layout, screenScale, 5));
        layout.setFillParent(true);
        stage.addActor(layout);

        listView = new ExperienceStageListView(this.game, scale);
        // The cell gets 5 scaled units of padding on every side; padLeft then sets the left side
        // to the same value again.
        layout.add(listView)
                .pad(screenScale.scaled(5))
                .padLeft(screenScale.scaled(5))
                .expand()
                .fill();

        LayoutUtil.addFooter(layout,
                new AchievementsScreenB(game, screenScale, screenManager, ScreenType.EXPERIENCE));
    }

    @Override
    public void onEnter(ScreenType previousScreenType) {
        // The list must be cleared first, because rebuildList appends to whatever is already
        // there.
        listView.listTable.clearChildren();
        listView.rebuildList();
    }
}
