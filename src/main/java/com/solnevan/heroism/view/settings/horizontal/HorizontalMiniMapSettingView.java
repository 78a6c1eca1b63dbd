/*
 * Binds the toggle-plus-slider row to the mini map: the switch reads and writes its visibility
 * flag and the slider its opacity, both held in the global game settings. Its icon comes from
 * SpriteUtil.getMapSprite, computed from the state instead of a fixed sprite name.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class HorizontalMiniMapSettingView extends HorizontalBooleanAndSliderSettingView {

    HorizontalMiniMapSettingView(State state, ViewContext viewContext) {
        super(state,
                viewContext,
                SpriteUtil.getMapSprite(state),
                "settings_view_title_mini_map_visible",
                "settings_view_status_active_mini_map_visible",
                "settings_view_status_inactive_mini_map_visible");
    }

    /**
     * The opacity passes through as-is, with no scaling or clamping here.
     */
    @Override
    protected int getSliderValue() {
        return getState().globalState.gameSettings.getMiniMapOpacity();
    }

    @Override
    protected void setSliderValue(int sliderValue) {
        getState().globalState.gameSettings.setMiniMapOpacity(sliderValue);
    }

    @Override
    protected boolean getCurrentValue() {
        return getState().globalState.gameSettings.isMiniMapVisible();
    }

    @Override
    protected void setCurrentValue(boolean currentValue) {
        getState().globalState.gameSettings.setMiniMapVisible(currentValue);
    }

    @Override
    protected String getSliderLabelKey() {
        return "settings_view_slider_title_mini_map_opacity";
    }

}
