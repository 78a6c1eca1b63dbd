/*
 * Handles presses of the resume button by asking the platform factory, cast to the Android
 * advertisement controller, to load a rewarded video ad, so it works only where the factory is
 * that controller.
 */
package app.ui.resume;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.android.AndroidAdvertisementController;

public class ResumeButtonListener extends ChangeListener {
    public final ResumeGamePanel panel;

    public ResumeButtonListener(ResumeGamePanel panel) {
        this.panel = panel;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        ((AndroidAdvertisementController) panel.context.platformFactory).loadRewardedVideoAd();
    }
}
