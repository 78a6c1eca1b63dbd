/*
 * A text button that paints a solid colored fill from its left edge, sized by a progress
 * percentage, underneath its normal drawing. The fill drawable is fetched from the view helper for
 * a given color and can be replaced through setProgressBarColor. The percent is only stored by the
 * setter and is read when the button is drawn.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.solnevan.heroism.view.ViewContext;

public class ProgressBarTextButton extends TextButton {
    private ViewContext viewContext;
    private Drawable foregroundDrawable;
    private int progressPercent;

    public ProgressBarTextButton(String text, TextButtonStyle style, Color color, ViewContext viewContext) {
        super(text, style);

        this.viewContext = viewContext;
        this.foregroundDrawable = viewContext.viewHelper.getColorDrawable(color);
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setProgressBarColor(Color color) {
        this.foregroundDrawable = viewContext.viewHelper.getColorDrawable(color);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The fill is drawn first so that the button background and label from super.draw are
        // painted on top of it.
        drawProgressPercent(batch);

        super.draw(batch, parentAlpha);
    }

    private void drawProgressPercent(Batch batch) {
        // At 0 nothing is drawn, which leaves the plain button.
        if (progressPercent == 0) {
            return;
        }

        Color color = getColor();
        // The batch takes the actor's own color; parentAlpha is not applied to the fill.
        batch.setColor(color.r, color.g, color.b, color.a);

        float x = getX();
        float y = getY();
        float width = getWidth();
        // The fill grows from the left at full height. For example, a 200-wide button at 35
        // percent gets a 70-wide bar.
        float progressWidth = width * (progressPercent / 100f);
        float height = getHeight();

        foregroundDrawable.draw(batch,
                x, y,
                progressWidth, height);
    }
}
