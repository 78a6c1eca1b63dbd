/*
 * Stacks the title row, a StandardDifficultyView and a text panel from the info title and contents
 * keys, with 10 scaled units between rows. A final empty expanding cell takes the leftover height.
 * layout is invoked by the TitledDifficultyView constructor once game and context are set.
 */
package app.ui.difficulty.standard;

import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.difficulty.base.TitledDifficultyView;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class StandardDifficultyInfoPanel extends TitledDifficultyView {

    public StandardDifficultyInfoPanel(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public void layout(Game game, ScreenScale context, ScreenManager screenManager) {
        int spacing = context.scaled(10);

        row();
        Actor titleRow = createTitleRow();
        add(titleRow).expandX().fillX();
        row().padTop(spacing);
        Actor difficultyView = new StandardDifficultyView(game, context);
        add(difficultyView).expandX().fillX();
        row().padTop(spacing);
        Table infoPanel = SaveUtils.createTextPanel(this.game, this.context,
                "difficulty_level_info_title", "difficulty_level_info_contents");
        add(infoPanel).expandX().fillX();
        row();
        // This cell fills the remaining space so the content rows stay at the top.
        add().expand().fill();
    }

}
