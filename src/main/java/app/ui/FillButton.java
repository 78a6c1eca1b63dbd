/*
 * Draws a Button on top of a colored bar that covers the left part of its bounds in proportion to
 * fillPercent, so the button's skin stays in front of the fill.
 */
package app.ui;

import app.game.ScreenScale;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class FillButton extends Button {

    public final Drawable fillDrawable;

    /**
     * Percent of the width to fill, read on every draw. A value of 0 draws no bar, and nothing
     * clamps it to 0..100.
     */
    public int fillPercent;

    public FillButton(ButtonStyle style, Color fillColor, ScreenScale uiContext) {
        super(style);
        this.fillDrawable = uiContext.disposables.colorDrawable(fillColor);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (this.fillPercent != 0) {
            Color color = getColor();
            batch.setColor(color.r, color.g, color.b, color.a);

            float fillBarX = getX();
            float fillBarY = getY();
            // With a width of 200 and fillPercent 25, the bar is 200 * 0.25 = 50 wide, starting at
            // the left edge.
            float fillBarWidth = getWidth() * ((float) this.fillPercent / 100.0f);
            float fillBarHeight = getHeight();

            this.fillDrawable.draw(batch, fillBarX, fillBarY, fillBarWidth, fillBarHeight);
        }

        super.draw(batch, parentAlpha);
    }
}
