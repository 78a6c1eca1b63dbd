/*
 * Draws a SpriteImageButton over a colored bar that spans fillPercent of its width from the left
 * edge. The bar is drawn first, so the sprite and button skin cover it.
 */
package app.ui;

import app.game.ScreenScale;
import com.solnevan.heroism.sprite.Sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class FillImageButton extends SpriteImageButton {

    public Drawable fillDrawable;

    /**
     * Percent of the width to fill. A value of 0 skips the bar, and the value is used as is,
     * without clamping.
     */
    public int fillPercent;

    public FillImageButton(Sprite sprite, ImageButton.ImageButtonStyle style, int spriteSize, Color fillColor, ScreenScale uiContext) {
        super(sprite, style, spriteSize);
        this.fillDrawable = uiContext.disposables.colorDrawable(fillColor);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (this.fillPercent != 0) {
            Color color = getColor();
            // The batch color tints the fill drawable with this actor's color before it is drawn.
            batch.setColor(color.r, color.g, color.b, color.a);

            float fillBarX = getX();
            float fillBarY = getY();
            // For example, a width of 80 and fillPercent 50 give a bar 40 wide.
            float fillBarWidth = getWidth() * ((float) this.fillPercent / 100.0f);
            float fillBarHeight = getHeight();

            this.fillDrawable.draw(batch, fillBarX, fillBarY, fillBarWidth, fillBarHeight);
        }

        super.draw(batch, parentAlpha);
    }
}
