/*
 * Binds the portrait on/off setting row to the auto-attack enabled flag in the shared State. The
 * base boolean view receives the auto-attack sprite and the language keys for the title and
 * status, and the two overrides read and write the flag.
 */
package com.solnevan.heroism.view.autoAttack.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.settings.vertical.VerticalBooleanSettingView;

public class VerticalAutoAttackSettingView extends VerticalBooleanSettingView {

	VerticalAutoAttackSettingView(
			State state,
			ViewContext viewContext) {
		super(state, viewContext, SpriteUtil.getAutoAttackSprite(state),
				"auto_attack_settings_view_enabled_title",
				"auto_attack_settings_view_enabled_status_active",
				"auto_attack_settings_view_enabled_status_inactive");
	}

	@Override
	protected boolean getCurrentValue() {
		// Reads the flag from State on every call instead of caching a copy.
		return getState().autoAttack.isEnabled();
	}

	@Override
	protected void setCurrentValue(boolean enabled) {
		getState().autoAttack.setEnabled(enabled);
	}

}
