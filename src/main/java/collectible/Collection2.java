/*
 * Base for a typed group of collectibles, holding the items list, a separately kept count, and the
 * manager whose shared counter prices new items. addItem and removeItem keep count in step with
 * the list, while incrementCount raises count alone. Queries such as countIdentified and
 * hasAffordable scan the items in list order.
 */
package collectible;

import game.core.Game;
import app.save2.SaveUtils;

import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public abstract class Collection2<C extends Collectible> {
    public final List<C> items;
    public final String titleKey;
    public final String spriteName;
    /**
     * Tracked apart from items.size(). incrementCount changes it without matching
     * the list, and CollectionManager.countCollected sums this field.
     */
    public int count;
    public final CollectionManager manager;

    /**
     * Prices the collectible at the manager's next curve level, then adds it. The cast requires an
     * IdentifiableCollectible, and the counter advances even when addItem then rejects the item.
     */
    public void assignValue(C collectible) {
        ((IdentifiableCollectible) collectible).value = this.manager.valueFor(++this.manager.valueCounter);
        addItem(collectible);
    }

    public Collection2(CollectionManager manager, String titleKey, String spriteName) {
        this.manager = manager;
        this.titleKey = titleKey;
        this.spriteName = spriteName;
        this.items = new ArrayList<>();
    }

    /**
     * Null items and items already present (by equals) are logged and skipped, leaving count
     * unchanged.
     */
    public void addItem(C item) {
        if (item == null) {
            SaveUtils.logError("Collection.addCollectible() Null collectible added!");
            return;
        }
        if (this.items.contains(item)) {
            SaveUtils.logError("Collection.addCollectible() Duplicate collectible added!");
            return;
        }
        this.items.add(item);
        this.count++;
    }

    public int countIdentified() {
        int identifiedCount = 0;
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            if (this.items.get(i).isIdentified()) {
                identifiedCount++;
            }
        }
        return identifiedCount;
    }

    public Sprite getIcon(Game game) {
        return game.sprites.getSprite(this.spriteName);
    }

    /**
     * True when some unidentified item costs no more than pendingXp; identified items are ignored
     * whatever their value.
     */
    public boolean hasAffordable(double pendingXp) {
        int length = this.items.size();
        for (int i = 0; i < length; i++) {
            C c = this.items.get(i);
            if (!c.isIdentified() && c.getValue() <= pendingXp) {
                return true;
            }
        }
        return false;
    }

    public void incrementCount() {
        this.count++;
    }

    public void onActivate(Game game) {
    }

    public void refreshAll(Game game) {
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            this.items.get(i).refresh(game);
        }
    }

    /**
     * count drops only when the item was found and removed.
     */
    public void removeItem(C item) {
        if (this.items.remove(item)) {
            this.count--;
        } else {
            SaveUtils.logInfo("Collection.removeCollection() Failed to find collectible to remove.");
        }
    }

    public void clearItems() {
        this.items.clear();
        this.count = 0;
    }
}
