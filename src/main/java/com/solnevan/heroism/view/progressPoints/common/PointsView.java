/*
 * Abstract table listing the visible progress point upgrades, one padded row each, built by the
 * subclass's createUpgradeView and followed by a filler cell that pushes the rows upward. The list
 * is rebuilt from scratch when the upgrade collection's change count moves, which is checked on
 * every draw, or whenever onSetCurrent is called.
 */
package com.solnevan.heroism.view.progressPoints.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

public abstract class PointsView extends Table {
	private State state;
	private ViewContext viewContext;

	/**
	 * -1 forces a rebuild on the first draw, even though the constructor has already populated the
	 * table, unless the change count itself is -1.
	 */
	private int displayedChangeCount = -1;

	private Table upgradesTable;

	public PointsView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		// createView calls the abstract createUpgradeView from this constructor, before any
		// subclass field initializers have run, so implementations must not rely on their own
		// fields.
		createView();
	}

	public State getState() {
		return state;
	}

	public ViewContext getViewContext() {
		return viewContext;
	}

	private void createView() {
		row();
		add(createUpgradesTable()).expand().fill();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		int upgradeChangeCount = state.globalState.progressPointUpgradeCollection.getChangeCount();
		if (displayedChangeCount != upgradeChangeCount) {
			displayedChangeCount = upgradeChangeCount;
			upgradesTable.clearChildren();
			populateUpgradesTable();
		}
	}

	private Actor createUpgradesTable() {
		upgradesTable = new Table(viewContext.SKIN);

		populateUpgradesTable();

		return upgradesTable;
	}

	private void populateUpgradesTable() {
		int rowPadSize = viewContext.getScaledSize(10);

		List<Upgrade> upgrades = state.globalState.progressPointUpgradeCollection.getUpgrades();
		int countUpgrades = upgrades.size();
		for (int i = 0; i < countUpgrades; i++) {
			Upgrade upgrade = upgrades.get(i);
			if (upgrade.isVisible()) {
				upgradesTable.row().padTop(rowPadSize);
				upgradesTable.add(createUpgradeView(upgrade)).expandX().fillX();
			}
		}
		upgradesTable.row();
		upgradesTable.add().expand().fill();
	}

	protected abstract Actor createUpgradeView(Upgrade upgrade);

	public void onSetCurrent() {
		upgradesTable.clearChildren();
		populateUpgradesTable();
	}
}
