/*
 * Handles a press of the bulk identify button. It asks the scene graph of the owning view's game
 * for the identifiable collectibles and, when that list has entries, stores it as
 * identifiedMonsters on the owner's view state. It then plays the button-pressed sound.
 */
package c.d.a.r0.scientist.base;

import app.audio.SoundEvent;
import collectible.Collectible;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.List;

public class BulkIdentifyClickListener extends ChangeListener {
    public final BulkIdentifyView owner;

    public BulkIdentifyClickListener(BulkIdentifyView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent changeEvent, Actor actor) {
        GameContext context = owner.game;
        List<Collectible> rendered = context.sceneGraph.getIdentifiableCollectibles(context);
        ScientistViewBase state = owner.state;
        // An empty list leaves whatever identifiedMonsters already held in place instead of
        // clearing it, while the sound below still plays.
        if (!rendered.isEmpty()) {
            state.identifiedMonsters = rendered;
        }
        context.audioManager.play(SoundEvent.BUTTON_PRESSED);
    }
}
