/*
 * List of up to eight attack parts, reused in place rather than reallocated.
 */
package game.attack;

import app.save2.SaveUtils;

public class AttackPartList {

	public final AttackPart[] parts = new AttackPart[8];
	public int count = 0;

	public AttackPartList() {
	}

	public void addAll(AttackPartList otherList) {
		if(otherList == null) return;

		for(int index = 0; index < otherList.count; index++) {
			add(otherList.get(index));
		}
	}

	public void add(AttackPart part) {
		// A ninth add is logged and dropped, and the list stays unchanged.
		if(count < parts.length) {
			parts[count] = part;
			count++;
		} else {
			SaveUtils.logError("AttackPartList.add() parts length exceeded");
		}
	}

	public void clear() {
		// Nulls only the used slots, so parts that were removed are no longer held.
		for(int index = 0; index < count; index++) {
			parts[index] = null;
		}
		count = 0;
	}

	public AttackPart get(int index) {
		// An index at or past count gives null; a negative index throws
		// ArrayIndexOutOfBoundsException.
		if(index < count) return parts[index];
		return null;
	}
}
