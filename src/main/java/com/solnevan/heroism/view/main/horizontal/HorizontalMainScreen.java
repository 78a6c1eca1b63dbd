/*
 * Builds the landscape main-screen overlay as nested scene2d tables: a full-width top bar, then
 * one row holding a left column, a stretching center column and a right menu bar.
 * createOverlayView is the entry point. It calls createTopRow and createLeftCenterRight, which in
 * turn call the column builders, and each builder returns a new Table. State, ViewContext and
 * GameView are only passed through to the widgets placed in the cells.
 */
package com.solnevan.heroism.view.main.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.ExperienceView;
import com.solnevan.heroism.view.main.common.HeroismView;
import com.solnevan.heroism.view.main.common.MainScreen;
import com.solnevan.heroism.view.main.common.OverlayAutoAttackPanel;
import com.solnevan.heroism.view.main.common.OverlayMenuBar;

public class HorizontalMainScreen extends MainScreen {
	public HorizontalMainScreen(final State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected Actor createOverlayView(State state, ViewContext viewContext, GameView gameView) {
		// The outer table has a single column, so its two rows stack from top to bottom.
		Table centerColumn = new Table();
		centerColumn.pad(viewContext.getScaledSize(5));

		centerColumn.row();
		// The top bar only expands and fills horizontally, so it keeps its preferred height. The
		// second row's expand().fill() then takes all the remaining height.
		centerColumn.add(createTopRow(state, viewContext, gameView)).expandX().fillX();
		centerColumn.row();
		centerColumn.add(createLeftCenterRight(state, viewContext, gameView)).expand().fill();
		return centerColumn;
	}

	private Actor createLeftCenterRight(State state, ViewContext viewContext, GameView gameView) {
		Table leftCenterRightRow = new Table();
		leftCenterRightRow.row();
		// Only the center cell expands in both directions, so the side columns keep their
		// preferred widths and left() and right() pin them to the screen edges.
		leftCenterRightRow.add(createLeftColumn(state, viewContext)).expandY().fillY().left();
		leftCenterRightRow.add(createCenterColumn(state, viewContext)).expand().fill();
		leftCenterRightRow.add(new HorizontalRightOverlayMenuBar(state, viewContext, gameView)).expandY().fillY().right();
		return leftCenterRightRow;
	}

	private Actor createTopRow(State state, ViewContext viewContext, GameView gameView) {
		final int padding = viewContext.getScaledSize(5);

		OverlayMenuBar topOverlayBar = new OverlayMenuBar(viewContext);
		topOverlayBar.row();
		topOverlayBar.add(topOverlayBar.createMapButton(state, viewContext, gameView));
		topOverlayBar.add(new HeroismView(state, viewContext, gameView)).padLeft(padding).left();
		topOverlayBar.add(new HorizontalOverlayRewardPanel(state, viewContext, gameView));
		// This empty cell expands horizontally as a spacer, pushing the experience view and
		// auto-attack panel to the right end of the bar.
		topOverlayBar.add().expandX().fillX();
		topOverlayBar.add(new ExperienceView(state, viewContext, gameView)).left();
		topOverlayBar.add(new OverlayAutoAttackPanel(state, viewContext)).padLeft(padding);
		return topOverlayBar;
	}

	private Actor createLeftColumn(State state, ViewContext viewContext) {
		Table leftColumn = new Table(viewContext.SKIN);
		leftColumn.row();
		// The empty stretching cell in the first row takes the spare height and pushes the skill
		// panel to the bottom of the column.
		leftColumn.add().expandY().fillY();
		leftColumn.row();
		leftColumn.add(new HorizontalOverlayActiveSkillPanel(state, viewContext)).left();
		return leftColumn;
	}

	private Actor createCenterColumn(State state, ViewContext viewContext) {
		Table centerColumn = new Table();
		centerColumn.row();
		// colspan(2) makes this spacer cover both cells of the row below. Together with the
		// expanding spacer beside it, it puts the nearby-things panel in the bottom-right corner.
		centerColumn.add().colspan(2).expand().fill();
		centerColumn.row();
		centerColumn.add().expandX().fillX();
		centerColumn.add(new HorizontalOverlayNearbyThingsPanel(state, viewContext)).right();
		return centerColumn;
	}
}
