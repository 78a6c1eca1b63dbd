/*
 * Horizontal shop screen that builds one of two layouts, chosen by homeViewMode: the home view
 * alone, or the shop view. The shop view is a menu bar above a tabbed inventory, with the party
 * column on the right. Each shop-mode build refills tabByType with one tab per item type of the
 * selected character's class. It then reselects the stored item type and passes the screen's buy
 * mode to the menu bar.
 */
package com.solnevan.heroism.view.shop.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.HorizontalTabTable;
import com.solnevan.heroism.view.common.TabPair;
import com.solnevan.heroism.view.shop.common.ShopScreen;

import java.util.HashMap;

public class HorizontalShopScreen extends ShopScreen {
	public HorizontalShopScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected void createScreenView(State state, ViewContext viewContext, GameView gameView, Table screenTable) {
		if (homeViewMode) {
			createHomeView(state, viewContext, gameView, screenTable);
		}
		else {
			createShopModeView(state, viewContext, gameView, screenTable);
		}
	}

	private void createHomeView(State state, ViewContext viewContext, GameView gameView, Table screenTable) {
		screenTable.row();
		screenTable.add(new HorizontalHomeView(state, viewContext, gameView, this)).expand().fill();
		screenTable.top();
	}

	private void createShopModeView(State state, ViewContext viewContext, GameView gameView, Table screenTable) {
		// The map is created on the first build and emptied on later builds, so it holds only the
		// tabs made by this build.
		if (tabByType == null) {
			tabByType = new HashMap<>();
		}
		else {
			tabByType.clear();
		}
		int padSize = viewContext.getScaledSize(5);

		Table mainMenu = new Table(viewContext.SKIN);
		mainMenu.row();
		HorizontalShopMenuBar menuBar = new HorizontalShopMenuBar(state, viewContext, gameView, this);
		mainMenu.add(menuBar).left().fillX().expandX();
		mainMenu.row();
		mainMenu.add(createInventoryView()).padTop(padSize).expand().fill();

		screenTable.add(mainMenu).expand().fill();

		// The party column fills the full height at the right edge, beside the expanding main
		// menu.
		screenTable.add(new HorizontalShopPartyMenuBar(state, viewContext,
				null, this)).right().fillY().expandY();
		screenTable.top();

		// This runs after createInventoryView has built the new tabs, so a type selected earlier
		// is selected again in the fresh tab table.
		if (selectedItemType != null) {
			setSelectedType(selectedItemType);
		}

		menuBar.setBuyMode(isBuyMode());
	}

	private Actor createInventoryView() {
		State state = getState();
		ViewContext viewContext = getViewContext();

		// The tab table receives one less than the context's tab count; for example, a count of 6
		// gives 5.
		int tabCount = viewContext.calculateTabCount();
		tabTable = new HorizontalTabTable(state, viewContext, tabCount - 1);

		// Tabs follow the class's item type array in order. Each type's view is registered with
		// the screen, and its tab pair is stored under that type.
		ItemType[] itemTypes = state.party.getSelectedCharacter().getCharacterClassDescription().getItemTypes();
		int itemTypeCount = itemTypes.length;

		for (int index = 0; index < itemTypeCount; index++) {
			ItemType itemType = itemTypes[index];
			ImageButton button = viewContext.viewHelper.createHorizontalTabImageButton(state, itemType.getRepresentativeSprite(state));
			HorizontalItemTypeView tabView = new HorizontalItemTypeView(state, viewContext, itemType);
			addItemTypeView(tabView);
			TabPair tabPair = tabTable.addTabAndPanel(button, createScrollPane(tabView));
			tabByType.put(itemType, tabPair);
		}

		tabTable.createTabs();
		return tabTable;
	}
}
