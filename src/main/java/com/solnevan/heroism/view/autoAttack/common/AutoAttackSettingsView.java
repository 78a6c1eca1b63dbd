/*
 * Abstract table base for the auto-attack settings content. It keeps the state and view context
 * and hands all layout to the subclass's createView. Helpers give a centred white title and an
 * info panel whose title and contents come from localisation keys.
 */
package com.solnevan.heroism.view.autoAttack.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.InfoPanelUtil;

public abstract class AutoAttackSettingsView extends Table {
	
	private State state;
	private ViewContext viewContext;
	
	public AutoAttackSettingsView(State state, ViewContext viewContext, GameView gameView) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		
		// Runs after both fields are set, so createView can use getState and getViewContext.
		// Subclass fields are not yet initialised when it runs, since this is still the superclass
		// constructor.
		createView(state, viewContext, gameView);
	}
	
	protected abstract void createView(State state, ViewContext viewContext, GameView gameView);
	
	public State getState() {
		return state;
	}
	
	public ViewContext getViewContext() {
		return viewContext;
	}
	
	/**
	 * The title sits in its own table, filled across its width with centred text, so callers can
	 * place it as one actor.
	 */
	protected Actor createTitleTable() {
		Table titleTable = new Table(getViewContext().SKIN);
		
		titleTable.row();
		Label titleLabel = new Label(getState().lang.get("auto_attack_settings_view_title"), getSkin());
		titleLabel.setColor(DawnBringer.WHITE);
		titleLabel.setAlignment(Align.center);
		titleTable.add(titleLabel).expandX().fillX();
		
		return titleTable;
	}
	
	protected Actor createInfoPanel() {
		return InfoPanelUtil.createInfoPanel(getState(), getViewContext(),
				"auto_attack_settings_info_title",
				"auto_attack_settings_info_contents");
	}
}
