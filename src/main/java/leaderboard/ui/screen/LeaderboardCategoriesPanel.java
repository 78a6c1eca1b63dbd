/*
 * Builds the signed-in content of the leaderboard screen. It is a paged view with one page for
 * each of six leaderboards plus an information page, each opened by its own icon button.
 * SignInGatedPanel calls buildContent when the player is signed in, and again each time the
 * connection changes back to signed in. Each call creates new score panels, and each of those
 * tracks its own leaderboard's version.
 */
package leaderboard.ui.screen;

import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenScale;
import leaderboard.ui.LeaderboardInfoPanel;
import leaderboard.ui.LeaderboardScoresPanel;
import leaderboard.ui.SignInGatedPanel;
import app.ui.ActorButton;
import app.ui.ArrowPagedTable;
import app.ui.PagedTable;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.android.AndroidLeaderboardApi;
import com.solnevan.heroism.sprite.Sprite;

public class LeaderboardCategoriesPanel extends SignInGatedPanel {
  public LeaderboardCategoriesPanel(GameContext game, ScreenScale uiContext) {
    super(game, uiContext);
  }

  @Override
  public void buildContent(Table content) {
    // The combat system's listener is cast to AndroidLeaderboardApi, which supplies the six
    // leaderboards used below.
    AndroidLeaderboardApi leaderboards = (AndroidLeaderboardApi) game.combatSystem.listener;

    // The pages and their buttons follow the order of the add calls below. buildPages runs once
    // all seven pages are in the list.
    PagedTable tabs = new ArrowPagedTable(game, uiContext);
    tabs.pages.add(paged(game, uiContext, "MONSTER_SLIME_MINI_ORANGE_32", new LeaderboardScoresPanel(game, uiContext, leaderboards.killStreakLeaderboard, "leaderboard_kill_streak_title")));
    tabs.pages.add(paged(game, uiContext, "MONSTER_ELEMENTAL_BALL_RED", new LeaderboardScoresPanel(game, uiContext, leaderboards.progressPointsLeaderboard, "leaderboard_progress_points_title")));
    tabs.pages.add(paged(game, uiContext, "PORTAL_ORANGE_SHIMMERING", new LeaderboardScoresPanel(game, uiContext, leaderboards.impossibleDungeonLeaderboard, "leaderboard_impossible_dungeon_level_title")));
    tabs.pages.add(paged(game, uiContext, "DECOR_SKULL_WHITE", new LeaderboardScoresPanel(game, uiContext, leaderboards.deathsLeaderboard, "leaderboard_deaths_title")));
    tabs.pages.add(paged(game, uiContext, "PORTAL_BLUE_SHIMMERING", new LeaderboardScoresPanel(game, uiContext, leaderboards.millionMonsterKillsLeaderboard, "leaderboard_million_monster_dungeon_kills_title")));
    tabs.pages.add(paged(game, uiContext, "EFFECT_2300_BLACK_SKULL_LARGE", new LeaderboardScoresPanel(game, uiContext, leaderboards.infiniteMonsterKillsLeaderboard, "leaderboard_infinite_monster_dungeon_kills_title")));
    tabs.pages.add(paged(game, uiContext, "MONSTER_ELEMENTAL_QUESTION", new LeaderboardInfoPanel(game, uiContext)));
    tabs.buildPages();

    content.add(tabs).expand().fill();
  }

  /**
   * Looks up the sprite by name, builds an icon button variant from it, and pairs that button with
   * the page wrapped in a padded table.
   */
  private static ActorButton paged(GameContext game, ScreenScale uiContext, String spriteName, Actor page) {
    Sprite sprite = game.sprites.getSprite(spriteName);
    return new ActorButton(uiContext.disposables.iconButtonVariant(game, sprite, false), SaveUtils.wrapInPaddedTable(uiContext, page));
  }
}
