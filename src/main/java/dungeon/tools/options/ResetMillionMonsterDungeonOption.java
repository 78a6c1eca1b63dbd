/*
 * A tool entry that resets the game's million-monster dungeon and then returns to the main screen.
 * Both enabling the button and performing the reset require game.ready to be true and
 * CaveGenerator.hasReachedTierFive to hold. When either check fails, applying only switches
 * screens.
 */
package dungeon.tools.options;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class ResetMillionMonsterDungeonOption extends ToolOption {
    public final ScreenManager action;

    public ResetMillionMonsterDungeonOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                MapFeatureType.MILLION_MONSTER_DUNGEON.getSprite(game),
                "tool_view_title_reset_million_monster_dungeon",
                "tool_view_description_reset_million_monster_dungeon"
        );

        this.action = action;
    }

    @Override
    public void onApply(Game game) {
        // The enabling condition is checked again here, so the reset never runs if that condition
        // is false when apply happens.
        if (game.ready && CaveGenerator.hasReachedTierFive(game)) {
            game.millionMonsterDungeon.reset();
        }

        action.switchTo(action.mainScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return (game.ready && CaveGenerator.hasReachedTierFive(game));
    }
}
