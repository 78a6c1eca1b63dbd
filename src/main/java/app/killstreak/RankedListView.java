/*
 * Base for scrolling lists with one entry per unlocked upgrade in game.heatGrid, in list order;
 * subclasses supply each entry's actor. draw rebuilds the list whenever heatGrid.version differs
 * from the last version it saw.
 */
package app.killstreak;

import app.game.ScreenScale;
import app.ui.LayoutUtil;
import c.d.a.l0.upgrade.Upgrade;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public abstract class RankedListView
extends Table {
	public final Game game;
	public final ScreenScale scaler;
	public Table listContainer;
	/**
	 * Starts at -1, so the first draw rebuilds the list unless the version is itself -1, replacing
	 * the constructor's own build.
	 */
	public int lastUpdateId = -1;

	// constructor
	public RankedListView(Game game, ScreenScale scaler) {
		super(scaler.skin);
		this.game = game;
		this.scaler = scaler;
		this.row();

		listContainer = new Table(scaler.skin);
		populateList();

		ScrollPane scrollPane = new ScrollPane(listContainer);
		// Horizontal scrolling is disabled and vertical scrolling kept, so entries are laid out to
		// the pane's width.
		scrollPane.setScrollingDisabled(true, false);
		add(scrollPane).expand().fill(); }

	public final void populateList() {
		final int padding = scaler.scaled(10);

		final List<Upgrade> upgrades = this.game.heatGrid.upgrades;
		final int n = upgrades.size();
		for (int i = 0; i < n; i++) {
			Upgrade upgrade = upgrades.get(i);
			if (!upgrade.unlocked) {
				continue; }
			listContainer.row().padTop(padding);
			listContainer.add(createEntryActor(upgrade)).expandX().fillX(); }
		listContainer.row();
		LayoutUtil.addFiller(listContainer); }

	public abstract Actor createEntryActor(Upgrade upgrade);

	@Override
	public void draw(Batch batch, float parentAlpha) {
		int updateId = this.game.heatGrid.version;
		if (lastUpdateId != updateId) {
			lastUpdateId = updateId;
			// Old entries are cleared before repopulating, or each rebuild would append another
			// copy.
			listContainer.clearChildren();
			populateList(); }
		super.draw(batch, parentAlpha); }}
