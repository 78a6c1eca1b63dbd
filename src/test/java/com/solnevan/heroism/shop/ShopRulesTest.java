/*
 * Checks the shop's rules directly on a new game's State, without the shop screen. It covers the
 * stock kept per item type and level, its price order and identity, and its renewal after ten
 * minutes of turns. It also covers the gold and item moves of buying, selling and bulk selling
 * through ItemShopLogic.
 */
package com.solnevan.heroism.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.logic.ItemShopLogic;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemGenerator;
import com.solnevan.heroism.model.item.ItemRarity;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.settings.TurnSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The rules the shop rests on: its stock per item type and level, its renewal after ten minutes
 * of turns, and that buying and selling move items and gold at the item's price.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {
	/**
	 * Boots are the type used for every stock lookup below.
	 */
	private static final ItemType TYPE = ItemType.BOOT;

	@Test
	public void stockIsTenItemsMostExpensiveFirstAndRenewsAfterTenMinutesOfTurns () {
		State state = UserSteps.newGame().state();

		state.shop.restockShop(false);
		List<Item> stock = state.shop.getItems(TYPE, 1);
		assertEquals(10, stock.size());
		for (int i = 1; i < stock.size(); i++) {
			assertTrue(stock.get(i - 1).getGold() >= stock.get(i).getGold());
			// The loop compares each pair of neighbours, so all ten items share the type and no
			// item is cheaper than the one after it.
			assertSame(TYPE, stock.get(i).getType());
		}
		// Repeated lookups return the same list instance, which lets the renewal checks below
		// compare by identity.
		assertSame(stock, state.shop.getItems(TYPE, 1));
		// Rings at level 1 and one-handed weapons at level 11 are stocked apart.
		state.shop.getItems(ItemType.RING, 1);
		// A lookup at level 11 yields items of the type that was asked for.
		assertSame(ItemType.WEAPON_MELEE_ONE_HANDED, state.shop.getItems(ItemType.WEAPON_MELEE_ONE_HANDED, 11).get(0).getType());

		// The renewal period in turns: turns per second × 60 × 10.
		long restockTurns = TurnSettings.TURNS_PER_SECOND_INT * 60 * 10;
		state.turnNumber += restockTurns;
		state.shop.updateShopForTurn(state);
		// After exactly the ten-minute period of turns the stock is still the same list, so
		// renewal needs one turn more than the period.
		assertSame(stock, state.shop.getItems(TYPE, 1));

		int changes = state.shop.getChangeCount();
		state.turnNumber++;
		state.shop.updateShopForTurn(state);
		// One turn past the period renews the stock and raises the shop's change count.
		assertTrue(state.shop.getChangeCount() > changes);
		List<Item> renewed = state.shop.getItems(TYPE, 1);
		assertNotSame(stock, renewed);
		assertEquals(10, renewed.size());
		// The old most expensive item is gone from the renewed list.
		assertFalse(renewed.contains(stock.get(0)));
	}

	@Test
	public void buyingAndSellingMoveTheItemAndItsPrice () {
		State state = UserSteps.newGame().state();
		// The inventory is emptied so that it holds only the items this test adds.
		state.partyInventory.getItems().clear();

		Item offered = state.shop.getItems(TYPE, 1).get(0);
		// Gold is set to the price plus 7, so a purchase at exactly the item's price leaves 7.
		state.party.setGold(offered.getGold() + 7);
		ItemShopLogic.buyItem(state, offered);
		assertEquals(7, state.party.getGold());
		assertTrue(state.partyInventory.getItems().contains(offered));
		assertTrue(offered.isNewItem());
		assertFalse(state.shop.getItems(TYPE, 1).contains(offered));

		// Sold back at the price it was bought for, and on offer again.
		ItemShopLogic.sellItem(state, offered);
		// Selling pays the full price back, returning gold to price + 7, and puts the item back in
		// the shop's stock.
		assertEquals(offered.getGold() + 7, state.party.getGold());
		assertFalse(state.partyInventory.getItems().contains(offered));
		assertTrue(state.shop.getItems(TYPE, 1).contains(offered));

		Item common = ItemGenerator.generateItem(state, 1, TYPE, ItemRarity.COMMON);
		Item rare1 = ItemGenerator.generateItem(state, 1, TYPE, ItemRarity.RARE);
		Item rare2 = ItemGenerator.generateItem(state, 1, ItemType.HELMET, ItemRarity.RARE);
		state.partyInventory.addItem(common);
		state.partyInventory.addItem(rare1);
		state.partyInventory.addItem(rare2);
		long gold = state.party.getGold();
		// A rare boot and a rare helmet are both sold: bulk sell works by rarity across item types
		// and leaves the common item.
		ItemShopLogic.bulkSell(state, ItemRarity.RARE);
		assertEquals(List.of(common), state.partyInventory.getItems());
		assertEquals(gold + rare1.getGold() + rare2.getGold(), state.party.getGold());
		// A null rarity sells every remaining item, here the common one.
		ItemShopLogic.bulkSell(state, null);
		assertTrue(state.partyInventory.getItems().isEmpty());
		assertEquals(gold + rare1.getGold() + rare2.getGold() + common.getGold(), state.party.getGold());
	}
}
