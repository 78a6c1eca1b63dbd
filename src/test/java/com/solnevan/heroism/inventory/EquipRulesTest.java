package com.solnevan.heroism.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemGenerator;
import com.solnevan.heroism.model.item.ItemRarity;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.model.item.bonus.ItemBonusCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** The equip rules: one item per slot, the pool and the character's values follow, and what the item view allows. */
@RunWith(RobolectricTestRunner.class)
public class EquipRulesTest {

	private static int armor (State state, GameCharacter character) {
		return character.getCharacteristicsComponent().getArmorComponent().getArmor(state, character);
	}

	/** Every value of the range shows up in 200 rolls of the bonus. */
	private static void assertHealthRegenerationRolls (State state, boolean major, int... values) {
		Set<String> expected = new HashSet<>();
		for (int value : values) expected.add(state.lang.format("item_bonus_characteristic_health_regeneration", value));
		Set<String> rolled = new HashSet<>();
		for (int i = 0; i < 200; i++) {
			rolled.add(ItemBonusCreator.createBonus("health_regeneration", 1, ItemRarity.RARE, major).getBonusName(state));
		}
		assertEquals(expected, rolled);
	}

	@Test
	public void aHealthRegenerationBonusRollsOverItsRange () {
		State state = UserSteps.newGame().state();
		assertHealthRegenerationRolls(state, true, 4, 5, 6, 7);
		assertHealthRegenerationRolls(state, false, 1, 2);
	}

	@Test
	public void oneItemPerSlotAndTheCharacterFollows () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		GameCharacter fighter = state.playerCharacter;

		// Armor: the worn one goes back to the pool, the new one leaves it, and the armor value follows.
		Item worn = fighter.getInventory().getEquippedItem(ItemType.ARMOR);
		Item armor = ItemGenerator.generateItem(state, 1, ItemType.ARMOR, ItemRarity.COMMON);
		state.partyInventory.addItem(armor);
		int armorBefore = armor(state, fighter);
		fighter.getInventory().equipItem(armor);
		assertSame(armor, fighter.getInventory().getEquippedItem(ItemType.ARMOR));
		assertFalse(fighter.getInventory().isEquipped(worn));
		assertTrue(state.partyInventory.getItems().contains(worn));
		assertFalse(state.partyInventory.getItems().contains(armor));
		assertEquals(armorBefore - worn.getArmor() + armor.getArmor(), armor(state, fighter));

		// The same item again changes nothing.
		int poolSize = state.partyInventory.getItems().size();
		fighter.getInventory().equipItem(armor);
		assertEquals(poolSize, state.partyInventory.getItems().size());
		assertSame(armor, fighter.getInventory().getEquippedItem(ItemType.ARMOR));

		// A weapon's attack becomes the character's attack.
		Item sword = ItemGenerator.generateItem(state, 1, ItemType.WEAPON_MELEE_ONE_HANDED, ItemRarity.COMMON);
		state.partyInventory.addItem(sword);
		fighter.getInventory().equipItem(sword);
		assertSame(sword.getAttack(), fighter.getAttack());

		// In the view: the worn item can be neither dropped nor equipped again; an item above the
		// character's level cannot be equipped and shows its level in red.
		Item heavy = ItemGenerator.generateItem(state, 5, ItemType.ARMOR, ItemRarity.COMMON);
		state.partyInventory.addItem(heavy);
		host.tap("MISC_MENU_BUTTON");
		host.tap("Inventory");
		host.tap("ITEM_ARMOR_MAIL_01");
		assertTrue(host.find("Drop#1").disabled);
		assertTrue(host.find("Equip#1").disabled);
		Control heavyLevel = UserSteps.reveal(host, "Level 5");
		assertEquals(DawnBringer.RED, heavyLevel.actor.getColor());
		// Rows: the worn armor, then by score; the level-5 item is the one whose Equip stays disabled.
		int disabledEquips = 0;
		for (Control control : host.controls()) {
			if ("Equip".equals(control.text) && control.disabled) disabledEquips++;
		}
		assertEquals(host.describe(), 2, disabledEquips);
		assertFalse(host.find("Level 1#2").actor.getColor().equals(DawnBringer.RED));
	}
}
