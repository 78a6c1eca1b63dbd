/*
 * Restores a save slot panel to its normal content, which is how a pending deletion is cancelled.
 */
package app.ui.save;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class RefreshPanelListener extends ChangeListener {
    public final SaveSlotDeletablePanel panel;

    public RefreshPanelListener(SaveSlotDeletablePanel panel) {
        this.panel = panel;
    }

    /**
     * Children are cleared first so the rows buildContent adds do not stack on the old ones.
     */
    @Override
    public void changed(ChangeEvent event, Actor actor) {
        SaveSlotDeletablePanel panel = this.panel;
        panel.clearChildren();
        panel.buildContent(panel.game, panel.uiContext, panel.saveGame);
    }
}
