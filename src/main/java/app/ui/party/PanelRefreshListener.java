/*
 * On any change event, flags the given TownChestState for rebuild and rebuilds it at once; only
 * the TownChestState argument is kept.
 */
package app.ui.party;

import app.ui.townchest.TownChestState;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class PanelRefreshListener extends ChangeListener {
    public final TownChestState panel;

    public PanelRefreshListener(HeroListTable panel, TownChestState state) {
        this.panel = state;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        panel.needsRebuild = true;
        panel.rebuild();
    }
}
