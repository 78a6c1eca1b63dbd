/*
 * Stacks the active-skill buttons vertically for the landscape left column.
 */
package com.solnevan.heroism.view.main.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.OverlayActiveSkillButton;
import com.solnevan.heroism.view.main.common.OverlayActiveSkillPanel;

public class HorizontalOverlayActiveSkillPanel extends OverlayActiveSkillPanel {
	HorizontalOverlayActiveSkillPanel(State state, ViewContext viewContext) {
		super(state, viewContext);
	}

	/**
	 * Each skill starts a new row with a scaled 5-unit top gap. The gap is set on the new row's
	 * defaults, so row() must come before add() or it would not apply to the button.
	 */
	@Override
	protected void addActiveSkillButton(Skill skill) {
		ViewContext viewContext = getViewContext();

		row().padTop(viewContext.getScaledSize(5));
		add(new OverlayActiveSkillButton(getState(), viewContext, skill));
	}
}
