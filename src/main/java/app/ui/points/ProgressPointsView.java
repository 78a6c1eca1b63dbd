/*
 * Lists an entry for each unlocked upgrade in game.settings.questState, followed by a reset panel
 * and a filler, and rebuilds the list whenever questState.revision changes. Subclasses supply each
 * entry through createEntryActor. The constructor already calls it, so an override must not depend
 * on subclass fields, which are not yet set during the super call.
 */
package app.ui.points;

import app.game.ScreenScale;
import app.ui.layout.LayoutUtil;
import c.d.a.l0.upgrade.Upgrade;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;

import java.util.List;

public abstract class ProgressPointsView extends Table {
	public final Game game;
	public final ScreenScale uiContext;

	public Table listTable;

	/**
	 * The constructor builds the list without recording the revision, so the first draw finds a
	 * different value, clears the list and builds it once more.
	 */
	public int lastRevision = -1;

	public ProgressPointsView(Game game, ScreenScale uiContext) {
		super(uiContext.skin);
		this.game = game;
		this.uiContext = uiContext;

		row();

		this.listTable = new Table(uiContext.skin);
		rebuildEntries();
		add(listTable).expand().fill();
	}

	public abstract Actor createEntryActor(Upgrade upgrade);

	/**
	 * Appends rows to listTable without clearing it first; draw calls clearChildren before calling
	 * this, so rows are not added twice.
	 */
	public final void rebuildEntries() {
		int padding = uiContext.scaled(10);

		List<Upgrade> upgrades = game.settings.questState.upgrades;
		for (int i = 0, n = upgrades.size(); i < n; i++) {
			Upgrade upgrade = upgrades.get(i);
			// Locked upgrades get no row and no padding.
			if (upgrade.unlocked) {
				listTable.row().padTop(padding);
				listTable.add(createEntryActor(upgrade)).expandX().fillX();
			}
		}

		listTable.row().padTop(padding);
		listTable.add(new ProgressResetView(game, uiContext)).expandX().fillX();

		listTable.row();
		LayoutUtil.addFiller(listTable);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The stored revision is compared, not the list itself, so replacing questState causes a
		// rebuild only if the new list carries a different revision.
		if (lastRevision != game.settings.questState.revision) {
			lastRevision = game.settings.questState.revision;
			listTable.clearChildren();
			rebuildEntries();
		}

		super.draw(batch, parentAlpha);
	}

}
