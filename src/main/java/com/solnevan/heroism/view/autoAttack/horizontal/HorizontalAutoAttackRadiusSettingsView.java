/*
 * Lays out the auto-attack radius setting as a single horizontal row with three cells. The first
 * is the bordered auto-attack sprite, the second is a title cell that takes the spare width, and
 * the third is a right-aligned block with the radius label stacked above the slider. The sprite,
 * title label, radius label and slider all come from the superclass, and createView only arranges
 * them in this table.
 */
package com.solnevan.heroism.view.autoAttack.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.autoAttack.common.AutoAttackRadiusSettingsView;
import com.solnevan.heroism.view.common.SpriteUtil;

public class HorizontalAutoAttackRadiusSettingsView extends AutoAttackRadiusSettingsView {

	HorizontalAutoAttackRadiusSettingsView(State state,
																				 ViewContext viewContext) {
		super(state, viewContext, SpriteUtil.getAutoAttackSprite(state));
	}

	@Override
	protected void createView(State state, ViewContext viewContext) {
		int autoAttackSettingsTitleTableWidth = viewContext.getScaledSize(130);
		// Although its name refers to the details table, this value is used as right padding on
		// the sprite cell, to separate the sprite from the title.
		int autoAttackSettingsItemDetailsTablePadLeft = viewContext.getScaledSize(5);

		add(viewContext.viewHelper.createBorderedSpriteImage(getSprite()))
				.left()
				.padRight(autoAttackSettingsItemDetailsTablePadLeft);

		Table titleTable = new Table(viewContext.SKIN);
		titleTable.row();
		Label titleLabel = createTitleLabel();
		titleLabel.setWidth(autoAttackSettingsTitleTableWidth);
		titleTable.add(titleLabel).left().expandX().fillX();

		// The title table expands across the row, which pushes the radius block against the right
		// edge.
		add(titleTable)
				.expandX().fillX();

		Table radiusTable = new Table(viewContext.SKIN);
		radiusTable.row();
		
		radiusTable.add(createRadiusLabel()).left();		
		radiusTable.row();

		// The slider gets a fixed scaled width instead of stretching, so the right-hand block
		// keeps the same size whatever the row width.
		int width = getViewContext().getScaledSize(300);
		radiusTable.add(createRadiusSlider()).width(width);
		
		add(radiusTable)
				.right();
		}
}
