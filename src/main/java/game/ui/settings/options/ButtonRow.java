/*
 * Places the widgets of the screen-rotation settings row, which ScreenRotationSettingsView creates
 * through initLayout. The top row holds an icon and a title stacked over a status line. Below it
 * sits a strip of three buttons: dynamic, portrait and landscape.
 */
package game.ui.settings.options;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;
import app.game.ScreenScale;
import settings.view.ScreenRotationSettingsView;

public class ButtonRow extends ScreenRotationSettingsView {
    public ButtonRow(Game game, ScreenScale scale) {
        super(game, scale);
    }

    @Override
    public void initLayout(Game game, ScreenScale scale) {
        // Sizes go through scale.scaled so spacing follows the screen scale.
        final int TITLE_WIDTH = scale.scaled(130);
        final int TITLE_PAD = scale.scaled(5);
        final int BUTTON_PAD = scale.scaled(10);

        // Top alignment keeps the icon level with the title when the title and status stack is
        // taller than the icon.
        add(scale.disposables.createImage(icon))
                .top()
                .left()
                .padRight(TITLE_PAD);

        Table titleTable = new Table(scale.skin);
        titleTable.row();

        Actor titleLabelView = createTitleLabel();
        titleLabelView.setWidth(TITLE_WIDTH);
        titleTable.add(titleLabelView)
                .left()
                .expandX()
                .fillX();
        titleTable.row();

        Actor statusLabelView = createStatusLabel();
        titleTable.add(statusLabelView)
                .left()
                .expandX()
                .fillX();

        add(titleTable)
                .expandX()
                .fillX();

        // Ends the first table row, so the button strip sits on its own row beneath the icon and
        // titles.
        row();

        Table buttonTable = new Table(scale.skin);
        buttonTable.row();
        buttonTable.add(createDynamicButton()).padLeft(BUTTON_PAD);
        buttonTable.add(createPortraitButton()).padLeft(BUTTON_PAD);
        buttonTable.add(createLandscapeButton()).padLeft(BUTTON_PAD);
        // colspan(2) spans the icon and title columns, so right() pushes the whole button strip to
        // the row's right edge.
        add(buttonTable)
                .colspan(2)
                .right()
                .padTop(TITLE_PAD);
    }
}
