/*
 * Fills the settings table top to bottom: the heading, then one row per setting, each added with
 * expandX and fillX so it spans the width and padded from the row above. The screen rotation row
 * appears only when the screen rotation controller reports support, and a final empty cell soaks
 * up leftover height.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.settings.common.SettingsView;

class HorizontalSettingsView extends SettingsView {

    HorizontalSettingsView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, GameView gameView) {
        // This scaled 10-unit gap is applied above every setting row.
        int titlePadding = viewContext.getScaledSize(10);

        row();
        add(createTitleTable()).expandX().fillX();

        row().padTop(titlePadding);
        add(new HorizontalPanArrowsSettingView(state, viewContext)).expandX().fillX();

        row().padTop(titlePadding);
        add(new HorizontalMiniMapSettingView(state, viewContext)).expandX().fillX();

        row().padTop(titlePadding);
        add(new HorizontalSoundEffectsSettingsView(state, viewContext)).expandX().fillX();

        row().padTop(titlePadding);
        add(new HorizontalMusicSettingsView(state, viewContext)).expandX().fillX();

        row().padTop(titlePadding);
        add(new HorizontalBloodSettingView(state, viewContext)).expandX().fillX();

        row().padTop(titlePadding);
        add(new HorizontalGoreSettingView(state, viewContext)).expandX().fillX();

        row().padTop(titlePadding);
        add(new HorizontalDamageTextSettingView(state, viewContext)).expandX().fillX();

        row().padTop(titlePadding);
        add(new HorizontalDynamicLightingSettingView(state, viewContext)).expandX().fillX();

        row().padTop(titlePadding);
        add(new HorizontalAmbientBrightnessSettingsView(state, viewContext)).expandX().fillX();

        // Devices without rotation support get no rotation row, so the list is one row shorter
        // there.
        if (state.screenRotationController.isScreenRotationSupported()) {
            row().padTop(titlePadding);
            add(new HorizontalScreenRotationSettingView(state, viewContext)).expandX().fillX();
        }

        // The empty cell expands and fills, taking any extra height so the setting rows stay
        // packed at the top rather than spreading out.
        row();
        add().expand().fill();
    }

}
