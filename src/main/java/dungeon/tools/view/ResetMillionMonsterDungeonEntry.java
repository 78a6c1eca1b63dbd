/*
 * Tool entry for the million-monster dungeon: when the game is ready and CaveGenerator reports
 * tier five reached, applying resets the cursor controller, and the view then switches to the game
 * screen either way.
 */
package dungeon.tools.view;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class ResetMillionMonsterDungeonEntry extends ToolEntry {

    private final ScreenManager listener;

    public ResetMillionMonsterDungeonEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, MapFeatureType.MILLION_MONSTER_DUNGEON.getSprite(game),
                "tool_view_title_reset_million_monster_dungeon",
                "tool_view_description_reset_million_monster_dungeon");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        // Repeats the enable condition, so a call outside it only changes screens.
        if (game.ready && CaveGenerator.hasReachedTierFive(game)) {
            game.cursorController.reset();
        }

        listener.switchTo(listener.gameScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return game.ready && CaveGenerator.hasReachedTierFive(game);
    }
}
