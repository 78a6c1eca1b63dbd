/*
 * Builds the list shop's side bar as one horizontal row. The row holds a left-arrow sprite whose
 * ListRefreshListener returns the screen to its home page, one HeroSelectRow per hero in list
 * order, and then whatever padRows adds. The row is left-aligned, and a blank cell takes the rest
 * of the width.
 */
package ui.menu.list;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.game.ScreenScale;
import app.menu.AbstractMenuPanel;
import app.menu.EnabledCheck;
import app.menu.HeroSelectRow;
import app.ui.shop.ShopView;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class ListSideBar extends AbstractMenuPanel { // left-to-right
    public ListSideBar(Game g, ScreenScale s, EnabledCheck ec, ShopView sv) {
        super(s); int w = s.scaled(5); row(); Table row = new Table(s.skin);

        Sprite sprite = g.sprites.getSprite("MISC_TRANSPARENT_LEFT_ARROW");
        Actor actor = s.disposables.createSpriteActor(g, sprite, false, false);
        actor.addListener(new ListRefreshListener(this, sv));
        row.add(actor);

        List<Creature> carried = g.levelBuilder.heroes;
        int n = carried.size();
        for (Creature h : carried) {
            row.add(new HeroSelectRow(g, s, h, null)).padLeft(w);
        }

        // Called after the hero loop, so its additions follow the heroes to the right, the reverse
        // of GridSideBar.
        padRows(g, s, row, n);
        add(row).left(); add().fillX().expandX();
    }

    @Override
    public void fillRows(Game g, ScreenScale s, Table rowTable) {
        // Adds to the given table without calling row(), so statue buttons continue the horizontal
        // run with 5 scaled units of left padding.
        rowTable.add(createStatueButton(g, s)).padLeft(s.scaled(5));
    }
}
