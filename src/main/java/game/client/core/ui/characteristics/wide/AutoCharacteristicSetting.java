/*
 * Base row for the wide layout that places the icon, the title, a stretching spacer and the
 * value-and-slider block in one table row; subclasses supply the title key and the field they
 * bind.
 */
package game.client.core.ui.characteristics.wide;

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
        // The title keeps its natural width here, unlike the compact row where it expands.
        add(titleTable);
        // Empty cell pushes the controls to the right edge.
        add().expandX().fillX();

        Table controlTable = new Table(scale.skin);
        controlTable.row();
        controlTable.add(createValueLabel()).left();
        controlTable.row();
        // The same scaled value sizes both the slider and its cell so the two agree.
        int sliderWidth = this.scale.scaled(300);
        controlTable.add(createSlider(sliderWidth)).width(sliderWidth);
        // Last cell in the row, so with the spacer before it the block sits at the right edge.
        add(controlTable);
    }

    public AutoCharacteristicSetting(Game game, ScreenScale scale, String titleStringId) {
        super(game, scale, titleStringId);
    }
}
