/*
 * Shared base for the difficulty control tables, tracking three level values. pendingLevel is what
 * the slider selects, shownLevel is what was last pushed to the slider and level label, and
 * currentLevel is the applied level last shown, read from the particle system. The subclass
 * layout, called from the constructor, builds widgets through the create methods, which keep them
 * in fields. draw then syncs the labels, slider and apply button each frame, and
 * ApplyDifficultyListener commits pendingLevel.
 */
package app.ui.difficulty.base;

import app.common.ui.layout.LayoutUtil;
import game.core.Game;
import app.palette.OverlayColors;
import app.game.ButtonSkin;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class DifficultyTableView extends Table {
    public final Game game;
    public final ScreenScale context;

    public Slider levelSlider;
    public Label levelLabel;
    public Button applyButton;
    public int shownLevel;
    /**
     * Integer.MIN_VALUE marks the value as unset; the constructor and draw replace it with the
     * particle system's level.
     */
    public int pendingLevel = Integer.MIN_VALUE;
    public Label currentLevelLabel;
    public int currentLevel;

    public final Sprite sprite;

    public DifficultyTableView(Game game, ScreenScale context, Sprite sprite) {
        super(context.skin);
        this.setBackground(context.disposables.flatDrawable);

        this.game = game;
        this.context = context;
        this.sprite = sprite;

        // Field initializers have already run at this point, so the check passes and seeds
        // pendingLevel with the applied level.
        if (pendingLevel == Integer.MIN_VALUE) {
            pendingLevel = game.particleSystem.level;
        }
        shownLevel = pendingLevel;

        // The subclass layout must create the slider, level label, current-level label and apply
        // button, because draw uses all four without null checks.
        layout(game, context);
    }

    public abstract void layout(Game game, ScreenScale context);

    public Label createTitleLabel() {
        String title = game.scheduler.strings.get("difficulty_level_view_title");
        Label label = new Label(title == null ? "" : title, context.skin);
        label.setColor(OverlayColors.overlayM);
        return label;
    }

    public Label createCurrentLevelLabel() {
        currentLevel = game.particleSystem.level;
        currentLevelLabel = new Label(game.scheduler.format("difficulty_level_view_current_level_label", currentLevel),
                context.skin);
        currentLevelLabel.setColor(OverlayColors.overlayP);
        currentLevelLabel.setWrap(true);
        return currentLevelLabel;
    }

    public Label createLevelLabel() {
        // Level 0 uses a separate default string key; any other level is formatted into the
        // standard label key.
        levelLabel = new Label(game.scheduler.format(shownLevel == 0
                ? "difficulty_level_view_level_label_default"
                : "difficulty_level_view_level_label", shownLevel), context.skin);
        levelLabel.setColor(OverlayColors.overlayT);
        levelLabel.setWrap(true);

        return levelLabel;
    }

    public Slider createLevelSlider() {
        ButtonSkin disposables = context.disposables;
        Slider.SliderStyle style = new Slider.SliderStyle(
                disposables.getCircleDrawable(), disposables.outlineDrawable);
        style.disabledKnob = disposables.flatDrawable;
        int width = context.scaled(300);
        // Range 0 to 20 in steps of 1 matches the clamp applied in ApplyDifficultyListener.
        levelSlider = new Slider(0, 20, 1, false, style);

        levelSlider.setWidth(width);
        levelSlider.setValue(shownLevel);
        levelSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Only pendingLevel changes here, for example 7.6 rounds to 8; draw copies it to
                // shownLevel and the label on the next frame.
                int shownLevel = Math.round(levelSlider.getValue());
                pendingLevel = shownLevel;
            }
        });
        // Keeps touches on the slider from reaching the actors behind it.
        InputListener stopTouchListener = new InputListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                event.stop();
                return false;
            }
        };
        levelSlider.addListener(stopTouchListener);
        return levelSlider;
    }

    public Table createApplyRow() {
        Table applyRow = new Table(context.skin);
        LayoutUtil.prepareTable(applyRow);

        int iconPadding = context.scaled(5);
        int buttonPadding = context.scaled(10);

        applyButton = new Button(context.disposables.plainButtonStyle());
        applyButton.pad(buttonPadding);
        String buttonText = game.scheduler.strings.get("difficulty_level_view_apply_button_text");
        Label applyButtonLabel = new Label(buttonText == null ? "" : buttonText, getSkin());
        applyButtonLabel.setAlignment(Align.center);
        applyButton.add(applyButtonLabel).padLeft(iconPadding);
        // The listener keeps this view so it can read game and pendingLevel when the button is
        // clicked.
        applyButton.addListener(new ApplyDifficultyListener(this));
        applyRow.add(applyButton);
        return applyRow;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Restores a pendingLevel that was set back to the unset marker, using the applied level.
        if (pendingLevel == Integer.MIN_VALUE) {
            pendingLevel = game.particleSystem.level;
        }
        // Example: the slider moves to 7 while shownLevel is 5, so shownLevel becomes 7 and the
        // slider and level label are updated to 7.
        if (shownLevel != pendingLevel) {
            shownLevel = pendingLevel;
            levelSlider.setValue(pendingLevel);
            String text = pendingLevel == 0
                    ? "difficulty_level_view_level_label_default"
                    : "difficulty_level_view_level_label";
            String levelText = game.scheduler.format(text, pendingLevel);
            levelLabel.setText(levelText);
        }
        // Picks up any change to the applied level, such as one from the apply button, and
        // refreshes the current-level label without rebuilding the table.
        if (currentLevel != game.particleSystem.level) {
            currentLevel = game.particleSystem.level;
            currentLevelLabel.setText(
                    game.scheduler.format("difficulty_level_view_current_level_label", currentLevel));
        }
        // Apply is disabled while the pending level equals the applied one; for example, with both
        // at 5, moving the slider to 6 enables it.
        applyButton.setDisabled(pendingLevel == game.particleSystem.level);

        super.draw(batch, parentAlpha);
    }
}
