/*
 * Builds a single row holding a refresh arrow followed by one HeroSelectRow per hero from the
 * level builder. A trailing spacer keeps the row left-aligned, and fillRows supplies a statue
 * button.
 */
package app.ui.party;

import app.game.ScreenScale;
import c.d.a.l0.character.Creature;
import app.menu.AbstractMenuPanel;
import app.menu.EnabledCheck;
import app.menu.HeroSelectRow;
import app.ui.townchest.TownChestState;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class HeroListTable extends AbstractMenuPanel {

    public HeroListTable(Game game, ScreenScale screenScale, EnabledCheck enabledCheck, TownChestState state) {
        super(screenScale);

        int pad = screenScale.scaled(5);
        row();
        Table scrollable = new Table(screenScale.skin);
        Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_LEFT_ARROW");
        Actor refresh = screenScale.disposables.createSpriteActor(game, sprite, false, false);
        // A change event on the arrow marks the shared TownChestState for rebuild through
        // PanelRefreshListener.
        refresh.addListener(new PanelRefreshListener(this, state));
        scrollable.add(refresh);
        List<Creature> heroes = game.levelBuilder.heroes;
        int heroCount = heroes.size();
        for (int i = 0; i < heroCount; i++) {
            Actor row = new HeroSelectRow(game, screenScale, heroes.get(i), null);
            scrollable.add(row).padLeft(pad);
        }
        // padRows receives the number of hero rows added, which is zero when the list is empty.
        padRows(game, screenScale, scrollable, heroCount);
        add(scrollable).left();
        // This spacer cell takes the remaining width so the hero strip stays on the left.
        add().fillX().expandX();
    }

    @Override
    public void fillRows(Game game, ScreenScale scale, Table buttonTable) {
        buttonTable.add(createStatueButton(game, scale)).padLeft(scale.scaled(5));
    }
}
