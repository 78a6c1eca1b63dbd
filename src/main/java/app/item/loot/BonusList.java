/*
 * Keeps up to four bonus Items in a fixed array whose first size slots are in use, plus a flags
 * word that clear resets to zero.
 */
package app.item.loot;

import app.save2.SaveUtils;
import app.item.bonus.Item;

public class BonusList {
    public final Item[] bonuses = new Item[4];
    public int size = 0;
    public int flags;

    public void add(Item bonus) {
        // A fifth add does not change the list: it is logged and the bonus is dropped.
        if (this.size >= this.bonuses.length) {
            SaveUtils.logError("ItemBonusList.add() bonuses length exceeded. size=" + this.size + " max=" + 4);
            return;
        }
        this.bonuses[this.size] = bonus;
        this.size++;
    }

    public void clear() {
        // Each held item is reactivated through setActive(true) before its slot is nulled, so the
        // list does not keep references to released items.
        for (int i = 0; i < this.size; i++) {
            if (this.bonuses[i] != null) {
                this.bonuses[i].setActive(true);
            }
            this.bonuses[i] = null;
        }
        this.size = 0;
        this.flags = 0;
    }

    public Item get(int index) {
        // Any index at or past size gives null. A negative index still throws.
        return index < this.size ? this.bonuses[index] : null;
    }

    public void replace(int index, Item bonus) {
        // Only occupied slots can be replaced, so this never grows the list.
        if (index >= this.size) {
            c.a.b.a.a_2.O(c.a.b.a.a_2.v("ItemBonusList.replace() bonuses length exceeded. index=", index, " size="), this.size);
            return;
        }
        this.bonuses[index] = bonus;
    }
}
