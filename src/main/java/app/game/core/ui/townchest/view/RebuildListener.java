/*
 * Flags the chest screen for rebuild and then rebuilds it; the flag goes first because
 * TownChestScreen.buildTable shows the home panel only while it is set.
 */
package app.game.core.ui.townchest.view;

import app.ui.townchest.TownChestState;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class RebuildListener extends ChangeListener {
    public final TownChestState screen;

    public RebuildListener(ChestSidebarPanel chestSidebarPanel, TownChestState screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        screen.needsRebuild = true;
        screen.rebuild();
    }
}
