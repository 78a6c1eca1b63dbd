/*
 * Stacks the auto-attack settings content in one column: the title, the enabled toggle row, the
 * radius row and the info panel. The rows are separated by a scaled gap, and each one is stretched
 * to full width.
 */
package com.solnevan.heroism.view.autoAttack.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.autoAttack.common.AutoAttackSettingsView;

class HorizontalAutoAttackSettingsView extends AutoAttackSettingsView {

	HorizontalAutoAttackSettingsView(State state,
																	 ViewContext viewContext,
																	 GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, GameView gameView) {
		int padding = viewContext.getScaledSize(10);

		row();
		add(createTitleTable())
				.expandX().fillX();

		row().padTop(padding);
		add(new HorizontalAutoAttackSettingView(state, viewContext))
				.expandX().fillX();

		row().padTop(padding);
		add(new HorizontalAutoAttackRadiusSettingsView(state, viewContext))
				.expandX().fillX();

		row().padTop(padding);
		add(createInfoPanel())
				.expandX().fillX();

		// An empty cell that expands in both directions absorbs the leftover height, which keeps
		// the rows above packed at the top.
		row();
		add()
				.expand().fill();
	}
}
