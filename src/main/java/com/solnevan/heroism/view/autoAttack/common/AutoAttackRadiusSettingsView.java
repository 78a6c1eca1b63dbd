/*
 * Base panel for editing the auto-attack tile radius, kept in sync both ways with
 * state.autoAttack. Moving the slider writes the rounded value straight into the state. Before
 * each draw, updateContents reads the state back and updates the slider and label only if the
 * value changed. Subclasses arrange the parts in createView, which runs from the constructor.
 * updateContents uses both radiusSlider and radiusLabel once the radius changes, so createView
 * needs to create them through createRadiusSlider and createRadiusLabel.
 */
package com.solnevan.heroism.view.autoAttack.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.autoattack.AutoAttack;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.ViewHelper;

public abstract class AutoAttackRadiusSettingsView extends Table {
	
	private State state;
	private ViewContext viewContext;
	private Sprite sprite;
	
	private Slider radiusSlider;
	private Label radiusLabel;
	
	/**
	 * Last radius shown by the slider and label. Each draw compares it with the state to detect
	 * changes made elsewhere.
	 */
	private int displayedRadius;
	
	
	public AutoAttackRadiusSettingsView(State state, ViewContext viewContext, Sprite sprite) {
		super(viewContext.SKIN);
		
		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
		
		this.state = state;
		this.viewContext = viewContext;
		this.sprite = sprite;
		
		// Set before createView so the slider and label start at the current radius.
		this.displayedRadius = getRadiusValue();
		
		createView(state, viewContext);
	}
	
	public State getState() {
		return state;
	}
	
	public ViewContext getViewContext() {
		return viewContext;
	}
	
	public Sprite getSprite() {
		return sprite;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Syncing before super.draw means a radius changed elsewhere appears in the same frame.
		updateContents();
		super.draw(batch, parentAlpha);
	}
	
	protected Label createTitleLabel() {
		Label titleText = new Label(state.lang.get("auto_attack_settings_view_radius_title"), viewContext.SKIN);
		titleText.setColor(DawnBringer.LIGHT_BLUE);
		return titleText;
	}
	
	protected Label createRadiusLabel() {
		radiusLabel = new Label(state.lang.format("auto_attack_settings_view_radius_label", displayedRadius),
				getViewContext().SKIN);
		radiusLabel.setColor(DawnBringer.WHITE);
		radiusLabel.setWrap(true);
		return radiusLabel;
	}
	
	protected Slider createRadiusSlider() {
		ViewHelper viewHelper = getViewContext().viewHelper;
		
		Slider.SliderStyle sliderStyle =
				new Slider.SliderStyle(viewHelper.getScreenBackgroundDrawable(), viewHelper.getSelectedBorderedPanelDrawable());
		sliderStyle.disabledKnob = viewHelper.getBorderedPanelDrawable();
		
		int sliderWidth = getViewContext().getScaledSize(300);
		
		// Horizontal slider over whole tiles from 1 to AutoAttack.MAX_TILE_RADIUS, in steps of 1.
		radiusSlider = new Slider(1, AutoAttack.MAX_TILE_RADIUS, 1, false, sliderStyle);
		radiusSlider.setWidth(sliderWidth);
		radiusSlider.setValue(displayedRadius);
		radiusSlider.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Rounds the float slider value to a whole tile count; for example, 2.6 becomes 3.
				int newTileRadius = Math.round(radiusSlider.getValue());
				setRadiusValue(newTileRadius);
			}
		});
		InputListener touchStopper = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Stopping the touch-down keeps it from reaching parent actors such as an
				// enclosing scroll panel, so a drag moves the knob rather than scrolling.
				// Returning false means this listener takes no later events for that touch.
				event.stop();
				return false;
			}
		};
		radiusSlider.addListener(touchStopper);
		
		return radiusSlider;
	}
	
	protected abstract void createView(State state, ViewContext viewContext);
	
	protected void updateContents() {
		int radiusValue = getRadiusValue();
		
		// When the shown radius already matches the state, nothing is rewritten, so unchanged
		// frames skip the text formatting.
		if (displayedRadius != radiusValue) {
			displayedRadius = radiusValue;
			
			radiusSlider.setValue(radiusValue);
			radiusLabel.setText(getState().lang.format("auto_attack_settings_view_radius_label", radiusValue));
		}
	}
	
	private int getRadiusValue() {
		return getState().autoAttack.getTileRadius();
	}
	
	private void setRadiusValue(int value) {
		getState().autoAttack.setTileRadius(value);
	}
}
