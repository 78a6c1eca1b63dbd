/*
 * A HUD panel that shows the kill count with a fill bar over a colored background and opens the
 * kill screen when pressed. The clickable part is a FillButton inside the table. draw copies the
 * fill percent into it every frame, but updates the label text and button style only when the
 * count or selection flag changes. The change listener sits on the panel and receives the button's
 * change events as they bubble up.
 */
package app.ui.hud;

import app.audio.SoundEvent;
import app.game.ButtonSkin;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.ui.FillButton;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class KillCountPanel extends Table {

    public final Button.ButtonStyle normalStyle;
    public final Label label;
    public final GameContext game;
    public final Button.ButtonStyle selectedStyle;
    public final FillButton button;
    public long lastCount;
    public boolean lastSelected;

    public KillCountPanel(GameContext game, ScreenScale context, ScreenManager controller) {
        super(context.skin);
        setBackground(context.disposables.colorDrawable(OverlayColors.panelBackgroundColor));
        int padding = context.scaled(8);
        // The -1 sentinel makes the first draw write the count, unless the count is exactly -1.
        lastCount = -1;
        lastSelected = false;
        this.game = game;
        button = new FillButton(context.disposables.buttonStyleWithSwatch(ButtonSkin.pressedColor), OverlayColors.hostileColor, context);
        // The button expands to take all of the panel's cell space.
        add(button).expand().fill();
        // The style is captured from the button, not the panel, because draw switches styles on
        // the button.
        normalStyle = button.getStyle();
        selectedStyle = context.disposables.buttonStyleWithSwatch(ButtonSkin.focusColor);
        button.padTop(padding);
        button.padBottom(padding);
        // The expanding empty cell pushes the label and the kill icon to the right.
        button.add().expandX().fillX();
        int labelWidth = context.scaled(65);
        label = new Label("0", getSkin());
        label.setWidth(labelWidth);
        label.setAlignment(Align.right);
        button.add(label).width(labelWidth);
        Sprite killIconSprite = game.sprites.getSprite("MONSTER_SLIME_MINI_ORANGE_32");
        button.add(context.disposables.spriteImage(killIconSprite));
        addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                game.audioManager.play(SoundEvent.BUTTON_PRESSED);
                controller.switchTo(controller.killScreen);
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        long val = game.levelBuilder.getKillCount();
        int fillPercent = game.levelBuilder.getFillPercent();
        // The fill percent is written on every frame with no change check, unlike the label and
        // style.
        button.fillPercent = fillPercent;
        if (val != lastCount) {
            lastCount = val;
            // The long formatter is used because the kill count is a long.
            label.setText(NumberFormatter.formatSignedLong(val));
        }
        boolean selected = game.killState.selected;
        if (lastSelected != selected) {
            lastSelected = selected;
            Button.ButtonStyle style = (selected ? selectedStyle : normalStyle);
            button.setStyle(style);
        }
        super.draw(batch, parentAlpha);
    }
}
