/*
 * Fills the stage with one padded table that has a background, a header column on the left and the
 * hero list view taking the rest of the width. The list view comes from the overridable
 * createHeroView, and it receives the screen's provider only when that provider is already
 * non-null during construction.
 */
package belviro;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ralsanix.QuestListView;
import ralsanix.QuestProviderScreen;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class WideHeroSelectPanel extends QuestProviderScreen {

    public WideHeroSelectPanel(Game game, ScreenScale scale, ScreenManager owner) {
        super(game, scale, owner);
        // Five units, passed through scale.scaled, serve both as the outer border and as the gap
        // between the header and the list.
        int padding = scale.scaled(5);

        Stage stage = this.stage;

        Table outerTable = new Table(scale.skin);
        Drawable backgroundDrawable = scale.disposables.createBackground();
        outerTable.setBackground(backgroundDrawable);

        outerTable.pad(padding);
        outerTable.setFillParent(true);
        stage.addActor(outerTable);
        outerTable.row();

        WideHeaderPanel view1 = new WideHeaderPanel(game, scale, owner);
        outerTable.add(view1).left().fillY().expandY();

        this.view = this.createHeroView(this.game, this.scale);
        // When the provider is null, the view's own provider field is left untouched.
        if (this.provider != null) {
            this.view.provider = provider;
        }
        outerTable.add(this.view).padLeft(padding).expand().fill();
        outerTable.top();
    }

    public QuestListView createHeroView(Game game, ScreenScale scale) {
        return new WideHeroView(game, scale, owner);
    }
}
