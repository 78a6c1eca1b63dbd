/*
 * Change listener that flips the owner's isPhysical flag on every change, so two changes in a row
 * restore the starting value.
 */
package app.ui.characteristics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ToggleAutoSettingsListener extends ChangeListener {
    public final CombatBreakdownView owner;
    public ToggleAutoSettingsListener(CombatBreakdownView owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        owner.isPhysical = !owner.isPhysical;
    }
}
