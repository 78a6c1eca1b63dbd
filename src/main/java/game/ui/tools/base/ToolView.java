/*
 * Base for a single tool card: a skin-backed table offering a title, a description and an apply
 * button built from text keys, and redrawing its background and the button's enabled state from
 * isApplyEnabled on each draw. Subclasses arrange the parts in layoutContent, decide availability
 * in isApplyEnabled and do the work in onApply, which a button change event triggers before the
 * press sound plays.
 */
package game.ui.tools.base;

import game.core.Game;
import app.audio.SoundEvent;
import app.palette.OverlayColors;
import app.game.ButtonSkin;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ToolView extends Table {
    public final Game game;
    public final ScreenScale context;
    public final Sprite icon;
    public final String titleKey;
    public final String descriptionKey;

    public Button applyButton;

    public ToolView(Game game, ScreenScale context, Sprite icon, String titleKey, String descriptionKey) {
        super(context.skin);
        setBackground(context.disposables.flatDrawable);

        this.game = game;
        this.context = context;
        this.icon = icon;
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;

        // layoutContent runs from this constructor, after the fields above are set but before any
        // subclass field initializers or constructor body.
        layoutContent(game, context);
    }

    public abstract void layoutContent(Game game, ScreenScale context);

    public abstract boolean isApplyEnabled(Game game);

    public abstract void onApply(Game game);

    public Label createTitleLabel() {
        Label toolTitleLabel = new Label(game.scheduler.getText(titleKey), context.skin);

        toolTitleLabel.setColor(OverlayColors.overlayM);
        toolTitleLabel.setWrap(true);

        return toolTitleLabel;
    }

    public Label createDescriptionLabel() {
        Label toolDescriptionLabel = new Label(game.scheduler.getText(descriptionKey), context.skin);

        toolDescriptionLabel.setColor(OverlayColors.overlayO);
        toolDescriptionLabel.setWrap(true);

        return toolDescriptionLabel;
    }

    public Button createApplyButton() {
        int padSize = context.scaled(5);
        int padSpawnarooPerimeter = context.scaled(10);

        String text = game.scheduler.strings.get("tool_view_apply_button_label");
        // A missing string leaves the button with an empty label instead of null text.
        if (text == null) {
            text = "";
        }

        // applyButton holds only the most recent button created here; calling this again replaces
        // the one that draw updates.
        applyButton = new Button(context.disposables.getButtonStyle());
        applyButton.pad(padSpawnarooPerimeter);

        Label applyLabel = new Label(text, getSkin());
        applyLabel.setAlignment(Align.center);

        applyButton.add(applyLabel).padLeft(padSize);

        applyButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onApply(game);
                game.audioManager.play(SoundEvent.BUTTON_PRESSED);
            }
        });

        return applyButton;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // draw needs applyButton, so layoutContent must have called createApplyButton; the state
        // is recomputed every frame, so the card follows the game without extra listeners.
        boolean isApplyEnabled = isApplyEnabled(game);
        ButtonSkin disposables = context.disposables;

        setBackground(isApplyEnabled ? disposables.focusDrawable : disposables.flatDrawable);
        applyButton.setDisabled(!isApplyEnabled);
        super.draw(batch, parentAlpha);
    }
}
