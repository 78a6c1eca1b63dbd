/*
 * Sorts ItemInstance objects by getTotalPower, highest first, with nulls placed ahead of all
 * items; any other object type throws ClassCastException.
 */
package app.item.loot;

import java.util.Comparator;

public class TierOrderComparator implements Comparator<Object> {

	@Override
	public int compare(Object left, Object right) {
		ItemInstance leftItem = (ItemInstance) left;
		ItemInstance rightItem = (ItemInstance) right;
		if (leftItem == null) {
			return rightItem == null ? 0 : -1;
		}
		if (rightItem == null) {
			return 1;
		}
		return rightItem.getTotalPower() - leftItem.getTotalPower();
	}
	
}
