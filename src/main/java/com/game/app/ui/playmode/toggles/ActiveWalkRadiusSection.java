/*
 * Lays out the dungeon walk-radius slider from PlayModeSectionBase. The first row holds the icon
 * and the title. The second row holds the value label above a slider whose width is a scaled 400
 * on both the slider and its cell.
 */
package com.game.app.ui.playmode.toggles;

import game.core.Game;
import app.game.ScreenScale;
import app.ui.playmode.options.PlayModeSectionBase;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ActiveWalkRadiusSection extends PlayModeSectionBase {

    public ActiveWalkRadiusSection(Game game, ScreenScale uiContext) {
        super(game, uiContext);
    }

    @Override
    public void initContent(Game game, ScreenScale uiContext) {
        final int H_PAD = uiContext.scaled(5);
        final int SLIDER_W = theme.scaled(400);

        add(uiContext.disposables.image(icon))
                .left()
                .padRight(H_PAD);

        Table titleTable = new Table(uiContext.skin);
        titleTable.row();

        titleTable
                .add(createTitleLabel())
                .left()
                .expandX().fillX();

        add(titleTable).expandX().fillX();
        // Starts the second row, separated from the icon and title by the scaled gap.
        row().padTop(H_PAD);

        Table sliderTable = new Table(uiContext.skin);
        sliderTable.row();

        sliderTable.add(createValueLabel()).left();
        sliderTable.row();
        sliderTable
                .add(createSlider(SLIDER_W))
                .width(SLIDER_W);

        // colspan(2) lets the label and slider block span both the icon column and the title
        // column above it.
        add(sliderTable).colspan(2).center();
    }
}
