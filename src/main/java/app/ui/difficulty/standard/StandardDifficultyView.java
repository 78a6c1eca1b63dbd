/*
 * Lays out the difficulty controls in three columns on the first row: the monster icon, a stacked
 * title and current-level label, and a right-aligned block with the level label over a 300-unit
 * slider. A second row holds the apply row across all three columns. The create methods store each
 * widget in the fields that draw updates every frame.
 */
package app.ui.difficulty.standard;

import game.core.Game;
import app.game.ScreenScale;
import app.ui.difficulty.base.DifficultyTableView;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class StandardDifficultyView extends DifficultyTableView {

    public StandardDifficultyView(Game game, ScreenScale context) {
        super(game, context, game.sprites.getSprite("MONSTER_DEMON_BLUE_LARGE"));
    }

    @Override
    public void layout(Game game, ScreenScale context) {
        int icon = context.scaled(130);
        int icon2 = context.scaled(5);
        int icon3 = context.scaled(10);
        add(context.disposables.spriteIcon(this.sprite)).left().padRight(icon2);
        Table table2 = new Table(context.skin);
        table2.row();
        Label titleLabel = createTitleLabel();
        titleLabel.setWidth(icon);
        table2.add(titleLabel).left().expandX().fillX();
        table2.row();
        // createCurrentLevelLabel must run here since draw updates its stored label without a null
        // check.
        table2.add(createCurrentLevelLabel()).left();
        add(table2).expandX().fillX();
        Table table3 = new Table(context.skin);
        table3.row();
        table3.add(createLevelLabel()).left();
        table3.row();
        int width = this.context.scaled(300);
        Slider levelSlider = createLevelSlider();
        table3.add(levelSlider).width(width);
        add(table3).right();
        row().padTop(icon3);
        Table applyRow = createApplyRow();
        // colspan(3) covers the icon, text and slider columns of the first row.
        add(applyRow).colspan(3).expandX().fillX();
    }

}
