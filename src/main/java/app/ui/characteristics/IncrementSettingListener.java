/*
 * Change listener that raises the owner's monsterLevel by one on each change, with no upper bound
 * in this code, unlike the decrement listener's floor of 1.
 */
package app.ui.characteristics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class IncrementSettingListener extends ChangeListener {
    public final CombatBreakdownView owner;
    public IncrementSettingListener(CombatBreakdownView owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        owner.monsterLevel += 1;
    }
}
