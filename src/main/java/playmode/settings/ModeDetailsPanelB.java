package playmode.settings;

import game.core.GameContext;
import app.game.ScreenScale;
import app.ui.playmode.options.PlayModeSectionBaseB;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ModeDetailsPanelB extends PlayModeSectionBaseB {
    
    public ModeDetailsPanelB(GameContext game, ScreenScale scale) {
        super(game, scale);
    }

    @Override
    public void initContent(GameContext game, ScreenScale scale) {
        // One scaled padding value serves both the gap right of the icon and the gap above the
        // second row.
        float padding = scale.scaled(5);
        
        // Add Icon
        Cell imageCell = add(scale.disposables.spriteIcon(icon)).left();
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
        
        // Add Value Area
        Table valueArea = new Table(scale.skin);
        valueArea.row();
        
        // Add Value 
        valueArea.add(createValueLabel()).left();
        valueArea.row();
        
        // Add Slider
        final int SLIDER_WIDTH = scale.scaled(300);
        // The slider and its cell share one scaled width, so the table layout keeps the slider at
        // exactly that size.
        valueArea.add(createSlider(SLIDER_WIDTH)).width(SLIDER_WIDTH);
        
        // Add Value Area
        add(valueArea).colspan(2).center();
    }
}
