/*
 * Lays out the difficulty controls in a two-column grid. The first row has the monster icon, then
 * a stacked title and current-level label. The next row holds the level label over a 300-unit
 * slider, and the last row holds the apply row; both of these span the two columns. Widgets come
 * from the DifficultyTableView create methods, which also store them in the fields that draw
 * updates every frame.
 */
package app.ui.difficulty.alternate;

import game.core.Game;
import app.game.ScreenScale;
import app.ui.difficulty.base.DifficultyTableView;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AlternateDifficultyView extends DifficultyTableView {

    public AlternateDifficultyView(Game game, ScreenScale context) {
        // The sprite is passed up because the superclass stores it before calling layout, which
        // reads this.sprite.
        super(game, context, game.sprites.getSprite("MONSTER_DEMON_BLUE_LARGE"));
    }

    @Override
    public void layout(Game game, ScreenScale context) {
        int labelWidth = context.scaled(130);
        int iconPadding = context.scaled(5);
        int spacerPadding = context.scaled(10);

        add(context.disposables.spriteIcon(this.sprite)).left().padRight(iconPadding);

        Table table2 = new Table(context.skin);
        table2.row();
        Label titleLabel = createTitleLabel();
        titleLabel.setWidth(labelWidth);
        table2.add(titleLabel).expandX().fillX();
        table2.row();
        // createCurrentLevelLabel also stores the label in a field that draw updates without a
        // null check, so layout must call it.
        Label currentLevelLabel = createCurrentLevelLabel();
        table2.add(currentLevelLabel).expandX().fillX();
        add(table2).expandX().fillX();

        row().padTop(spacerPadding);
        Table levelTable = new Table(context.skin);
        levelTable.row();
        Label levelLabel = createLevelLabel();
        levelTable.add(levelLabel).left();
        levelTable.row();
        // this.context is the same object as the context parameter, since the superclass stores it
        // before calling layout.
        int width = this.context.scaled(300);
        Slider levelSlider = createLevelSlider();
        levelTable.add(levelSlider).width(width);
        // colspan(2) spans both the icon column and the text column of the first row.
        add(levelTable).colspan(2).expandX().fillX();

        row().padTop(spacerPadding);
        Table applyRow = createApplyRow();
        add(applyRow).colspan(2).expandX().fillX();
    }

}
