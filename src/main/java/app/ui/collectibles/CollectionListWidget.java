/*
 * Lists the identified items of a CollectibleCollection under a title taken from its titleKey, and
 * leaves each item's actor to the subclass through createItemActor. draw compares collection.count
 * with lastVersion and clears and rebuilds itemsTable when they differ. Unidentified items are
 * skipped, and a change in identification alone does not trigger a rebuild.
 */
package app.ui.collectibles;

import game.core.GameContext;
import app.palette.OverlayColors;
import collectible.Collectible;
import app.game.core.model.collectible.CollectibleCollection;
import app.game.ScreenScale;
import app.lib.ui.layout.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.List;

public abstract class CollectionListWidget<C extends Collectible> extends Table {

    public final GameContext game;
    public final ScreenScale context;
    public final Table itemsTable;
    public final CollectibleCollection<C> collection;
    public int lastVersion = -1;

    public CollectionListWidget(GameContext game, ScreenScale context, CollectibleCollection<C> collection) {
        super(context.skin);

        this.game = game;
        this.context = context;
        this.collection = collection;
        row();
        itemsTable = new Table(context.skin);
        // This calls the subclass's createItemActor before the subclass constructor body runs, so
        // implementations cannot rely on fields the subclass assigns.
        rebuildItems();
        add(itemsTable).expand().fill();
    }

	@Override
	public void draw(Batch batch, float parentAlpha) {
		int count = collection.count;
		if (lastVersion != count) {
			lastVersion = count;
			itemsTable.clearChildren();
			rebuildItems();
		}
		super.draw(batch, parentAlpha);
	}
	
    public final void rebuildItems() {
        int entrySpacing = context.scaled(10);

        itemsTable.row().padTop(entrySpacing);
        Table headerTable = new Table(context.skin);
        headerTable.row();
        Label titleLabel = new Label(game.scheduler.getText(collection.titleKey), getSkin());
        LayoutUtil.styleAndAdd(titleLabel, OverlayColors.textColor, Align.center, headerTable, titleLabel);
        itemsTable.add(headerTable).expandX().fillX();

        List<C> items = collection.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            C item = items.get(i);
            // A skipped item leaves no row, so the visible list can be shorter than
            // collection.items.
            if (item.isIdentified()) {
                itemsTable.row().expandX().fillX().padTop(entrySpacing);
                itemsTable.add(createItemActor(item));
            }
        }

        itemsTable.row();
        LayoutUtil.addFiller(itemsTable);
        // Stored after building so that draw rebuilds only on the next change of count.
        lastVersion = collection.count;
    }

	public abstract Actor createItemActor(C item);
}
