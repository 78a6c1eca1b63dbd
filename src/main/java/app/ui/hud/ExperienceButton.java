/*
 * A HUD button that shows the current experience value next to an icon. When pressed it plays the
 * button sound and then opens the experience screen. draw reads the value and the selection flag
 * each frame but changes the label and style only when they differ from the cached copies, so the
 * label text is not rebuilt every frame.
 */
package app.ui.hud;

import app.audio.SoundEvent;
import app.game.ButtonSkin;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.pathing.NumberFormatter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class ExperienceButton extends Button {

    public final Button.ButtonStyle normalStyle;
    public final Label label;
    public final GameContext game;
    public final ButtonStyle selectedStyle;
    public double lastValue;
    public boolean lastSelected;

    public ExperienceButton(GameContext game, ScreenScale context, ScreenManager controller) {
        super(context.disposables.buttonStyleWithTile(ButtonSkin.hoverColor, ButtonSkin.pressedColor));
        int padding = context.scaled(8);
        // The -1 sentinel makes the first draw write the text, unless experience is exactly -1, in
        // which case the label keeps its initial "0".
        lastValue = -1;
        lastSelected = false;
        padTop(padding);
        padBottom(padding);
        setSkin(context.skin);
        this.game = game;
        // The style given to super is kept so draw can restore it when selection ends. The
        // selected style is built with focusColor in place of pressedColor.
        this.normalStyle = getStyle();
        this.selectedStyle = context.disposables.buttonStyleWithTile(ButtonSkin.hoverColor, ButtonSkin.focusColor);
        // An empty cell that takes all extra width pushes the label and icon to the right edge.
        add().expandX().fillX();
        int labelWidth = context.scaled(65);
        int symbolWidth = context.scaled(32);
        label = new Label("0", getSkin());
        label.setWidth(labelWidth);
        label.setAlignment(Align.right);
        // The label has a fixed width and right-aligned text, so values of different lengths leave
        // the icon in place.
        add(label).width(labelWidth);
        Sprite goldIconSprite = game.sprites.getSprite("EXPERIENCE_13");
        Image goldButton = new Image(goldIconSprite.getTextureRegion());
        goldButton.setSize(symbolWidth, symbolWidth);
        add(goldButton).size(symbolWidth, symbolWidth);
        addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                game.audioManager.play(SoundEvent.BUTTON_PRESSED);
                controller.switchTo(controller.experienceScreen);
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        double val = game.levelBuilder.experience;
        if (val != lastValue) {
            lastValue = val;
            label.setText(NumberFormatter.formatSigned(val));
        }
        boolean selected = game.xpState.selected;
        if (lastSelected != selected) {
            lastSelected = selected;
            // The style is swapped only when game.xpState.selected changes, not on every frame.
            setStyle(selected ? selectedStyle : normalStyle);
        }
        super.draw(batch, parentAlpha);
    }
}
