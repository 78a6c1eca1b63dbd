package com.solnevan.heroism.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemRarity;
import com.solnevan.heroism.model.item.ItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The job: the user taps the shop keeper in town's nearby-things panel, the party walks into him
 * and the shop opens; there the user buys, buys and equips, sells one item and bulk sells one
 * rarity, and the gold follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemShopJobTest {

	@Test
	public void buysEquipsAndSellsInTheShop () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		UserSteps.walkToTownNpc(host, "MONSTER_HUMANOID_120_SHOP", "ITEM_SHOP");

		state.party.setGold(0);
		UserSteps.tapButton(host, "Enter Shop");
		// Without gold nothing can be bought.
		assertTrue(UserSteps.button(host, "Buy#2").disabled);
		state.party.setGold(100_000);
		host.frames(2);
		ItemType type = ItemType.WEAPON_MELEE_ONE_HANDED;
		int level = state.playerCharacter.getCharacterLevel();
		List<Item> stock = new ArrayList<>(state.shop.getItems(type, level));

		// The first Buy is the mode tab; the second is the first item's.
		UserSteps.tapButton(host, "Buy#2");
		Item bought = only(state.partyInventory.getItems());
		assertTrue(stock.contains(bought));
		assertFalse(state.shop.getItems(type, level).contains(bought));
		assertEquals(100_000 - bought.getGold(), state.party.getGold());

		Item oldWeapon = state.playerCharacter.getInventory().getEquippedItem(type);
		long gold = state.party.getGold();
		UserSteps.tapButton(host, "Buy and equip");
		Item equipped = state.playerCharacter.getInventory().getEquippedItem(type);
		assertTrue(stock.contains(equipped));
		assertEquals(gold - equipped.getGold(), state.party.getGold());
		assertTrue(state.partyInventory.getItems().contains(oldWeapon));

		// Sell mode lists the equipped weapon first (it cannot be sold), then the party's items.
		UserSteps.tapButton(host, "Sell");
		gold = state.party.getGold();
		List<Item> before = new ArrayList<>(state.partyInventory.getItems());
		UserSteps.tapButton(host, "Sell#3");
		List<Item> sold = new ArrayList<>(before);
		sold.removeAll(state.partyInventory.getItems());
		assertEquals(1, sold.size());
		assertEquals(gold + sold.get(0).getGold(), state.party.getGold());
		assertTrue(state.shop.getItems(type, level).contains(sold.get(0)));

		// Back home: bulk sell every item of the remaining item's rarity.
		UserSteps.tapButton(host, "MISC_TRANSPARENT_LEFT_ARROW");
		Item left = only(state.partyInventory.getItems());
		ItemRarity rarity = left.getRarity();
		gold = state.party.getGold();
		UserSteps.tapButtonAfter(host, state.lang.get("shop_view_bulk_sell_all_" + rarity.name().toLowerCase()));
		assertTrue(state.partyInventory.getItems().isEmpty());
		assertEquals(gold + left.getGold(), state.party.getGold());

		UserSteps.tapButton(host, "Goodbye");
		assertEquals("MAIN", host.screenName());
	}

	private static Item only (List<Item> items) {
		assertEquals(items.toString(), 1, items.size());
		return items.get(0);
	}
}
