package app.ui.reward.full;

import game.core.GameContext;
import app.game.ScreenScale;
import app.ui.reward.DelaySettingWidget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Reward delay setting laid out in a single row: icon and title on the left,
 * value label above the slider on the right.
 */
public class FullDelaySettingLayout extends DelaySettingWidget {
    public FullDelaySettingLayout(GameContext context, ScreenScale scale) {
        super(context, scale);
    }

    @Override
    public void initContent(GameContext context, ScreenScale scale) {
        final int TITLE_COL_W = scale.scaled(130);
        final int ICON_PAD_RIGHT = scale.scaled(5);

        // --- Left: icon + title ---
        add(scale.disposables.track(icon)).left().padRight(ICON_PAD_RIGHT);

        {
            Table titleCol = new Table(scale.skin);
            titleCol.row();
            // The fixed width set below is a starting size. The cell's fillX can widen it.
            Actor t = createTitleLabel();
            // fixed width for the title
            t.setWidth(TITLE_COL_W);
            // expandX gives the title column the free width, which pushes the slider column to the
            // right edge.
            titleCol.add(t).left().expandX().fillX();
            add(titleCol).expandX().fillX();
        }

        // --- Right: value label above the slider ---
        {
            Table sliderCol = new Table(scale.skin);
            sliderCol.row();

            sliderCol.add(createValueLabel()).left();
            sliderCol.row();

            // The width comes from theme, not the scale parameter. The same W goes to createSlider
            // and to the cell so the two agree.
            final int W = theme.scaled(300);
            sliderCol.add(createSlider(W)).width(W);

            add(sliderCol).right();
        }
    }
}
