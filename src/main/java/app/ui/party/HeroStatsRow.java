/*
 * Toolbar row with close, retrieve and store buttons from TownChestPanel, separated by a scaled
 * gap. A final spacer takes the remaining width so the buttons sit on the left.
 */
package app.ui.party;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.townchest.TownChestPanel;
import app.ui.townchest.TownChestState;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class HeroStatsRow extends TownChestPanel {

    public HeroStatsRow(Game game, ScreenScale screenScale, ScreenManager screenManager, TownChestState state) {
        super(game, screenScale, screenManager, state);

        int pad = screenScale.scaled(5);
        Actor close = createCloseButton();
        Actor retrieve = createRetrieveButton();
        Actor store = createStoreButton();
        this.add(close);
        this.add(retrieve).padLeft(pad);
        this.add(store).padLeft(pad);
        this.add().expandX().fillX();
    }

}
