/*
 * Base row for the compact layout that arranges a player icon, title, value label and slider over
 * two table rows; subclasses supply only the title key and the field they bind.
 */
package game.client.core.ui.characteristics.compact;

import game.core.Game;

import app.game.ScreenScale;
import app.ui.characteristics.PercentageSettingRow;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public abstract class AutoCharacteristicSetting extends PercentageSettingRow {

    @Override
    public void initContent(Game game, ScreenScale scale) {
        int padding = scale.scaled(5);

        // The icon comes from the current player, not from the setting, so every row shows the
        // same picture.
        Sprite icon = game.levelBuilder.getPlayer().getIcon();
        add(scale.disposables.createSpriteImage(icon)).left().padRight(padding);

        Table titleTable = new Table(scale.skin);
        titleTable.row();
        titleTable.add(createTitleLabel()).left().expandX().fillX();
        add(titleTable).expandX().fillX();

        // Starts the second row, which holds the controls under the icon and title.
        row().padTop(padding);

        Table controlTable = new Table(scale.skin);
        controlTable.row();
        controlTable.add(createValueLabel()).left();
        controlTable.row();
        // The same scaled value sizes both the slider and its cell so the two agree.
        int sliderWidth = this.scale.scaled(300);
        controlTable.add(createSlider(sliderWidth)).width(sliderWidth);
        // Spans both cells of the first row (icon and title) so the controls centre under the
        // whole row.
        add(controlTable).colspan(2).center();
    }

    public AutoCharacteristicSetting(Game game, ScreenScale scale, String titleStringId) {
        super(game, scale, titleStringId);
    }
}
