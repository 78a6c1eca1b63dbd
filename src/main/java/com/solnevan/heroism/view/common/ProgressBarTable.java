/*
 * A bordered table that paints a flat colored bar behind its children. The bar starts at the left
 * edge and covers progressPercent percent of the width. The bar color is fixed at construction.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.solnevan.heroism.view.ViewContext;

public class ProgressBarTable extends Table {

    /**
     * Percent of the width to fill, where 0 draws nothing. The value is not clamped, so values
     * above 100 run past the right edge.
     */
    private int progressPercent;
    private Drawable foregroundDrawable;

    public ProgressBarTable(Color progressBarColor, ViewContext viewContext) {
        super(viewContext.SKIN);

        setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        this.foregroundDrawable = viewContext.viewHelper.getColorDrawable(progressBarColor);
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Drawing the bar before super.draw keeps the background and the children on top of it.
        drawProgressPercent(batch);
        super.draw(batch, parentAlpha);
    }

    private void drawProgressPercent(Batch batch) {
        if (progressPercent == 0) {
            return;
        }

        Color color = getColor();
        // The batch color comes from the actor color, so the bar follows the table's tint and
        // alpha.
        batch.setColor(color.r, color.g, color.b, color.a);

        // Example: a width of 200 at 40 percent gives a fill of 200 * 0.4 = 80 from the left.
        float fillAmount = getWidth() * ((float) progressPercent / 100.0f);
        foregroundDrawable.draw(batch, getX(), getY(),  fillAmount, getHeight());
    }

}
