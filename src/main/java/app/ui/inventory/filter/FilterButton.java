/*
 * Base class for the inventory filter toggles. The constructor lays out a check or X sprite, a
 * wrapping label and a trailing filler cell, choosing style and sprite from isFilterOn(). A change
 * listener calls toggleFilter() and plays the button sound. Subclasses supply the flag, its toggle
 * and the label text.
 */
package app.ui.inventory.filter;

import app.audio.SoundEvent;
import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public abstract class FilterButton extends Button {

    public final GameContext game;

    public abstract boolean isFilterOn();

    public abstract void toggleFilter();

    public abstract String getLabel();

    public FilterButton(GameContext gameContext, ScreenScale scale) {
        super(scale.skin);
        // This field is set before isFilterOn() and getLabel() run below, because the subclass
        // overrides read game while this superclass constructor is still executing.
        this.game = gameContext;
        int spacer = scale.scaled(5);
        int pad = scale.scaled(10);

        // The flag is read only here. The listener toggles it but does not restyle the button or
        // swap the sprite.
        boolean filterOn = isFilterOn();
        ButtonSkin widgets = scale.disposables;
        setStyle(filterOn ? widgets.outlineButtonStyle() : widgets.flatButtonStyle());
        row().pad(spacer);

        Sprite spr;
        if (filterOn) {
            setStyle(widgets.outlineButtonStyle());
            spr  = gameContext.sprites.getSprite("MISC_CHECK_BUTTON");
        } else {
            // Unchecked filters use the same background for up and down states.
            Button.ButtonStyle style = new Button.ButtonStyle();
            style.down = style.up = widgets.buttonBackground;
            style.disabled = widgets.disabledBackground;
            style.pressedOffsetX = 1.0F;
            style.pressedOffsetY = -1.0F;
            setStyle(style);
            spr  = gameContext.sprites.getSprite("MISC_X_BUTTON");
        }
        add(scale.disposables.spriteImage(spr)).left();

        Label label = new Label(getLabel(), scale.skin);
        label.setColor(OverlayColors.overlayT);
        label.setWrap(true);
        add(label).padLeft(pad);

        addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                toggleFilter();
                gameContext.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        // The empty expanding cell takes the leftover width, keeping the icon and label at the
        // left.
        add().expandX().fillX();
    }

}
