/*
 * Serializes items, and whole inventories, to compact JSON objects and rebuilds them on load. Zero
 * and default fields are left out when writing, and each read falls back to the matching default.
 * Each item stores its description id, rarity, level, sprite name, stats, an optional damage type
 * and cooldown, and its bonuses by creator id. Bonuses and the attack are recreated through
 * ItemBonusCreator and ItemGenerator rather than stored whole. On load, equipped items go back
 * onto the given inventory, and every other item goes to the party inventory.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.character.inventory.Inventory;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemDescription;
import com.solnevan.heroism.model.item.ItemDescriptions;
import com.solnevan.heroism.model.item.ItemGenerator;
import com.solnevan.heroism.model.item.ItemRarity;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.model.item.bonus.ItemBonus;
import com.solnevan.heroism.model.item.bonus.ItemBonusCreator;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

class InventorySave {

	private static final String EQUIPPED = "e";
	private static final String DESCRIPTION = "d";
	/**
	 * The only key here that is public.
	 */
	public static final String ID = "id";
	private static final String LEVEL = "v";
	private static final String GOLD = "g";
	private static final String RARITY = "ra";
	private static final String ARMOR = "a";
	private static final String RESISTANCE = "re";
	private static final String DAMAGE = "dm";
	private static final String SPRITE = "s";
	private static final String BONUSES = "b";
	private static final String MAJOR = "m";
	private static final String DAMAGE_TYPE = "dt";
	private static final String COOL_DOWN_TURNS = "t";

	/**
	 * Each item records whether this inventory has it equipped.
	 */
	static JsonArray generateInventoryState(Inventory inventory) {
		JsonArray inventoryArray = new JsonArray();

		List<Item> items = inventory.getItems();
		int itemsLength = items.size();
		for (int idx = 0; idx < itemsLength; idx++) {
			inventoryArray.add(generateItemState(inventory, items.get(idx)));
		}

		return inventoryArray;
	}

	/**
	 * Returns early if either the array or the inventory is null.
	 */
	static void loadInventoryState(State state, Inventory inventory, JsonArray inventoryArray) {
		if ((inventoryArray == null) || (inventory == null)) {
			return;
		}

		int inventoryLength = inventoryArray.size();
		for (int itemIdx = 0; itemIdx < inventoryLength; itemIdx++) {
			JsonObject itemObject = inventoryArray.get(itemIdx).getAsJsonObject();
			loadItemState(state, inventory, itemObject);
		}
	}

	private static JsonObject generateItemState(Inventory inventory, Item item) {
		return generateItemState(item, inventory.isEquipped(item));
	}

	/**
	 * Used for items that are not in an inventory; they are always written as unequipped.
	 */
	static JsonObject generateItemState(Item item) {
		return generateItemState(item, false);
	}

	private static JsonObject generateItemState(Item item, boolean isEquipped) {
		JsonObject itemObject = new JsonObject();

		// The equipped flag is written only when true; loadItemState treats any value other than
		// 1, including a missing one, as unequipped.
		if (isEquipped) {
			itemObject.addProperty(EQUIPPED, 1);
		}

		itemObject.addProperty(DESCRIPTION, item.getItemDescription().getId());
		itemObject.addProperty(RARITY, item.getRarity().getCode());

		// Zero stats are omitted to keep the save small; on load, the missing keys are read back
		// without a fallback.
		if (item.getGold() > 0) {
			itemObject.addProperty(GOLD, item.getGold());
		}

		if (item.getArmor() > 0) {
			itemObject.addProperty(ARMOR, item.getArmor());
		}

		if (item.getResistance() > 0) {
			itemObject.addProperty(RESISTANCE, item.getResistance());
		}

		if (item.getDamage() > 0) {
			itemObject.addProperty(DAMAGE, item.getDamage());
		}

		itemObject.addProperty(LEVEL, item.getItemLevel());

		Sprite itemSprite = item.getSprite();
		itemObject.addProperty(SPRITE, itemSprite.getName());

		// A damage type is written only for weapons, and only when it is not PHYSICAL. The load
		// turns a weapon without this key back into PHYSICAL.
		if (item.getType().isWeapon()) {
			DamageType damageType = item.getDamageType();
			if ((damageType != null) && (damageType != DamageType.PHYSICAL)) {
				itemObject.addProperty(DAMAGE_TYPE, damageType.getCode());
			}
		}

		Attack attack = item.getAttack();
		// An item with no attack is treated as having a cooldown of 0, which is not written.
		int coolDownTurns = (attack != null) ? attack.getBaseCoolDownTurns() : 0;
		if (coolDownTurns > 0) {
			itemObject.addProperty(COOL_DOWN_TURNS, coolDownTurns);
		}

		JsonArray bonusesArray = generateBonusesState(item.getBonuses());
		// A null or empty bonus list is omitted. On load the missing array yields null bonuses, so
		// an item saved with an empty list reloads with null.
		if ((bonusesArray != null) && (bonusesArray.size() > 0)) {
			itemObject.add(BONUSES, bonusesArray);
		}
		return itemObject;
	}

	private static void loadItemState(State state, Inventory inventory, JsonObject itemObject) {
		boolean isEquipped = Save.getInt(itemObject, EQUIPPED) == 1;

		Item item = loadItemState(state, itemObject);

		// Only equipped items go into the given inventory; unequipped ones go to
		// state.partyInventory, whatever inventory was passed in.
		if (isEquipped) {
			inventory.equipItem(item);
		} else {
			state.partyInventory.addItemFromSave(item);
		}
	}

	/**
	 * Rebuilds an item from its description id; the item type comes from the description, not from
	 * the save.
	 */
	static Item loadItemState(State state, JsonObject itemObject) {
		String itemDescriptionId = Save.getString(itemObject, DESCRIPTION);
		ItemDescription itemDescription = ItemDescriptions.DESCRIPTION_BY_ID.get(itemDescriptionId);
		ItemRarity rarity = ItemRarity.getByCode(Save.getInt(itemObject, RARITY));
		ItemType itemType = itemDescription.getItemType();

		long gold = Save.getLong(itemObject, GOLD);
		int armor = Save.getInt(itemObject, ARMOR);
		int resistance = Save.getInt(itemObject, RESISTANCE);
		int damage = Save.getInt(itemObject, DAMAGE);
		int itemLevel = Save.getInt(itemObject, LEVEL);
		int coolDownTurns = Save.getInt(itemObject, COOL_DOWN_TURNS);

		// Non-weapons keep a null damage type.
		DamageType damageType = null;
		if (itemType.isWeapon()) {
			if (itemObject.has(DAMAGE_TYPE)) {
				int damageTypeCode = Save.getInt(itemObject, DAMAGE_TYPE);
				damageType = DamageType.getByCode(damageTypeCode);

				if (damageType == null) {
					damageType = DamageType.POISON; // Unknown damage type codes fall back to poison.
				}

			} else {
				damageType = DamageType.PHYSICAL;
			}
		}

		// The sprite is looked up by the name written by generateItemState.
		Sprite sprite = state.sprites.getSprite(Save.getString(itemObject, SPRITE));

		List<ItemBonus> itemBonuses = loadBonusesState(itemLevel, rarity, itemObject.getAsJsonArray(BONUSES));

		// The attack is recreated from the loaded stats and bonuses, so only the cooldown of the
		// original attack survives a save.
		Attack attack = ItemGenerator.createAttack(
				itemType,
				itemDescription,
				sprite,
				damage,
				damageType,
				coolDownTurns,
				itemBonuses);

		return new Item(
				itemDescription,
				rarity,
				itemType,
				itemBonuses,
				attack,
				sprite,
				itemLevel,
				armor,
				resistance,
				damage,
				damageType,
				gold);
	}

	private static JsonArray generateBonusesState(List<ItemBonus> bonuses) {
		if (bonuses == null) {
			return null;
		}

		JsonArray bonusesArray = new JsonArray();

		int bonusesLength = bonuses.size();
		for (int idx = 0; idx < bonusesLength; idx++) {
			bonusesArray.add(generateBonusState(bonuses.get(idx)));
		}

		return bonusesArray;
	}

	/**
	 * Receives the item's level and rarity so each bonus is recreated at matching strength.
	 * Bonuses that ItemBonusCreator cannot create (it returns null) are dropped, so the loaded
	 * list can be shorter than the saved one.
	 */
	private static List<ItemBonus> loadBonusesState(int itemLevel, ItemRarity rarity, JsonArray bonusesArray) {
		if (bonusesArray == null) {
			return null;
		}

		List<ItemBonus> itemBonuses = new ArrayList<>();

		int bonusesLength = bonusesArray.size();
		for (int jdx = 0; jdx < bonusesLength; jdx++) {
			JsonObject bonusObject = bonusesArray.get(jdx).getAsJsonObject();
			ItemBonus bonus = loadBonusState(itemLevel, rarity, bonusObject);
			if (bonus != null) {
				itemBonuses.add(bonus);
			}
		}
		return itemBonuses;
	}

	private static JsonObject generateBonusState(ItemBonus bonus) {
		JsonObject bonusObject = new JsonObject();

		// Only the creator id and the major flag are stored; ItemBonusCreator derives the rest
		// from level and rarity when loading.
		bonusObject.addProperty(ID, bonus.getCreatorId());

		if (bonus.isMajorBonus()) {
			bonusObject.addProperty(MAJOR, 1);
		}

		return bonusObject;
	}

	private static ItemBonus loadBonusState(int itemLevel, ItemRarity rarity, JsonObject bonusObject) {
		String bonusId = Save.getString(bonusObject, ID);
		boolean isMajorBonus = Save.getInt(bonusObject, MAJOR) == 1;

		return ItemBonusCreator.createBonus(bonusId, itemLevel, rarity, isMajorBonus);
	}
}
