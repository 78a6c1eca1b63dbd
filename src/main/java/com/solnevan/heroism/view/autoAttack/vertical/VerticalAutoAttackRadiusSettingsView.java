/*
 * Lays out the auto-attack radius setting for portrait screens in two rows. The first row holds
 * the bordered sprite beside a full-width title. The second row holds the radius label and slider,
 * spanning both columns. Unlike the horizontal variant, the radius block gets its own row instead
 * of sitting to the right of the title.
 */
package com.solnevan.heroism.view.autoAttack.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.autoAttack.common.AutoAttackRadiusSettingsView;
import com.solnevan.heroism.view.common.SpriteUtil;

public class VerticalAutoAttackRadiusSettingsView extends AutoAttackRadiusSettingsView {

	VerticalAutoAttackRadiusSettingsView(State state,
																					 ViewContext viewContext) {
		super(state, viewContext, SpriteUtil.getAutoAttackSprite(state));
	}

	@Override
	protected void createView(State state, ViewContext viewContext) {
		int autoAttackSettingsTitleTableWidth = viewContext.getScaledSize(130);
		int autoAttackSettingsItemDetailsTablePadLeft = viewContext.getScaledSize(5);
		int autoAttackSettingsItemDetailsTablePadTop = viewContext.getScaledSize(10);

		add(viewContext.viewHelper.createBorderedSpriteImage(getSprite()))
				.left()
				.padRight(autoAttackSettingsItemDetailsTablePadLeft);

		Table titleTable = new Table(viewContext.SKIN);
		titleTable.row();
		Label titleLabel = createTitleLabel();
		titleLabel.setWidth(autoAttackSettingsTitleTableWidth);
		titleTable.add(titleLabel).left().expandX().fillX();
		add(titleTable)
				.expandX().fillX();
	
		// Starts the second row with a scaled top gap, so the radius block appears under the
		// sprite and title rather than beside them.
		row().padTop(autoAttackSettingsItemDetailsTablePadTop);

		Table radiusTable = new Table(viewContext.SKIN);
		radiusTable.row();
		
		radiusTable.add(createRadiusLabel()).left();		
		radiusTable.row();

		int width = getViewContext().getScaledSize(300);
		radiusTable.add(createRadiusSlider()).width(width);
		
		// colspan(2) lets the radius block cover both the sprite column and the title column of
		// the row above.
		add(radiusTable).colspan(2)
				.expandX().fillX();
	}
}
