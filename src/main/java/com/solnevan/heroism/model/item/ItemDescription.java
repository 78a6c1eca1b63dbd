/*
 * Stores the shared data for one kind of item: an id, the language key for its name, its type, its
 * attack range and its candidate sprite names.
 */
package com.solnevan.heroism.model.item;

import com.solnevan.heroism.util.Rand;

public class ItemDescription {

	private String id;

	private String itemNameKey;

	private ItemType itemType;

	private int attackRange;

	private String[] spriteNames;

	ItemDescription(String id, String itemNameKey, ItemType itemType, int attackRange, String... spriteNames) {
		this.id = id;
		this.itemNameKey = itemNameKey;
		this.itemType = itemType;
		this.attackRange = attackRange;
		// The varargs array is kept as given, and getSpriteNames returns that same array.
		this.spriteNames = spriteNames;
	}

	public String getId() {
		return id;
	}

	String getItemNameKey() {
		return itemNameKey;
	}

	public ItemType getItemType() {
		return itemType;
	}

	int getAttackRange() {
		return attackRange;
	}

	String[] getSpriteNames() {
		return spriteNames;
	}

	String getRandomSpriteName() {
		// Relies on Rand.randomInt(length) giving an index below the length. An empty list of
		// sprite names has no valid index.
		return spriteNames[Rand.randomInt(spriteNames.length)];
	}
}
