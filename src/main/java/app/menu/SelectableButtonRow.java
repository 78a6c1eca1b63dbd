/*
 * A full-width button row with an icon and a label, whose style switches between the selected and
 * unselected styles as an EnabledCheck changes. The check is asked with a null hero, so its answer
 * cannot depend on any particular hero. It is tested once in the constructor and again on every
 * draw. The style is swapped only when the answer differs from the stored selected flag.
 */
package app.menu;

import game.core.GameContext;
import app.audio.SoundEvent;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public class SelectableButtonRow extends Table {

    public final GameContext game;
    public final ScreenScale context;
    public final EnabledCheck condition;
    public boolean selected;
    public final Button button;

    public SelectableButtonRow(final GameContext game,
                               final ScreenScale context,
                               String labelText,
                               Sprite sprite,
                               final EnabledCheck condition,
                               ChangeListener listener) {
        super(context.skin);
        this.game = game;
        this.context = context;
        this.condition = condition;

        int pad = context.scaled(10);
        // A null condition leaves the row unselected, and draw keeps it that way.
        selected = condition != null && condition.isEnabled(game, null);
        Button.ButtonStyle buttonStyle = selected
                ? context.disposables.getSelectedButtonStyle()
                : context.disposables.getUnselectedButtonStyle();

        button = new Button(buttonStyle);
        // Padding is scaled from 10, so it grows with the screen's scale.
        button.pad(pad);
        button.add(context.disposables.createIcon(sprite)).left();
        // The label takes all the remaining width, which keeps the icon pinned at the left edge.
        button.add(new Label(labelText, context.skin)).padLeft(pad).expandX().fillX();
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                game.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        // The press-sound listener is registered before the caller's listener, so scene2d notifies
        // it first.
        button.addListener(listener);

        add(button).expandX().fillX();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        boolean isSelected = (condition != null && condition.isEnabled(game, null));
        if (isSelected != selected) {
            selected = isSelected;
            Button.ButtonStyle buttonStyle = selected
                    ? context.disposables.getSelectedButtonStyle()
                    : context.disposables.getUnselectedButtonStyle();
            button.setStyle(buttonStyle);
        }
        super.draw(batch, parentAlpha);
    }
}
