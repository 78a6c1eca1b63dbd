/*
 * Lays out the ambient brightness setting as a single row of three cells: a bordered image of the
 * inherited sprite, a title column that takes all spare width, and a right-aligned column holding
 * a label above a slider. The labels, sprite and slider come from helpers of
 * AmbientBrightnessSettingsView.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.settings.common.AmbientBrightnessSettingsView;

public class HorizontalAmbientBrightnessSettingsView extends AmbientBrightnessSettingsView {

    HorizontalAmbientBrightnessSettingsView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }

    @Override
    protected void createView(State state, ViewContext viewContext) {
        int titleWidth = viewContext.getScaledSize(130);
        int rowPadding = viewContext.getScaledSize(5);

        Actor brightnessSprite = viewContext.viewHelper.createBorderedSpriteImage(getSprite());
        add(brightnessSprite).left().padRight(rowPadding);

        Table brightnessOptionsTable = new Table(viewContext.SKIN);
        brightnessOptionsTable.row();

        Label title = createTitleLabel();
        title.setWidth(titleWidth);
        brightnessOptionsTable.add(title).left().expandX().fillX();

        // Giving the title column expandX and fillX is what pushes the slider column to the right
        // edge of the row.
        add(brightnessOptionsTable).expandX().fillX();

        Table sliderTable = new Table(viewContext.SKIN);

        sliderTable.row();
        Label sliderTitle = createLabel();
        sliderTable.add(sliderTitle).left();

        sliderTable.row();
        // Fixed at a scaled 300 units, the same width the toggle-plus-slider rows use, so the
        // right-aligned sliders line up down the list.
        int sliderWidth = getViewContext().getScaledSize(300);
        sliderTable.add(createSlider()).width(sliderWidth);

        add(sliderTable).right();
    }

}
