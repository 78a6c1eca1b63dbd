/*
 * Reacts to changes on the victory screen's button: each change event resets game.renderer and
 * then sets the button back to unchecked.
 */
package victory.screen;

import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class VictoryButtonListener extends ChangeListener {

    public final GameContext game;
    public final TextButton button;
    
    // Constructor
    public VictoryButtonListener(VictoryContentTable outer, final GameContext game, TextButton button) {
        this.game = game;
        this.button = button;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        game.renderer.reset();
        // Unchecking here returns the button to its unchecked state after every press.
        button.setChecked(false);
    }
}
