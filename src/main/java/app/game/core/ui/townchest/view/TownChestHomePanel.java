/*
 * Lays out the chest's home panel as two columns: on the left a title, a store row and an exit
 * view stacked from the top, and on the right the bulk options table in padded framing.
 */
package app.game.core.ui.townchest.view;

import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ralsanix.ExitView;
import app.ui.townchest.BulkOptionsPanel;
import app.ui.townchest.TownChestState;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TownChestHomePanel extends BulkOptionsPanel {

    public TownChestHomePanel(Game gameState, ScreenScale uiContext, ScreenManager closeHandler, TownChestState screen) {
        super(gameState, uiContext, closeHandler, screen);
    }
    
    @Override
    public void initOptions(ScreenManager closeHandler, TownChestState screen) {
        // Reads the inherited context and game fields, so they must already be set when this
        // method runs.
        final ScreenScale uiContext = this.context;
        final Game gameState = this.game;
        final int padding = uiContext.scaled(10);
        
        // LEFT SIDE
        
        Table left = new Table(uiContext.skin);
        
        left.row().padTop(padding);
        left.add(createLabel(gameState, uiContext, "town_chest_view_home_title")).expandX().fillX();
        
        left.row().padTop(padding);
        left.add(buildStoreRow(gameState, uiContext, screen)).expandX().fillX();
        
        left.row().padTop(padding);
        left.add(new ExitView(gameState, uiContext, closeHandler)).expandX().fillX();
        
        // Empty cell that takes the leftover space, pushing the three rows above it to the top of
        // the column.
        left.row();
        left.add().expand().fill();
        
        add(left).expand().fill();
        
        // RIGHT SIDE
        
        Table right = new Table(uiContext.skin);

        right.add(SaveUtils.wrapInPaddedTable(uiContext, buildOptionsTable())).padLeft(padding).expand().fill();
        
        right.row();
        right.add().expand().fill();
        
        // The right column is pinned to the top instead of expanding and filling like the left
        // one.
        add(right).top();
    }
}
