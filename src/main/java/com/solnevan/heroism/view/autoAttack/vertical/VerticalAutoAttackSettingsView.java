/*
 * Stacks the portrait auto-attack settings in one column: the title, the enabled toggle row, the
 * radius row and the info panel. Each row is full width and separated by a scaled gap, and the
 * vertical row variants are used.
 */
package com.solnevan.heroism.view.autoAttack.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.autoAttack.common.AutoAttackSettingsView;

class VerticalAutoAttackSettingsView extends AutoAttackSettingsView {

	VerticalAutoAttackSettingsView(State state,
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
		add(new VerticalAutoAttackSettingView(state, viewContext))
				.expandX().fillX();

		row().padTop(padding);
		add(new VerticalAutoAttackRadiusSettingsView(state, viewContext))
				.expandX().fillX();

		row().padTop(padding);
		add(createInfoPanel())
				.expandX().fillX();

		// An empty cell that expands in both directions takes the remaining height, which keeps
		// the content rows packed at the top.
		row();
		add()
				.expand().fill();
	}
}
