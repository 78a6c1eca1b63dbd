/*
 * Handles a change event from the resume button by passing the stored game to
 * CaveGenerator.resetGame. The panel given to the constructor is not kept.
 */
package app.offline.compact;

import app.dungeon.gen.CaveGenerator;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import game.core.Game;

public class ResumeClickListener extends ChangeListener {

    public final Game game;

    public ResumeClickListener(
        CompactOfflineStatsPanel owner,
        Game game
    ) {
        this.game = game;
    }

    @Override
    public void changed(ChangeEvent e, Actor a) {
        CaveGenerator.resetGame(game);
    }

}
