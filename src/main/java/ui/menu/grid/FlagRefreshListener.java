/*
 * Change listener that, when its actor fires, sets the shop screen's refreshPending flag and then
 * rebuilds it.
 */
package ui.menu.grid;

import app.ui.shop.ShopView;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class FlagRefreshListener extends ChangeListener {
    public final ShopView screen;

    public FlagRefreshListener(GridSideBar sidebar, ShopView screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // The flag is set before rebuild() so that the rebuild sees it, and GridScreen.buildTable
        // then lays out GridHomePage instead of the item grid.
        screen.refreshPending = true;
        screen.rebuild();
    }
}
