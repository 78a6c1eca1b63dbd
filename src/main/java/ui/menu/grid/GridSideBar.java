/*
 * Builds a right-hand column of hero buttons kept at the bottom of the panel. The buttons table
 * gets padRows' additions first, then one HeroSelectRow per hero, and last a left-arrow sprite
 * whose FlagRefreshListener returns the shop screen to its home page. fillRows adds a statue
 * button on its own new row.
 */
package ui.menu.grid;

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

/** Right-side column of hero buttons. */
public class GridSideBar extends AbstractMenuPanel {

    public GridSideBar(Game game, ScreenScale ctx, EnabledCheck enabledCheck, ShopView screen) {
        super(ctx);
        int w = ctx.scaled(5);

        Table buttons = new Table(ctx.skin);

        row();
        add().fillY().expandY(); // push rows to bottom
        List<Creature> heroes = game.levelBuilder.heroes; // listed in reverse order
        int heroCount = heroes.size();
        // Runs before the hero loop, so anything padRows adds to buttons sits above the heroes.
        padRows(game, ctx, buttons, heroCount);
        // Walks from the last index down to 0; with 3 heroes, the buttons go top to bottom as
        // heroes 2, 1, 0.
        for (int i = heroCount - 1; i >= 0; i--) {
            Creature hero = heroes.get(i);
            HeroSelectRow row = new HeroSelectRow(game, ctx, hero, null);
            buttons.row();
            buttons.add(row).padTop(w);
        }
        buttons.row();

        Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_LEFT_ARROW");
        Actor actor = ctx.disposables.createSpriteActor(game, sprite, false, false);
        actor.addListener(new FlagRefreshListener(this, screen));
        buttons.add(actor).padTop(w);
        // Shares a row with the expanding blank cell, which stretches the row's height, and
        // bottom() keeps the buttons at its lower edge.
        add(buttons).bottom();
    }

    @Override
    public void fillRows(Game game, ScreenScale scale, Table table) {
        table.row();
        // Calls row() first, so every statue button stacks vertically, matching the column layout.
        table.add(createStatueButton(game, scale)).padTop(scale.scaled(5));
    }
}
