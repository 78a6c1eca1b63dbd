/*
 * Builds the bottom bar of the logs screen: a black, borderless MenuBar with the inherited
 * main-screen and menu buttons on the left and a clear-logs button on the right. The constructor
 * sets the background first and then fills the bar. While no player character exists nothing is
 * added, so the bar stays an empty black strip. Pressing the clear button empties
 * state.recentLogs; LogsView sees the new change count on its next draw and rebuilds its text.
 */
package com.solnevan.heroism.view.logs.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuBar;

public class LogsMenuBar extends MenuBar {

	public LogsMenuBar(State state, ViewContext viewContext, GameView gameView, GameScreenView gameScreenView) {
		super(viewContext, gameScreenView);

		setBackground(viewContext.viewHelper.getBorderlessBackgroundDrawable(DawnBringer.BLACK_RGBA));

		createView(state, viewContext, gameView);
	}

	private void createView(State state, ViewContext viewContext, GameView gameView) {
		// Without a player character the row and its buttons are skipped entirely.
		if (state.playerCharacter == null) {
			return;
		}

		int smallPadding = viewContext.getScaledSize(5);

		// Next row
		row();

		Table buttonsTable = new Table(viewContext.SKIN);
		buttonsTable.add(createMainScreenButton(state, viewContext, gameView)).padRight(smallPadding);
		buttonsTable.add(createMenuButton(state, viewContext, gameView)).padRight(smallPadding);
		// An empty cell that takes all spare width, which pushes the clear button to the right
		// edge.
		buttonsTable.add().fillX().expandX();
		buttonsTable.add(createClearButton(state, viewContext)).padRight(smallPadding);
		add(buttonsTable).fillX().expandX();
	}

	private Actor createClearButton(State state, ViewContext viewContext) {
		int smallPadding = viewContext.getScaledSize(5);
		int largePadding = viewContext.getScaledSize(10);

		Button button = new Button(viewContext.viewHelper.createPushButtonStyle());
		button.pad(largePadding);

		// The text comes from the language table under the key logs_view_clear_logs; the left
		// padding adds to the button's own padding.
		Label clearLabel = new Label(state.lang.get("logs_view_clear_logs"), getSkin());
		clearLabel.setAlignment(Align.center);
		button.add(clearLabel).padLeft(smallPadding);

		button.addListener(new ChangeListener() {
			@Override public void changed(ChangeEvent event, Actor actor) {
				state.recentLogs.clear();
			}
		});

		return button;
	}
}
