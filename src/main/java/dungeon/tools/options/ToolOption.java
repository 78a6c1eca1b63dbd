/*
 * Base class for the tool rows. It forwards the icon and the title and description keys to
 * ToolView, then lays each row out as a single table line: the icon, a stacked title and
 * description, and the apply button. Subclasses override isApplyEnabled and onApply.
 */
package dungeon.tools.options;

import game.core.Game;
import app.game.ScreenScale;
import game.ui.tools.base.ToolView;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ToolOption extends ToolView {
    public ToolOption(Game game, ScreenScale scale, Sprite icon, String titleKey, String descriptionKey) {
        super(game, scale, icon, titleKey, descriptionKey);
    }

    @Override
    public void layoutContent(Game game, ScreenScale scale) {
        // Both values go through scale.scaled, so spacing follows the screen scale; pad sets the
        // gaps around the icon and above the button column.
        int pad = scale.scaled(5);
        int indent = scale.scaled(10);

        Cell iconCell = add(scale.disposables.createImage(icon)).left();
        iconCell.padRight(pad).padTop(pad);

        // Title and description sit in a nested table so they stack vertically, while this middle
        // cell takes all the spare width of the row.
        Table textData = new Table(scale.skin);
        textData.row();
        textData.add(createTitleLabel()).left().expandX().fillX();
        textData.row();
        textData.add(createDescriptionLabel()).left().expandX().fillX();
        add(textData).expandX().fillX();

        Table everythingElse = new Table(scale.skin);
        everythingElse.row();
        everythingElse.add(createApplyButton()).padLeft(indent);
        add(everythingElse).right().padTop(pad);
    }
}
