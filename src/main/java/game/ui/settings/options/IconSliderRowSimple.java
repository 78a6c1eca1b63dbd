/*
 * Lays out the health-bar row from HealthBarSettingsView in the same arrangement as IconSliderRow.
 * It has an icon, then a title stretched to fill the spare width, then a status label stacked
 * above a fixed-width slider at the right. No row() is called on this table, so all three cells
 * share one row.
 */
package game.ui.settings.options;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;
import app.game.ScreenScale;
import settings.view.HealthBarSettingsView;

public class IconSliderRowSimple extends HealthBarSettingsView {

    public IconSliderRowSimple (Game game, ScreenScale scale) {
        super(game, scale);
    }

    @Override
    public void initContent(Game game, ScreenScale scale) {
        final int TITLE_WIDTH = scale.scaled(130);
        final int TITLE_PAD = scale.scaled(5);

        add(scale.disposables.createImage(icon))
                .left().padRight(TITLE_PAD);

        Table titleTable = new Table(scale.skin);
        titleTable.row();
        Actor titleLabelView = createTitleLabel();
        titleLabelView.setWidth(TITLE_WIDTH);
        titleTable.add(titleLabelView)
                .left().expandX().fillX();
        add(titleTable).expandX().fillX();
        Table buttonTable = new Table(scale.skin);
        buttonTable.row();
        Actor statusLabelView = createStatusLabel();
        buttonTable.add(statusLabelView)
                .left();
        buttonTable.row();
        // The width comes from theme rather than scale and is passed both to createSlider and to
        // the cell's width.
        int sliderWidth = theme.scaled(300);
        Actor slider = createSlider(sliderWidth);
        buttonTable.add(slider).width(sliderWidth);
        add(buttonTable).right();
    }
}
