/*
 * Builds the kill streak rank screen: a padded root table filling the stage holds the
 * KillStreakView summary above an arrow-paged area, followed by an achievements section. The paged
 * area has four pages in order: ranked upgrade items, rank bonus list, breakdown and info, each
 * reached through its icon button. On entering the screen, pending rank bonuses take priority, and
 * the ranked list is rebuilt and shown only when there are none.
 */
package app.killstreak.rankpage;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.killstreak.KillStreakBreakdownView;
import app.killstreak.KillStreakInfoView;
import app.killstreak.KillStreakScreen;
import app.killstreak.KillStreakView;
import app.killstreak.RankBonusList;
import app.killstreak.RankedListView;
import app.layout.LayoutUtil;
import app.save2.SaveUtils;
import app.ui.ActorButton;
import app.ui.ArrowPagedTable;
import app.ui.SpriteUtil;
import game.core.Game;
import ui.menu.screen.AchievementsScreenB;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class KillStreakRankPage extends KillStreakScreen {
	public ArrowPagedTable pagedTable;

	/**
	 * Kept as fields so onEnter can repopulate the ranked list and switch to either the ranked
	 * page or the bonus page.
	 */
	public RankedListView rankedView;
	public ActorButton bonusListButton;
	public ActorButton rankedItemsButton;

	public KillStreakRankPage(Game game, ScreenScale scaler, ScreenManager screenManager) {
		super(game, scaler, screenManager);

		Stage stage = this.stage;
		Table rootTable = new Table(scaler.skin);
		rootTable.pad(LayoutUtil.computePadding(scaler.disposables, rootTable, scaler, 5));
		rootTable.setFillParent(true);
		stage.addActor(rootTable);

		// BODY

		int gap = scaler.scaled(5);

		Table table = new Table(this.scale.skin);

		table.row();
		table.add(new KillStreakView(game, scaler))
				.fillX().expandX()
				.padRight(gap);

		table.row();
		pagedTable = new ArrowPagedTable(this.game, scale);

		rankedView = new KillStreakRankItem(this.game, scale);
		// The ranked view is passed through scaleActor, while the other three pages are wrapped in
		// a padded table.
		pagedTable.pages.add(rankedItemsButton = new ActorButton(
				scale.disposables.iconButton(this.game, SpriteUtil.getSlimeSprite(this.game)),
				scaleActor(rankedView)
		));

		pagedTable.pages.add(bonusListButton = new ActorButton(
				scale.disposables.iconButton(this.game, SpriteUtil.getBlackSkullSprite(this.game)),
				SaveUtils.wrapInPaddedTable(scale, new RankBonusList(this.game, scale))
		));

		pagedTable.pages.add(new ActorButton(
				scale.disposables.iconButtonVariant(this.game, this.game.sprites.getSprite("EFFECT_2305_PATTERN_RECTANGULAR_RED"), false),
				SaveUtils.wrapInPaddedTable(scale, new KillStreakBreakdownView(this.game, scale))
		));

		pagedTable.pages.add(new ActorButton(
				scale.disposables.iconButtonVariant(this.game, this.game.sprites.getSprite("MONSTER_ELEMENTAL_QUESTION"), false),
				SaveUtils.wrapInPaddedTable(scale, new KillStreakInfoView(this.game, scale))
		));

		// Called once all four pages are in pages.
		pagedTable.buildPages();
		table.add(pagedTable)
				.padTop(gap)
				.expand()
				.fill();

		rootTable.add(table)
				.expand()
				.fill();

		LayoutUtil.addSection(
				rootTable, new AchievementsScreenB(game, scaler, screenManager, ScreenType.KILL_STREAK)
		);
	}

	@Override
	public void onEnter(ScreenType previousScreenType) {
		if (!game.questSystem.bonuses.isEmpty()) {
			pagedTable.showPageOf(bonusListButton);
		} else {
			// The container is emptied before populateList runs. While bonuses are pending, the
			// ranked list is left as it was.
			rankedView.listContainer.clearChildren();
			rankedView.populateList();
			pagedTable.showPageOf(rankedItemsButton);
		}
	}
}
