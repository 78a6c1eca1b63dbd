/*
 * Orders items by unequipped damage per second, highest first, because the arguments to
 * Float.compare are swapped to give descending order.
 */
package com.solnevan.heroism.view.shop.common;

import com.solnevan.heroism.model.item.Item;

import java.util.Comparator;

public class ShopItemDamageComparator implements Comparator<Item> {
	@Override
	public int compare(Item a, Item b) {
		float damageA = a.getUnequippedDamagePerSecond();
		float damageB = b.getUnequippedDamagePerSecond();
		
		return Float.compare(damageB, damageA);
	}
}
