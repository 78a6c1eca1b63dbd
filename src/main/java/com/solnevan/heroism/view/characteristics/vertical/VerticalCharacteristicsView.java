/*
 * Stacks the characteristics sections from CharacteristicsView top to bottom, one section per row.
 * The order is attribute points, attributes, attack/defend, characteristics, resistances, luck and
 * accumulators. The column widths are fixed before any section is created.
 */
package com.solnevan.heroism.view.characteristics.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.characteristics.common.CharacteristicsView;

class VerticalCharacteristicsView extends CharacteristicsView {
	/**
	 * Left and right column widths in unscaled units; getScaledSize turns them into the sizes
	 * actually applied.
	 */
	private static final int LEFT_COLUMN_WIDTH = 180;
	private static final int RIGHT_COLUMN_WIDTH = 60;

	VerticalCharacteristicsView(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext);

		setColumnWidths(viewContext.getScaledSize(LEFT_COLUMN_WIDTH),
				viewContext.getScaledSize(RIGHT_COLUMN_WIDTH));

		// Spacing placed above every section except the first.
		int padSize = viewContext.getScaledSize(5);

		add(createAttributePointsTable())
				.expandX()
				.fillX();
		row();

		// gameView is used here only, for the attributes table.
		add(createAttributesTable(gameView))
				.expandX()
				.fillX()
				.padTop(padSize);
		row();

		add(createAttackDefendTable())
				.expandX()
				.fillX()
				.padTop(padSize);
		row();

		add(createCharacteristicsTable())
				.expandX()
				.fillX()
				.padTop(padSize);
		row();

		add(createResistancesTable())
				.expandX()
				.fillX()
				.padTop(padSize);
		row();

		add(createLuckTable())
				.expandX()
				.fillX()
				.padTop(padSize);
		row();

		// Final section with no trailing row() call.
		add(createAccumulatorsTable())
				.expandX()
				.fillX()
				.padTop(padSize);
	}

}
