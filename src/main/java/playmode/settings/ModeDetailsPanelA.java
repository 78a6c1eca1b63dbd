/*
 * Lays out a play-mode section in two rows inside this table. The first row holds the icon, then a
 * title area that stretches over the remaining width. The second row holds a value label above a
 * slider, centered across both columns.
 */
package playmode.settings;

import game.core.GameContext;
import app.game.ScreenScale;
import app.ui.playmode.options.PlayModeSectionBase;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ModeDetailsPanelA extends PlayModeSectionBase {

    public ModeDetailsPanelA(GameContext game, ScreenScale screenScale) {
        super(game, screenScale);
    }
    
    @Override
    public void initContent(GameContext game, ScreenScale scale) {
        float padding = scale.scaled(5);
        
        // Add Icon
        Cell imageCell = add(scale.disposables.spriteIcon(icon)).left();
        // This right padding is the only gap between the icon and the title.
        imageCell.padRight(padding);

        // Add UI Elements
        Table titleArea = new Table(scale.skin);
        titleArea.row();
        
        // Add Title
        titleArea.add(createTitleLabel()).left().expandX().fillX();

        // Add Title Area
        add(titleArea).expandX().fillX();

        // Move to the next row and pad
        row().padTop(padding);

        // The nested table lets the label and slider stack vertically while the outer row spans
        // both columns through colspan(2).
        Table valueArea = new Table(scale.skin);
        valueArea.row();

        // Add Value
        valueArea.add(createValueLabel()).left();
        valueArea.row();

        // Add Slider
        final int SLIDER_WIDTH = scale.scaled(300);
        // The same scaled width goes both to createSlider and to the cell, so the slider and its
        // cell stay the same size.
        valueArea.add(createSlider(SLIDER_WIDTH)).width(SLIDER_WIDTH);

        // Add Value Area
        add(valueArea).colspan(2).center();
    }
}
