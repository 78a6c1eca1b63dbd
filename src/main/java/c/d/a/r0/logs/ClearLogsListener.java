/*
 * Empties the game's shared log buffer when the clear button fires. It also resets the buffer's
 * update stamp to 0, so a LogsTable whose last rendered stamp differs rebuilds its now empty text.
 */
package c.d.a.r0.logs;

import game.core.Game;
import app.log.LogBuffer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ClearLogsListener extends ChangeListener {
    public final Game game;

    public ClearLogsListener(LogsPanel panel, Game game) {
        this.game = game;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        LogBuffer logs = this.game.logs;
        logs.entries.clear();
        logs.lastUpdateTime = 0L;
    }
}
