/*
 * Builds the bestiary screen around a BestiaryMonsterPanel. A padded table that fills the stage
 * holds the panel, and a ShortcutBar for the bestiary screen type is added below it.
 */
package app.screen.bestiary.monster;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.screen.bestiary.base.BestiaryScreen;
import app.ui.menu.sections.ShortcutBar;
import app.util.LayoutUtil;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class BestiaryMonsterScreen extends BestiaryScreen {
    public BestiaryMonsterScreen(GameContext gameContext, ScreenScale scale, ScreenManager screenManager) {
        super(gameContext, scale, screenManager);
        Stage stage = this.stage;
        Table table = new Table(scale.skin);

        int p = LayoutUtil.scaledPadding(scale.disposables, table, scale, 5);

        LayoutUtil.fillStage(table, p, true, stage, table).padTop(scale.scaled(10));

        BestiaryMonsterPanel monsterPanel = new BestiaryMonsterPanel(this.game, scale);
        table.add(monsterPanel).expand().fill();

        // This new row, with a small top gap, separates the panel from the shortcut bar added
        // next.
        table.row().padTop(scale.scaled(5));
        LayoutUtil.addBelow(table, new ShortcutBar(gameContext, scale, screenManager, ScreenType.BESTIARY));
    }
}
