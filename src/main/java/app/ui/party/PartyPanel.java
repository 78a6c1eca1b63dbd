/*
 * Builds the party screen into the given table in one of two layouts, chosen by needsRebuild. When
 * it is set, only a HeroDetailPanel fills the table. Otherwise the table stacks a HeroStatsRow
 * toolbar, a paged AltButtonGroup with one icon page per party item type, and a HeroListTable. The
 * itemButtons map links each type to its page button, so the page of the previously selected type
 * can be shown again after a rebuild.
 */
package app.ui.party;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.item.loot.ItemType2;
import app.save2.SaveUtils;
import app.ui.ActorButton;
import app.ui.AltButtonGroup;
import app.ui.townchest.TownChestPanel;
import app.ui.townchest.TownChestState;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.HashMap;

public class PartyPanel extends TownChestState {

    public PartyPanel(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);
    }

    @Override
    public void buildTable(Game game, ScreenScale screenScale,
                           ScreenManager screenManager, Table table) {
        if (needsRebuild) {
            table.row();
            HeroDetailPanel panel2 = new HeroDetailPanel(game, screenScale, screenManager, this);
            table.add(panel2).expand().fill();
            table.top();
        } else {
            if (itemButtons == null) {
                itemButtons = new HashMap<ItemType2, ActorButton>();
            } else {
                // The map is reused across builds and emptied here, so only the current types'
                // buttons are left to look up.
                itemButtons.clear();
            }


            final Game game1 = this.game;
            PartyPanel state = this;
            table.row();
            TownChestPanel stats = new HeroStatsRow(game, screenScale, screenManager, state);
            table.add(stats).top().left().fillX().expandX();

            table.row().padTop(screenScale.scaled(10));
            itemGrid = new AltButtonGroup(this.game, this.scale);
            final ScreenScale scale = state.scale;
            final Game g1 = state.game;
            ItemType2[] types = g1.levelBuilder.getWorld().getParty().types;
            for (ItemType2 t: types) {
                ImageButton icon = scale.disposables.createButton(game1, t.getIcon(g1), true);
                HeroActorFactory panelx = new HeroActorFactory(g1, scale, t);
                // The items list is created on first use, and a panel is appended to it for each
                // type.
                if (state.items == null) {
                    state.items = new ArrayList<>();
                }
                state.items.add(panelx);
                Actor wrapped = SaveUtils.wrapInPaddedTable(scale, panelx);
                ActorButton button = new ActorButton(icon, wrapped);
                state.itemGrid.pages.add(button);
                state.itemButtons.put(t, button);
            }
            // Pages are built only after every type's button has been added to pages.
            itemGrid.buildPages();
            table.add(itemGrid).expand().fill();
            table.row().padTop(screenScale.scaled(5));

            HeroListTable listTable = new HeroListTable(game, screenScale, null, this);
            table.add(listTable).left().fillX().expandX();

            table.top();
            // The earlier page is restored only when the selected type still has a button in this
            // build.
            if (selectedItemType != null) {
                ActorButton b = itemButtons.get(selectedItemType);
                if (b != null) {
                    itemGrid.showPageOf(b);
                }
            }
            // This runs last, after the toolbar is in the table, and passes the state's
            // retrieveMode to the toolbar.
            stats.selectMode(state.retrieveMode);
        }
    }
}
