/*
 * Stacks every portrait setting view in one column in a fixed order, below a title table. Each row
 * has a 10-unit top gap and fills the width. The screen-rotation view is added only when the
 * rotation controller reports support. Two trailing empty cells close the column, and the last one
 * expands both ways to soak up spare height. Each setting view gets the same state and view
 * context, so all of them read and write the shared gameSettings.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.settings.common.SettingsView;

class VerticalSettingsView extends SettingsView {
  VerticalSettingsView(State state, ViewContext viewContext, GameView gameView) {
    super(state, viewContext, gameView);
  }

  @Override
  protected void createView(State state, ViewContext viewContext, GameView gameView) {
    // One scaled gap value is used between all rows, so spacing stays even.
    int topPaddingSize = viewContext.getScaledSize(10);

    row();
    Table titleTable = createTitleTable();
    add(titleTable).expandX().fillX();

    // The order of these rows is the order shown on screen, and reordering the blocks changes what
    // the user sees.
    row().padTop(topPaddingSize);
    VerticalPanArrowsSettingView panArrowsView = new VerticalPanArrowsSettingView(state, viewContext);
    add(panArrowsView).expandX().fillX();

    row().padTop(topPaddingSize);
    VerticalMiniMapSettingView miniMapSettingView = new VerticalMiniMapSettingView(state, viewContext);
    add(miniMapSettingView).expandX().fillX();

    row().padTop(topPaddingSize);
    VerticalSoundEffectsSettingsView soundSettingsView = new VerticalSoundEffectsSettingsView(state, viewContext);
    add(soundSettingsView).expandX().fillX();

    row().padTop(topPaddingSize);
    VerticalMusicSettingsView musicSettingsView = new VerticalMusicSettingsView(state, viewContext);
    add(musicSettingsView).expandX().fillX();

    row().padTop(topPaddingSize);
    VerticalBloodSettingView bloodView = new VerticalBloodSettingView(state, viewContext);
    add(bloodView).expandX().fillX();

    row().padTop(topPaddingSize);
    VerticalGoreSettingView goreView = new VerticalGoreSettingView(state, viewContext);
    add(goreView).expandX().fillX();

    row().padTop(topPaddingSize);
    VerticalDamageTextSettingView damageTextView = new VerticalDamageTextSettingView(state, viewContext);
    add(damageTextView).expandX().fillX();

    row().padTop(topPaddingSize);
    VerticalDynamicLightingSettingView dynamicLightingView = new VerticalDynamicLightingSettingView(state, viewContext);
    add(dynamicLightingView).expandX().fillX();

    row().padTop(topPaddingSize);
    VerticalAmbientBrightnessSettingsView ambientLightingBrightnessView = new VerticalAmbientBrightnessSettingsView(state, viewContext);
    add(ambientLightingBrightnessView).expandX().fillX();

    // On platforms without rotation support the rotation row is skipped entirely, so the list has
    // one fewer entry.
    if (state.screenRotationController.isScreenRotationSupported()) {
      row().padTop(topPaddingSize);
      VerticalScreenRotationSettingView screenRotationSettingView = new VerticalScreenRotationSettingView(state, viewContext);
      add(screenRotationSettingView).expandX().fillX();
    }

    // This empty padded row leaves a 10-unit gap after the last real setting.
    row().padTop(topPaddingSize);
    add().expandX().fillX();

    row();
    // The final cell expands in both directions and takes any spare height, so the settings stay
    // packed at the top instead of spreading out.
    add().expand().fill();
  }
}
