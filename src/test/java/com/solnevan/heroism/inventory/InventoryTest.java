package com.solnevan.heroism.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.companion.CompanionDescriptions;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemDrop;
import com.solnevan.heroism.model.item.ItemGenerator;
import com.solnevan.heroism.model.item.ItemRarity;
import com.solnevan.heroism.model.item.ItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The inventory per party member: items listed new first, Equip, Drop near the character, new marks cleared on leaving. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

	/** An item as loot gives it: into the party's pool, marked new. */
	private static Item loot (State state, ItemType type, ItemRarity rarity, int level) {
		Item item = ItemGenerator.generateItem(state, level, type, rarity);
		state.partyInventory.addItem(item);
		item.setNewItem(true);
		return item;
	}

	/** The item drops lying within radius pixels of the position. */
	private static List<ItemDrop> dropsNear (State state, Vector2 position, int radius) {
		List<ItemDrop> drops = new ArrayList<>();
		GridInversionOfControl.allNearbyRegions(state.currentGrid, state.projection, region -> {
			for (Entity entity : region.getEntities()) {
				if (entity instanceof ItemDrop && entity.getPosition().dst(position) <= radius) drops.add((ItemDrop)entity);
			}
		}, position, radius);
		return drops;
	}

	@Test
	public void equipDropAndNewMarksPerPartyMember () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		GameCharacter fighter = state.playerCharacter;
		Item oldArmor = fighter.getInventory().getEquippedItem(ItemType.ARMOR);
		Item common = loot(state, ItemType.ARMOR, ItemRarity.COMMON, 1);
		common.setNewItem(false);
		Item rare = loot(state, ItemType.ARMOR, ItemRarity.RARE, 1);

		host.tap("MISC_MENU_BUTTON");
		host.tap("Inventory");
		host.tap("ITEM_ARMOR_MAIL_01");
		// The worn (common) armor first, then the new rare one marked "New", then the older common one.
		List<String> texts = host.visibleTexts();
		int worn = texts.indexOf("Common");
		int rareRow = texts.indexOf("Rare");
		int newMark = texts.indexOf("New");
		int older = texts.lastIndexOf("Common");
		assertTrue(host.describe(), worn < rareRow && rareRow < newMark && newMark < older);

		// Equip the new one: worn, and the old armor back in the pool.
		UserSteps.tap(host, "Equip#2");
		assertSame(rare, fighter.getInventory().getEquippedItem(ItemType.ARMOR));
		assertTrue(state.partyInventory.getItems().contains(oldArmor));
		assertFalse(state.partyInventory.getItems().contains(rare));

		// Drop the common one: out of the pool, lying near the fighter.
		UserSteps.tap(host, "Drop#3");
		assertFalse(state.partyInventory.getItems().contains(common));
		host.frames(60);
		boolean dropped = false;
		for (ItemDrop drop : dropsNear(state, fighter.getPositionComponent().getPosition(), 64)) {
			dropped |= drop.getItem() == common;
		}
		assertTrue("the dropped item lies near the fighter", dropped);

		// Leaving the screen clears the new marks.
		host.tap("MISC_MENU_BUTTON");
		assertFalse(rare.isNewItem());
		host.tap("Inventory");
		host.tap("ITEM_ARMOR_MAIL_01");
		assertNull(host.describe(), host.find("New"));

		// A companion joins; its icon on the party bar shows its own inventory, where it equips a bow.
		state.necromancerQuestProvider.onCompanionSelection(state, CompanionDescriptions.COMPANION_DESCRIPTIONS[1]);
		GameCharacter archer = state.party.getCompanions().get(0);
		Item bow = loot(state, ItemType.WEAPON_RANGED, ItemRarity.COMMON, 1);
		host.frames(5);
		host.tap(archer.getIconSprite().getName());
		assertSame(archer, state.party.getSelectedCharacter());
		// The armor tab stays open for the archer; its bow tab shows the new bow after the worn one.
		host.tap("ITEM_AMMO_BOW1");
		UserSteps.tap(host, "Equip#2");
		assertSame(bow, archer.getInventory().getEquippedItem(ItemType.WEAPON_RANGED));
		assertNull(fighter.getInventory().getEquippedItem(ItemType.WEAPON_RANGED));
	}
}
