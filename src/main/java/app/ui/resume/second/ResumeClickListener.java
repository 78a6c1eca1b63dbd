/*
 * Resets the game through CaveGenerator whenever the resume button it is attached to fires a
 * change event, using the game passed at construction.
 */
package app.ui.resume.second;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ResumeClickListener extends ChangeListener {
    public final Game game;

    public ResumeClickListener(SecondResumeRow secondResumeRow, Game game) {
        this.game = game;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        CaveGenerator.resetGame(game);
    }
}
