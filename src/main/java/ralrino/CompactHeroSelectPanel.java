/*
 * Fills the stage with one padded table that has a background, a full-width header row on top and
 * the hero list view below it filling the remaining space. The list view comes from the
 * overridable createHeroView, and it receives the screen's provider only when that provider is
 * non-null during construction.
 */
package ralrino;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ralsanix.QuestListView;
import ralsanix.QuestProviderScreen;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class CompactHeroSelectPanel extends QuestProviderScreen {

    public CompactHeroSelectPanel(Game game, ScreenScale scale, ScreenManager owner) {
        super(game, scale, owner);
        // Five scaled units serve both as the outer border and as the gap between the header and
        // the list.
        int padding = scale.scaled(5);

        Stage stage = this.stage;

        Table outerTable = new Table(scale.skin);
        Drawable backgroundDrawable = scale.disposables.createBackground();
        outerTable.setBackground(backgroundDrawable);

        outerTable.pad(padding);
        outerTable.setFillParent(true);
        stage.addActor(outerTable);
        outerTable.row();

        CompactHeaderPanel view1 = new CompactHeaderPanel(game, scale, owner);
        outerTable.add(view1).top().left().fillX().expandX();
        // Starting a new row stacks the list under the header instead of beside it.
        outerTable.row();

        this.view = this.createHeroView(this.game, this.scale);
        if (this.provider != null) {
            this.view.provider = this.provider;
        }
        // padTop separates the list from the header above it, where the side-by-side wide layout
        // uses padLeft.
        outerTable.add(this.view).padTop(padding).expand().fill();
        outerTable.top();
    }

    public QuestListView createHeroView(Game game, ScreenScale scale) {
        return new CompactHeroView(game, scale, owner);
    }

}
