/*
 * Builds the kill streak reward screen with the same body as the rank page: a KillStreakView over
 * four switchable pages for reward items, rank bonuses, breakdown and info. It differs in using an
 * AltButtonGroup for switching, selected-style icon buttons and a ShortcutBar section below.
 * onEnter shows the bonus list whenever bonuses are pending; otherwise it rebuilds the reward list
 * and shows that.
 */
package app.killstreak.rewardpage;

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
import app.ui.AltButtonGroup;
import app.ui.SpriteUtil;
import app.ui.menu.sections.ShortcutBar;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class KillStreakRewardPage extends KillStreakScreen {
	public AltButtonGroup buttonGroup;

	public RankedListView rewardView;
	public ActorButton bonusListButton;
	public ActorButton rewardItemsButton;

	public KillStreakRewardPage(Game game, ScreenScale scaler, ScreenManager screenManager) {
		super(game, scaler, screenManager);

		Stage stage = this.stage;
		Table rootTable = new Table(scaler.skin);
		rootTable.pad(LayoutUtil.computePadding(scaler.disposables, rootTable, scaler, 5));
		rootTable.setFillParent(true);
		stage.addActor(rootTable);

		rootTable.row();

		// BODY

		int gap = scaler.scaled(5);

		Table table = new Table(this.scale.skin);

		table.row();
		table.add(new KillStreakView(game, scaler))
				.fillX().expandX();

		table.row();
		buttonGroup = new AltButtonGroup(this.game, scale);

		rewardView = new KillStreakRewardItem(this.game, scale);
		// The first two page buttons use the selected-style icon; the last two use the variant
		// icon with its flag set to true.
		buttonGroup.pages.add(rewardItemsButton = new ActorButton(
				scale.disposables.selectedIconButton(this.game, SpriteUtil.getSlimeSprite(this.game)),
				scaleActor(rewardView)));

		// Stored so onEnter can select this page when bonuses are waiting.
		buttonGroup.pages.add(bonusListButton = new ActorButton(
				scale.disposables.selectedIconButton(this.game, SpriteUtil.getBlackSkullSprite(this.game)),
				SaveUtils.wrapInPaddedTable(scale, new RankBonusList(this.game, scale))));

		buttonGroup.pages.add(new ActorButton(
				scale.disposables.iconButtonVariant(this.game, this.game.sprites.getSprite("EFFECT_2305_PATTERN_RECTANGULAR_RED"), true),
				SaveUtils.wrapInPaddedTable(scale, new KillStreakBreakdownView(this.game, scale))));

		buttonGroup.pages.add(new ActorButton(
				scale.disposables.iconButtonVariant(this.game, this.game.sprites.getSprite("MONSTER_ELEMENTAL_QUESTION"), true),
				SaveUtils.wrapInPaddedTable(scale, new KillStreakInfoView(this.game, scale))));

		buttonGroup.buildPages();
		table.add(buttonGroup)
				.padTop(gap)
				.expand()
				.fill();

		rootTable.add(table)
				.expand()
				.fill();

		// Starts a new row, padded 5 scaled units above, before the shortcut section is added.
		rootTable.row().padTop(scaler.scaled(5));
		LayoutUtil.addShortcutSection(rootTable, new ShortcutBar(game, scaler, screenManager, ScreenType.KILL_STREAK));
	}

	@Override
	public void onEnter(ScreenType previousScreenType) {
		if (!game.questSystem.bonuses.isEmpty()) {
			buttonGroup.showPageOf(bonusListButton);
		} else {
			// The reward list is rebuilt only when no bonuses are pending, and its container is
			// emptied before populateList runs.
			rewardView.listContainer.clearChildren();
			rewardView.populateList();
			buttonGroup.showPageOf(rewardItemsButton);
		}
	}
}
