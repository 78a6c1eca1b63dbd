/*
 * Handles the fast-travel button: it records a fast-travel transition to the panel's selected
 * feature and then returns to the previous screen.
 */
package c.d.a.r0.map;

import game.core.Game;
import app.action.DungeonTransition;
import app.game.ScreenManager;
import app.map.feature.FeatureData;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class TravelListener extends ChangeListener {

    public final FastTravelPanel panel;
    public final Game game;
    public final ScreenManager map;

    public TravelListener(FastTravelPanel panel, Game game, ScreenManager screenManager) {
        this.panel = panel;
        this.game = game;
        map = screenManager;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        DungeonTransition achievementSystem = game.achievementSystem;
        FeatureData tile = panel.travelInfo.selectedFeature;

        // The type and the destination are set before the screen switch, so the transition is
        // complete when the previous screen resumes.
        achievementSystem.type = DungeonTransition.Type.FAST_TRAVEL;
        achievementSystem.cache = tile;

        map.showScreen(map.previousScreen);
    }
}
