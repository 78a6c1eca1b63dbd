/*
 * Slider row bound to animationSystem.overlandWalkRadius. getValue and getLabelText read the
 * radius, setValue writes it, and refresh rewrites the value label only when the radius differs
 * from the one last shown. The slider is enabled only while walkToTarget is on, which ties it to
 * the walk-to-target toggle.
 */
package app.ui.playmode.options;

import game.core.Game;
import app.game.ScreenScale;
import settings.view.SliderSettingsView;

public abstract class OverlandSectionBase extends SliderSettingsView {
    /**
     * Starts at -1 so the first refresh writes the label for any radius other than -1.
     */
    public int lastShownValue = -1;

    public OverlandSectionBase(Game game, ScreenScale uiContext) {
        // Passes the shared sprite, the title and label keys, and 0, 100 and 1 as the slider's
        // numeric arguments.
        super(
                game,
                uiContext,
                game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
                "play_mode_active_overland_walk_to_target_radius_title",
                "play_mode_active_walk_to_target_radius_label",
                0, 100, 1
        );
    }

    @Override
    public int getValue(Game game) {
        return game.animationSystem.overlandWalkRadius;
    }

    @Override
    public String getLabelText(Game game) {
        return game.scheduler.formatInt("play_mode_active_walk_to_target_radius_label", game.animationSystem.overlandWalkRadius);
    }

    @Override
    public boolean isEnabled(Game game) {
        return game.animationSystem.walkToTarget;
    }

    @Override
    public void setValue(Game game, int v) {
        game.animationSystem.overlandWalkRadius = v;
    }

    @Override
    public void refresh() {
        super.refresh();
        int v = game.animationSystem.overlandWalkRadius;
        // Example: after start the radius is 25, and -1 differs from it, so the label is set and
        // 25 stored; a later refresh at 25 skips setText.
        if (lastShownValue != v) {
            lastShownValue = v;
            valueLabel.setText(game.scheduler.formatInt("play_mode_active_walk_to_target_radius_label", v));
        }
    }
}
