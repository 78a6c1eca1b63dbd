/*
 * Shared base for the tool rows: it forwards icon, title key and description key to ToolView and
 * lays each entry out as a two-column table whose second row holds the apply button.
 */
package dungeon.tools.view;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import app.game.ScreenScale;
import game.ui.tools.base.ToolView;

public abstract class ToolEntry extends ToolView {

    public ToolEntry(Game game, ScreenScale scale, Sprite icon, String titleKey, String descriptionKey) {
        super(game, scale, icon, titleKey, descriptionKey);
    }

    @Override
    public void layoutContent(Game game, ScreenScale scale) {
        // Scaled from 5 and used for the gap right of the icon and above both the icon and the
        // apply button.
        int padding = scale.scaled(5);

        add(scale.disposables.createIcon(this.icon))
                .top().left()
                .padRight(padding)
                .padTop(padding);

        // The inner table stacks title over description in a single column that sits beside the
        // icon cell.
        Table table = new Table(scale.skin);
        table.row();
        table.add(createTitleLabel())
                .left()
                .expandX()
                .fillX();
        table.row();
        table.add(createDescriptionLabel())
                .left()
                .expandX()
                .fillX();
        this.add(table)
                .expandX()
                .fillX();

        this.row();
        // colspan 2 makes the button span under both the icon and text columns, and right() pushes
        // it to the far edge.
        add(createApplyButton())
                .right()
                .colspan(2)
                .padTop(padding);
    }

}
