/*
 * Builds a single bar row from a door button, a menu button and one HeroSelectRow per hero in the
 * current party, with every hero row given the shared EnabledCheck. The finished row is aligned
 * left, with an expanding empty cell beside it that takes the spare width. The fillRows override
 * adds a statue button to whatever row table the superclass passes in.
 */
package app.ui.menu.sections;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.menu.AbstractMenuPanel;
import app.menu.EnabledCheck;
import app.menu.HeroSelectRow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public class ItemListView extends AbstractMenuPanel {

    public ItemListView(Game game, ScreenScale context, ScreenManager screenManager, EnabledCheck enabledCheck) {
        super(context);
        final int padding = context.scaled(5);
        this.row();
        final Table certificatesRow = new Table(context.skin);
        certificatesRow.add(this.createDoorButton(game, context, screenManager));
        certificatesRow.add(this.createMenuButton(game, context, screenManager)).padLeft(padding);
        final List<Creature> party = game.levelBuilder.heroes;
        final int partySize = party.size();
        // Heroes are added in party order, and each is padded on the left so it stays spaced from
        // the menu button and from its neighbour.
        for (int index = 0; index < partySize; index++) {
            final Creature hero = party.get(index);
            final Actor heroRow = new HeroSelectRow(game, context, hero, enabledCheck);
            certificatesRow.add(heroRow).padLeft(padding);
        }
        this.padRows(game, context, certificatesRow, partySize);
        final Cell buttonSpaceCell = this.add(certificatesRow);
        buttonSpaceCell.left();
        final Cell statue = this.add();
        statue.fillX().expandX();
    }

    @Override
    public void fillRows(Game game, ScreenScale context, Table rowTable) {
        final Actor statueRow = this.createStatueButton(game, context);
        rowTable.add(statueRow).padLeft(context.scaled(5));
    }
}
