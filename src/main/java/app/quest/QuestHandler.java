/*
 * Contract for an object that runs one quest while it is played: lifecycle calls, per-update work,
 * tile matching, activity checks and dialog status.
 */
package app.quest;

import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import app.map.grid.Grid;
import dialog.response.ResponseList;

public interface QuestHandler {
    Sprite getSprite(Game game);
    void reset();
    boolean isComplete();
    void start();
    void stop();
    void update();
    boolean matchesTile(Grid grid);
    void onEnter();
    ResponseList getStatus();
    boolean isActive();
    void onExit();
}
