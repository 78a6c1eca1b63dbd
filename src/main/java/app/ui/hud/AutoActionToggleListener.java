/*
 * Click handler for the auto-action button that MonsterSelectButton creates. Each change event
 * flips animationSystem.autoAttackDisabled and then posts a notification through
 * game.pathfinder.addText. The bundle key depends on both idleMode and the new value of the flag:
 * it picks the idle or auto-move message, in its enabled or disabled form.
 */
package app.ui.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class AutoActionToggleListener extends ChangeListener {
    public final MonsterSelectButton owner;

    public AutoActionToggleListener(MonsterSelectButton owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // The flag is flipped before the message is chosen, so the text describes the new state.
        // For example, in idle mode a flag going from false to true selects
        // notification_idle_disabled.
        owner.game.animationSystem.autoAttackDisabled = !owner.game.animationSystem.autoAttackDisabled;
        // If the bundle returns null, the message stays empty and an empty string is posted.
        String message = "";
        if (owner.game.animationSystem.idleMode) {
            if (owner.game.animationSystem.autoAttackDisabled) {
                String txt = owner.game.scheduler.bundle.getString("notification_idle_disabled");
                if (txt != null) {
                    message = txt;
                }
            } else {
                String txt = owner.game.scheduler.bundle.getString("notification_idle_enabled");
                if (txt != null) {
                    message = txt;
                }
            }
            owner.game.pathfinder.addText(message);
        } else {
            if (owner.game.animationSystem.autoAttackDisabled) {
                String txt = owner.game.scheduler.bundle.getString("notification_auto_move_disabled");
                if (txt != null) {
                    message = txt;
                }
            } else {
                String txt = owner.game.scheduler.bundle.getString("notification_auto_move_enabled");
                if (txt != null) {
                    message = txt;
                }
            }
            owner.game.pathfinder.addText(message);
        }
    }
}
