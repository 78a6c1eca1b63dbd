/*
 * Change listener that lowers the owner's monsterLevel by one without going below 1.
 */
package app.ui.characteristics;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class DecrementSettingListener extends ChangeListener {
    public final CombatBreakdownView owner;
    public DecrementSettingListener(CombatBreakdownView owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // Example: 5 becomes 4, while 1 stays 1 because max(1, 0) is 1.
        owner.monsterLevel = Math.max(1, owner.monsterLevel - 1);
    }
}
