/*
 * A SpriteButton that paints a flat colored bar behind its content. The bar starts at the left
 * edge and covers progressPercent percent of the width. setProgressBarColor swaps the bar drawable
 * for a new color.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;

public class ProgressBarSpriteButton extends SpriteButton {

    /**
     * Percent of the width to fill, with 0 drawing nothing. The value is used as given: 150 gives
     * a bar one and a half widths long.
     */
    private int progressPercent;
    private Drawable foregroundDrawable;
    private ViewContext viewContext;

    public ProgressBarSpriteButton(Sprite sprite, ImageButton.ImageButtonStyle buttonStyle, int foregroundSize, Color progressBarColor, ViewContext viewContext) {
        super(sprite, buttonStyle, foregroundSize);
        this.viewContext = viewContext;

        this.foregroundDrawable = this.viewContext.viewHelper.getColorDrawable(progressBarColor);
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setProgressBarColor(Color progressBarColor) {
        foregroundDrawable = this.viewContext.viewHelper.getColorDrawable(progressBarColor);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The bar is drawn before super.draw, so the button's own images paint over it.
        drawProgressPercent(batch);
        super.draw(batch, parentAlpha);
    }

    private void drawProgressPercent(Batch batch) {
        if (progressPercent == 0) {
            return;
        }

        Color color = getColor();
        // The batch takes the actor's color, so the bar follows the actor's tint and alpha.
        batch.setColor(color.r, color.g, color.b, color.a);

        // Example: a width of 80 at 25 percent gives a bar 80 * 0.25 = 20 wide.
        float fillAmount = getWidth() * ((float) progressPercent / 100.0f);
        foregroundDrawable.draw(batch, getX(), getY(),  fillAmount, getHeight());
    }

}
