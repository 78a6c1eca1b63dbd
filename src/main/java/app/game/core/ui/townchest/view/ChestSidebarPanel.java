/*
 * Builds the chest view's sidebar: one row holding a vertically stretching empty cell beside a
 * nested table of hero rows with a back arrow beneath them. The back arrow's RebuildListener flags
 * the chest screen for rebuild, which returns it to the home panel. The fillRows override adds a
 * scaled statue button row to whatever table it is given.
 */
package app.game.core.ui.townchest.view;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.game.ScreenScale;
import app.menu.AbstractMenuPanel;
import app.menu.EnabledCheck;
import app.menu.HeroSelectRow;
import app.ui.townchest.TownChestState;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class ChestSidebarPanel extends AbstractMenuPanel {
    
    public ChestSidebarPanel(Game gameState, ScreenScale uiContext, EnabledCheck enabledCheck, TownChestState screen) {
        super(uiContext);
        
        int padding = uiContext.scaled(5);
        
        Table rows = new Table(uiContext.skin);

        // Add rows for each hero.
        
        row();
        // Takes the spare height of this row, so the rows table added last sits at the bottom
        // beside it.
        add()
            .fillY().expandY();

        List<Creature> heroes = gameState.levelBuilder.heroes;
        int numHeroes = heroes.size();

        padRows(gameState, uiContext, rows, numHeroes);

        // Walks the list backwards, so with three heroes the rows come out for index 2, 1, then 0,
        // leaving the first hero just above the back button.
        for (int i = numHeroes - 1; i >= 0; i--) {
            Creature hero = heroes.get(i);

            HeroSelectRow heroRow = new HeroSelectRow(gameState, uiContext, hero, null);
            
            rows.row();
            rows.add(heroRow).padTop(padding);
        }

        // Add back button row.

        Sprite closeSprite = gameState.sprites.getSprite("MISC_TRANSPARENT_LEFT_ARROW");
        Button closeButton = uiContext.disposables.toggleButton(gameState, closeSprite, false, false);
        closeButton.addListener(new RebuildListener(this, screen));
        
        rows.row();
        rows.add(closeButton).padTop(padding);

        // Add all rows to the panel.

        add(rows)
            .bottom();
    }

    @Override
    public void fillRows(Game gameState, ScreenScale uiContext, Table rows) {
        rows.row();
        rows.add(createStatueButton(gameState, uiContext))
            .padTop(uiContext.scaled(5));
    }


}
