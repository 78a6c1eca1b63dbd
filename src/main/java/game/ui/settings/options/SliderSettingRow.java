/*
 * Shared layout for settings rows that combine an on/off button with a value slider, as used by
 * the volume and mini-map rows. Subclasses bind isEnabled, onToggle, getCurrentValue,
 * onValueChanged and getValueLabelKey to settings fields. initContent only arranges the widgets
 * the base view creates: the icon, the title over the status, the value label over the slider, and
 * the toggle button on a second row.
 */
package game.ui.settings.options;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import app.game.ScreenScale;
import settings.view.LabeledSliderSettingsView;

public abstract class SliderSettingRow extends LabeledSliderSettingsView {

    public SliderSettingRow(Game game, ScreenScale scale, Sprite icon, String title, String activeStatus, String inactiveStatus) {
        super(game, scale, icon, title, activeStatus, inactiveStatus);
    }

    @Override
    public void initContent(Game game, ScreenScale scale) {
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
                .left();

        add(titleTable)
                .expandX()
                .fillX();

        // The right-hand block stacks the value caption above the slider.
        Table buttonTable = new Table(scale.skin);
        buttonTable.row();

        Actor valueLabelView = createValueLabel();
        buttonTable.add(valueLabelView)
                .left();

        buttonTable.row();

        // The theme-scaled width is applied only to the slider's cell; createSlider is called
        // without it.
        int sliderWidth = theme.scaled(300);
        Actor slider = createSlider();
        buttonTable
                .add(slider)
                .width(sliderWidth);

        add(buttonTable)
                .right();

        // Starts the second row. The empty cell spans the icon and title columns, so the toggle
        // button lands in the third column, under the slider, right-aligned.
        row()
                .padTop(BUTTON_PAD);

        add()
                .colspan(2)
                .expandX()
                .fillX();

        add(createButton())
                .right();
    }
}
