/*
 * Shared layout for on/off settings rows. Subclasses only bind isEnabled and onToggle to a
 * settings field and pass in an icon and texts, while initContent arranges the widgets that
 * ToggleSettingsView creates. Everything sits on one table row: the icon, a title stacked over the
 * status line that takes the spare width, and the toggle button at the right.
 */
package game.ui.settings.options;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import app.game.ScreenScale;
import settings.view.ToggleSettingsView;

public abstract class ToggleSettingRow extends ToggleSettingsView {

    public ToggleSettingRow(Game game, ScreenScale scale, Sprite icon, String title, String activeStatus, String inActiveStatus) {
        super(game, scale, icon, title, activeStatus, inActiveStatus);
    }

    @Override
    public void initContent(Game game, ScreenScale scale) {
        // Measurements pass through scale.scaled; the title width is set on the label actor
        // itself, not on its cell.
        final int TITLE_WIDTH = scale.scaled(130);
        final int TITLE_PAD = scale.scaled(5);
        final int BUTTON_PAD = scale.scaled(10);

        add(scale.disposables.createImage(icon))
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

        Table buttonTable = new Table(scale.skin);
        buttonTable.row();

        // The button comes from the base view, which ties it to the subclass's isEnabled and
        // onToggle.
        Actor button = createButton();
        buttonTable.add(button)
                .padLeft(BUTTON_PAD);

        // The small top pad lowers the button slightly relative to the title line.
        add(buttonTable)
                .right()
                .padTop(TITLE_PAD);
    }
}
