/*
 * Hero-selection panel that stacks a row for each hero above a menu button and a door. When there
 * are fewer than four heroes, statues fill the space above. The padding happens before any hero is
 * added, so the statues sit at the top of the column.
 */
package ui.menu.screen;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.menu.AbstractMenuPanel;
import app.menu.EnabledCheck;
import app.menu.HeroSelectRow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public class AutoSettingsPanelWide extends AbstractMenuPanel {

    public AutoSettingsPanelWide(final GameContext game,
                                 final ScreenScale context,
                                 final ScreenManager screenManager,
                                 final EnabledCheck condition) {
        super(context);

        int pad = context.scaled(5);

        Table buttonStack = new Table(context.skin);

        row();
        add().fillY().expandY();

        List<Creature> heroes = game.levelBuilder.heroes;

        int currentRowCount = heroes.size();
        padRows(game, context, buttonStack, currentRowCount);
        // With three heroes, padRows adds one statue and this loop then adds heroes 2, 1 and 0. An
        // empty list gives four statues and no hero rows, since the loop starts at -1.
        int currentHeroNo = currentRowCount - 1;

        // Heroes are stacked from the last one to the first one.
        for (int heroNo = currentHeroNo; heroNo >= 0; heroNo--) {
            Creature hero = heroes.get(heroNo);
            Actor slot = new HeroSelectRow(game, context, hero, condition);
            buttonStack.row();
            buttonStack.add(slot).padTop(pad);
        }
        buttonStack.row();

        buttonStack.add(createMenuButton(game, context, screenManager)).padTop(pad);
        buttonStack.row();
        buttonStack.add(createDoorButton(game, context, screenManager)).padTop(pad);

        add(buttonStack).bottom();
    }

    @Override
    public void fillRows(GameContext game, ScreenScale context, Table buttonStack) {
        // Each call adds exactly one row, which is what padRows relies on.
        buttonStack.row();
        buttonStack.add(createStatueButton(game, context)).padTop(context.scaled(5));
    }
}
