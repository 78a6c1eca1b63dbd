/*
 * Pairs a page selector button with the actor it shows; the button can be reassigned, the actor is
 * fixed.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ActorButton {
    public Button button;
    public final Actor actor;

    public ActorButton(Button button, Actor actor) {
        this.button = button;
        this.actor = actor;
    }
}
