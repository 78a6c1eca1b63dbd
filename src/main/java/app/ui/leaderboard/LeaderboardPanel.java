/*
 * Builds the leaderboard content as a tabbed, paged table of seven pages: six score pages, each
 * showing one board of the leaderboard API in a LeaderboardScoresPanel under its own title key,
 * and a final info page. Each page pairs an icon button made from a sprite with a padded content
 * table. Tabs appear in the order the pages are added.
 */
package app.ui.leaderboard;

import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenScale;
import leaderboard.ui.LeaderboardInfoPanel;
import leaderboard.ui.LeaderboardScoresPanel;
import leaderboard.ui.SignInGatedPanel;
import app.ui.ActorButton;
import app.ui.PagedTable;
import app.game.core.ui.widget.TabbedPagedTable;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.android.AndroidLeaderboardApi;
import com.solnevan.heroism.sprite.Sprite;

/**
 * Sign-in-gated panel whose content comes only from buildContent; it declares no fields of its own
 * beyond what the parent holds.
 */
public class LeaderboardPanel extends SignInGatedPanel {
    public LeaderboardPanel(Game game, ScreenScale uiContext) {
        super(game, uiContext);
    }

    /**
     * Every score page repeats the same four steps: cast the combat system's api to
     * AndroidLeaderboardApi, look up the tab icon sprite, make an icon button variant from it, and
     * wrap a scores panel for one board in a padded table. The cast requires game.combatSystem.api
     * to be an AndroidLeaderboardApi; any other type throws ClassCastException before any page has
     * been added.
     */
    @Override
    public void buildContent(Table content) {
        ScreenScale ctx = this.uiContext;
        PagedTable pagedTable = new TabbedPagedTable(this.game, ctx);
        Game game = this.game;
        AndroidLeaderboardApi leaderboardApi = (AndroidLeaderboardApi) game.combatSystem.api;
        Sprite sprite = game.sprites.getSprite("MONSTER_SLIME_MINI_ORANGE_32");
        ImageButton imageButton = ctx.scale.iconButtonVariant(game, sprite, true);
        Actor devPanel = SaveUtils.wrapInPaddedTable(ctx, new LeaderboardScoresPanel(game, ctx, leaderboardApi.killStreakLeaderboard, "leaderboard_kill_streak_title"));
        // Icon and content become one page; its index in pages is its tab position, so the
        // kill-streak board is the first tab.
        pagedTable.pages.add(new ActorButton(imageButton, devPanel));
        Game game2 = this.game;
        AndroidLeaderboardApi leaderboardApi2 = (AndroidLeaderboardApi) game2.combatSystem.api;
        Sprite sprite2 = game2.sprites.getSprite("MONSTER_ELEMENTAL_BALL_RED");
        ImageButton imageButton2 = ctx.scale.iconButtonVariant(game2, sprite2, true);
        Actor devPanel2 = SaveUtils.wrapInPaddedTable(ctx, new LeaderboardScoresPanel(game2, ctx, leaderboardApi2.progressPointsLeaderboard, "leaderboard_progress_points_title"));
        pagedTable.pages.add(new ActorButton(imageButton2, devPanel2));
        Game game3 = this.game;
        AndroidLeaderboardApi leaderboardApi3 = (AndroidLeaderboardApi) game3.combatSystem.api;
        Sprite sprite3 = game3.sprites.getSprite("PORTAL_ORANGE_SHIMMERING");
        ImageButton imageButton3 = ctx.scale.iconButtonVariant(game3, sprite3, true);
        Actor devPanel3 = SaveUtils.wrapInPaddedTable(ctx, new LeaderboardScoresPanel(game3, ctx, leaderboardApi3.impossibleDungeonLeaderboard, "leaderboard_impossible_dungeon_level_title"));
        pagedTable.pages.add(new ActorButton(imageButton3, devPanel3));
        Game game4 = this.game;
        AndroidLeaderboardApi leaderboardApi4 = (AndroidLeaderboardApi) game4.combatSystem.api;
        Sprite sprite4 = game4.sprites.getSprite("DECOR_SKULL_WHITE");
        ImageButton imageButton4 = ctx.scale.iconButtonVariant(game4, sprite4, true);
        Actor devPanel4 = SaveUtils.wrapInPaddedTable(ctx, new LeaderboardScoresPanel(game4, ctx, leaderboardApi4.deathsLeaderboard, "leaderboard_deaths_title"));
        pagedTable.pages.add(new ActorButton(imageButton4, devPanel4));
        Game game5 = this.game;
        AndroidLeaderboardApi leaderboardApi5 = (AndroidLeaderboardApi) game5.combatSystem.api;
        Sprite sprite5 = game5.sprites.getSprite("PORTAL_BLUE_SHIMMERING");
        ImageButton imageButton5 = ctx.scale.iconButtonVariant(game5, sprite5, true);
        Actor devPanel5 = SaveUtils.wrapInPaddedTable(ctx, new LeaderboardScoresPanel(game5, ctx, leaderboardApi5.millionMonsterKillsLeaderboard, "leaderboard_million_monster_dungeon_kills_title"));
        pagedTable.pages.add(new ActorButton(imageButton5, devPanel5));
        Game game6 = this.game;
        AndroidLeaderboardApi leaderboardApi6 = (AndroidLeaderboardApi) game6.combatSystem.api;
        Sprite sprite6 = game6.sprites.getSprite("EFFECT_2300_BLACK_SKULL_LARGE");
        ImageButton imageButton6 = ctx.scale.iconButtonVariant(game6, sprite6, true);
        Actor devPanel6 = SaveUtils.wrapInPaddedTable(ctx, new LeaderboardScoresPanel(game6, ctx, leaderboardApi6.infiniteMonsterKillsLeaderboard, "leaderboard_infinite_monster_dungeon_kills_title"));
        pagedTable.pages.add(new ActorButton(imageButton6, devPanel6));
        Game game7 = this.game;
        Sprite sprite7 = game7.sprites.getSprite("MONSTER_ELEMENTAL_QUESTION");
        ImageButton imageButton7 = ctx.scale.iconButtonVariant(game7, sprite7, true);
        // The seventh page shows general leaderboard information and needs no board, so no api
        // cast is made for it.
        Actor devPanel7 = SaveUtils.wrapInPaddedTable(ctx, new LeaderboardInfoPanel(game7, ctx));
        pagedTable.pages.add(new ActorButton(imageButton7, devPanel7));
        // buildPages is called only after all seven pages are in the list, so it sees the full
        // set.
        pagedTable.buildPages();
        // The paged table takes all the space the content cell offers.
        content.add(pagedTable).expand().fill();
    }
}
