/*
 * Supplies initContent for the delay slider widget; the data binding, value range and label
 * refresh all come from DelaySettingWidget, so this class only decides cell placement and sizes.
 */
package app.ui.reward.compact;

import game.core.GameContext;
import app.game.ScreenScale;
import app.ui.reward.DelaySettingWidget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Reward delay setting laid out in two rows: icon and title first,
 * then the value label above the slider across both columns.
 */
public class CompactDelaySettingLayout extends DelaySettingWidget {
    public CompactDelaySettingLayout(GameContext context, ScreenScale scale) {
        super(context, scale);
    }

    @Override
    public void initContent(GameContext context, ScreenScale scale) {
        // Every size passes through scale.scaled, so 130, 5 and 10 are base units before scaling.
        final int TITLE_COL_W = scale.scaled(130);
        final int ICON_PAD_RIGHT = scale.scaled(5);
        final int ROW_GAP = scale.scaled(10);

        // ---------------------------------------------------------------------
        // Row 1: Icon
        // ---------------------------------------------------------------------
        add(scale.disposables.track(icon)).left().padRight(ICON_PAD_RIGHT);

        // ---------------------------------------------------------------------
        // Row 1: Title Col
        // ---------------------------------------------------------------------
        Table titleCol = new Table(scale.skin);
        titleCol.row();
        Actor t = createTitleLabel();
        // The title label is given a width of 130 scaled units, while its cell still expands and
        // fills the column horizontally.
        t.setWidth(TITLE_COL_W);
        titleCol.add(t).left().expandX().fillX();
        add(titleCol).expandX().fillX();

        // ---------------------------------------------------------------------
        // Row 2: value label above the slider
        // ---------------------------------------------------------------------
        row().padTop(ROW_GAP);

        Table sliderCol = new Table(scale.skin);
        sliderCol.row();

        sliderCol.add(createValueLabel()).left();
        sliderCol.row();

        {
            // W comes from theme.scaled and is used both to build the slider and to set its cell
            // width, keeping the two equal.
            final int W = theme.scaled(300);
            sliderCol.add(createSlider(W)).width(W);
        }
        // colspan(2) lets the value-and-slider column stretch under both the icon cell and the
        // title column of the first row.
        add(sliderCol).colspan(2).expandX().fillX();
    }
}
