/*
 * A TextButton that paints a colored progress bar behind its text. The bar is sized to fillPercent
 * of the button's width and drawn before the button itself, so the text and skin stay on top.
 */
package app.ui;

import app.game.ScreenScale;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class FillTextButton extends TextButton {
    public final ScreenScale uiContext;
    public Drawable fillDrawable;
    /**
     * Percent of the width to fill. A value of 0 skips the bar, and nothing here limits the value
     * to 100.
     */
    public int fillPercent;

    public FillTextButton(String text, TextButtonStyle style, Color fillColor, ScreenScale uiContext) {
        super(text, style);
        this.uiContext = uiContext;
        this.fillDrawable = uiContext.disposables.colorDrawable(fillColor);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (this.fillPercent != 0) {
            Color color = getColor();
            // The actor's color tints the fill drawable through the batch.
            batch.setColor(color.r, color.g, color.b, color.a);

            float fillBarX = getX();
            float fillBarY = getY();
            // For example, a width of 120 and fillPercent 75 give a bar 90 wide.
            float fillBarWidth = getWidth() * ((float) this.fillPercent / 100.0f);
            float fillBarHeight = getHeight();

            this.fillDrawable.draw(batch, fillBarX, fillBarY, fillBarWidth, fillBarHeight);
        }

        super.draw(batch, parentAlpha);
    }
}
