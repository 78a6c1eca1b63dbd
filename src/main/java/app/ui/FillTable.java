/*
 * A Table with the round-up background that paints a colored bar across fillPercent of its width
 * before drawing itself. Because super.draw runs after the bar, the background and children are
 * drawn over it.
 */
package app.ui;

import app.game.ScreenScale;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class FillTable extends Table {

    public final Drawable fillDrawable;

    /**
     * Percent of the width to fill. A value of 0 draws nothing, and values are not clamped.
     */
    public int fillPercent;

    public FillTable(Color fillColor, ScreenScale uiContext) {
        super(uiContext.skin);
        this.setBackground(uiContext.disposables.roundUpDrawable);
        this.fillDrawable = uiContext.disposables.colorDrawable(fillColor);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (this.fillPercent != 0) {
            Color color = getColor();
            batch.setColor(color.r, color.g, color.b, color.a);

            float fillBarX = getX();
            float fillBarY = getY();
            // For example, a width of 300 at fillPercent 10 gives a bar 30 wide, at the table's
            // own x and y.
            float fillBarWidth = getWidth() * ((float) this.fillPercent / 100.0f);
            float fillBarHeight = getHeight();

            this.fillDrawable.draw(batch, fillBarX, fillBarY, fillBarWidth, fillBarHeight);
        }

        super.draw(batch, parentAlpha);
    }
}
