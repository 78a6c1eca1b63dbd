/*
 * Shows game statistics as a column of titled, bordered panels, each holding rows of a translated
 * name and a number. A constructor flag picks the source: the global statistics or the current
 * statistics. The constructor stores scaled column widths first, then createView builds a title
 * row and one panel per section; each panel builder creates its value labels, keeps them in fields
 * and places them through addTableRow. Every draw first runs updateContents, which reads the
 * chosen GameStatistics and rewrites only the labels whose number differs from the value cached at
 * the last draw.
 */
package com.solnevan.heroism.view.statistics.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.statistics.GameStatistics;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;

/**
 * The view is itself the outer Table: a single column whose rows are the title table and then one
 * bordered section panel per row.
 */
public class StatisticsView extends Table {

	/**
	 * Unscaled widths. The constructor passes them through getScaledSize; the left value sizes the
	 * name column's cells and the right value sizes the value labels.
	 */
	private static final int LEFT_COLUMN_WIDTH = 180;
	private static final int RIGHT_COLUMN_WIDTH = 60;

	/**
	 * Supplies the translated strings through lang and both statistics objects; the statistics are
	 * read again on every draw, not copied at construction.
	 */
	private final State state;
	private final ViewContext viewContext;

	/**
	 * Fixed for the view's lifetime. It picks both the title key in createTitleTable and the
	 * statistics object read in updateContents.
	 */
	private final boolean displayGlobalStatistics;
	/**
	 * Scaled widths are stored as long but come from int values in the constructor. They must be
	 * set before createView runs, because createLeftLabel, createRightLabel and addTableRow read
	 * them.
	 */
	private long leftColumnWidth;
	private long rightColumnWidth;

	/**
	 * Each value label is assigned once, by its panel builder during createView, and afterwards
	 * only its text changes, in updateContents; updateContents needs every one of these assigned
	 * before the first draw.
	 */
	private Label partyKillsValue;
	private Label playerKillsValue;
	private Label companionKillsValue;
	private Label rewardKillsValue;
	private Label minionKillsValue;
	private Label bossMonsterKillsValue;

	private Label chestsLootedValue;
	private Label barrelsLootedValue;
	private Label sacksLootedValue;
	private Label potsLootedValue;
	private Label coffinsLootedValue;

	private Label playerDeathsValue;
	private Label minionDeathsValue;

	private Label heroismValue;
	private Label heroismOrbsValue;
	private Label goldValue;

	private Label itemsPurchasedValue;
	private Label itemsSoldValue;

	private Label levelsClearedOfHeroismValue;
	private Label levelsClearedOfMonstersValue;

	private Label doorsOpenedValue;
	private Label criticalHitsValue;
	private Label levelsGainedValue;
	private Label fastTravelsValue;

	private Label areasDiscoveredValue;
	private Label questsValue;
	private Label rewardsEarnedValue;
	private Label rewardVideoErrorsValue;

	private Label itemsFoundCommonValue;
	private Label itemsFoundUncommonValue;
	private Label itemsFoundRareValue;
	private Label itemsFoundHistoricValue;
	private Label itemsFoundAncientValue;

	/**
	 * Holds the last number written into each matching label. The -1 start differs from any
	 * non-negative count, so the first draw writes every label; a getter that returned -1 would
	 * leave its label at the empty text set by createRightLabel.
	 */
	private long displayedPartyKills = -1;
	private long displayedPlayerKills = -1;
	private long displayedCompanionKills = -1;
	private long displayedMinionKills = -1;
	private long displayedRewardKills = -1;
	private long displayedBossMonsterKills = -1;
	private long displayedPlayerDeaths = -1;
	private long displayedMinionDeaths = -1;
	private long displayedHeroism = -1;
	private long displayedGold = -1;
	private long displayedHeroismOrbs = -1;
	private long displayedLevelsClearedOfHeroism = -1;
	private long displayedLevelsClearedOfMonsters = -1;
	private long displayedItemsSold = -1;
	private long displayedItemsPurchased = -1;
	private long displayedBarrelsLootedValue = -1;
	private long displayedSacksLootedValue = -1;
	private long displayedPotsLootedValue = -1;
	private long displayedCoffinsLootedValue = -1;
	private long displayedChestsLootedValue = -1;
	private long displayedDoorsOpenedValue = -1;
	private long displayedCriticalHitsValue = -1;
	private long displayedLevelsGainedValue = -1;
	private long displayedFastTravelsValue = -1;
	private long displayedAreasDiscovered = -1;
	private long displayedQuests = -1;
	private long displayedItemsFoundCommon = -1;
	private long displayedItemsFoundUncommon = -1;
	private long displayedItemsFoundRare = -1;
	private long displayedItemsFoundHistoric = -1;
	private long displayedItemsFoundAncient = -1;
	private long displayedRewardsEarned = -1;
	private long displayedRewardVideoErrors = -1;

	public StatisticsView(State state, ViewContext viewContext, boolean displayGlobalStatistics) {
		// Passing the skin to Table makes getSkin() return it, which the title and row labels rely
		// on.
		super(viewContext.SKIN);

		this.state = state;
		this.viewContext = viewContext;
		this.displayGlobalStatistics = displayGlobalStatistics;

		// This must come before createView: the row builders read leftColumnWidth and
		// rightColumnWidth, which would still be 0 if the order were swapped.
		setColumnWidths(viewContext.getScaledSize(LEFT_COLUMN_WIDTH), viewContext.getScaledSize(RIGHT_COLUMN_WIDTH));

		// createView is protected and called from the constructor, so an override in a subclass
		// runs before that subclass's own field initialisers and constructor body.
		createView();
	}

	protected void createView() {
		// The pads are scaled once here: 5 units between section panels and 10 units above and
		// below the title.
		int panelPadSize = viewContext.getScaledSize(5);
		int titlePadSize = viewContext.getScaledSize(10);

		// Only the title row gets bottom padding; each later row pads its top, so the kills panel
		// sits just below the title's bottom pad without extra space.
		row().padBottom(titlePadSize).padTop(titlePadSize);
		// expandX and fillX on every row make all panels stretch to this table's full width, so
		// their left and right edges line up.
		add(createTitleTable()).expandX().fillX();

		row();
		add(createKillsTable()).expandX().fillX();

		// Panels are stacked in this order on screen; the order of the blocks in updateContents
		// has no effect on layout.
		row().padTop(panelPadSize);
		add(createDeathTable()).expandX().fillX();

		row().padTop(panelPadSize);
		add(createCoinsTable()).expandX().fillX();

		row().padTop(panelPadSize);
		add(createShopTable()).expandX().fillX();

		row().padTop(panelPadSize);
		add(createLootingTable()).expandX().fillX();

		row().padTop(panelPadSize);
		add(createMiscTable()).expandX().fillX();

		row().padTop(panelPadSize);
		add(createLevelClearedTable()).expandX().fillX();

		row().padTop(panelPadSize);
		add(createItemsTable()).expandX().fillX();

		row().padTop(panelPadSize);
		add(createDiscoveryTable()).expandX().fillX();

		row().padTop(panelPadSize);
		add(createQuestsTable()).expandX().fillX();

		row().padTop(panelPadSize);
		add(createRewardsTable()).expandX().fillX();
	}

	/**
	 * Called only from the constructor. The int arguments widen to the long fields.
	 */
	private void setColumnWidths(int leftColumnWidth, int rightColumnWidth) {
		this.leftColumnWidth = leftColumnWidth;
		this.rightColumnWidth = rightColumnWidth;
	}

	public State getState() {
		return state;
	}

	/**
	 * The panel builders get the context through this accessor; it returns the same object as the
	 * viewContext field.
	 */
	public ViewContext getViewContext() {
		return viewContext;
	}

	/**
	 * Refreshing inside draw ties the label text to the frame: the numbers shown are the ones read
	 * just before this frame's rendering.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// This must come before super.draw, so that changed texts are drawn in the same frame
		// rather than one frame late.
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		// The source is chosen again on every call, so if state.statistics or
		// globalState.globalStatistics is replaced by a new object, the next draw reads the new
		// one.
		GameStatistics gameStatistics = this.displayGlobalStatistics
				? state.globalState.globalStatistics
				: state.statistics;

		// Every block follows the same compare-then-set pattern. For example, if the first draw
		// reads 12 party kills, -1 differs from 12, so the cache becomes 12 and the label gets
		// Formatter.formatSmall(12); on the next frame 12 equals 12 and setText is skipped. The
		// label text therefore changes only when its count changes.
		long partyKills = gameStatistics.getPartyKills();
		if (displayedPartyKills != partyKills) {
			displayedPartyKills = partyKills;
			partyKillsValue.setText(Formatter.formatSmall(partyKills));
		}
		long playerKills = gameStatistics.getPlayerKills();
		if (displayedPlayerKills != playerKills) {
			displayedPlayerKills = playerKills;
			playerKillsValue.setText(Formatter.formatSmall(playerKills));
		}
		long companionKills = gameStatistics.getCompanionKills();
		if (displayedCompanionKills != companionKills) {
			displayedCompanionKills = companionKills;
			companionKillsValue.setText(Formatter.formatSmall(companionKills));
		}
		long minionKills = gameStatistics.getMinionKills();
		if (displayedMinionKills != minionKills) {
			displayedMinionKills = minionKills;
			minionKillsValue.setText(Formatter.formatSmall(minionKills));
		}
		long rewardKills = gameStatistics.getRewardKills();
		if (displayedRewardKills != rewardKills) {
			displayedRewardKills = rewardKills;
			rewardKillsValue.setText(Formatter.formatSmall(rewardKills));
		}
		long bossMonsterKills = gameStatistics.getBossMonsterKills();
		if (displayedBossMonsterKills != bossMonsterKills) {
			displayedBossMonsterKills = bossMonsterKills;
			bossMonsterKillsValue.setText(Formatter.formatSmall(bossMonsterKills));
		}

		// Death counts feed the two labels that createDeathTable places in the deaths panel.
		long playerDeaths = gameStatistics.getPlayerDeaths();
		if (displayedPlayerDeaths != playerDeaths) {
			displayedPlayerDeaths = playerDeaths;
			playerDeathsValue.setText(Formatter.formatSmall(playerDeaths));
		}
		long minionDeaths = gameStatistics.getMinionDeaths();
		if (displayedMinionDeaths != minionDeaths) {
			displayedMinionDeaths = minionDeaths;
			minionDeathsValue.setText(Formatter.formatSmall(minionDeaths));
		}

		// The three values here come from getHeroismFound, getHeroismOrbsFound and getGoldFound
		// and fill the coins panel.
		long heroism = gameStatistics.getHeroismFound();
		if (displayedHeroism != heroism) {
			displayedHeroism = heroism;
			heroismValue.setText(Formatter.formatSmall(heroism));
		}
		long heroismOrbs = gameStatistics.getHeroismOrbsFound();
		if (displayedHeroismOrbs != heroismOrbs) {
			displayedHeroismOrbs = heroismOrbs;
			heroismOrbsValue.setText(Formatter.formatSmall(heroismOrbs));
		}
		long gold = gameStatistics.getGoldFound();
		if (displayedGold != gold) {
			displayedGold = gold;
			goldValue.setText(Formatter.formatSmall(gold));
		}

		long itemsPurchased = gameStatistics.getItemsPurchased();
		if (displayedItemsPurchased != itemsPurchased) {
			displayedItemsPurchased = itemsPurchased;
			itemsPurchasedValue.setText(Formatter.formatSmall(itemsPurchased));
		}
		long itemsSold = gameStatistics.getItemsSold();
		if (displayedItemsSold != itemsSold) {
			displayedItemsSold = itemsSold;
			itemsSoldValue.setText(Formatter.formatSmall(itemsSold));
		}

		// Each looted count is compared against its own cached field; sharing a field between two
		// counters would stop one of them from refreshing.
		long barrelsLooted = gameStatistics.getBarrelsLooted();
		if (displayedBarrelsLootedValue != barrelsLooted) {
			displayedBarrelsLootedValue = barrelsLooted;
			barrelsLootedValue.setText(Formatter.formatSmall(barrelsLooted));
		}
		long sacksLooted = gameStatistics.getSacksLooted();
		if (displayedSacksLootedValue != sacksLooted) {
			displayedSacksLootedValue = sacksLooted;
			sacksLootedValue.setText(Formatter.formatSmall(sacksLooted));
		}
		long potsLooted = gameStatistics.getPotsLooted();
		if (displayedPotsLootedValue != potsLooted) {
			displayedPotsLootedValue = potsLooted;
			potsLootedValue.setText(Formatter.formatSmall(potsLooted));
		}
		long coffinsLooted = gameStatistics.getCoffinsLooted();
		if (displayedCoffinsLootedValue != coffinsLooted) {
			displayedCoffinsLootedValue = coffinsLooted;
			coffinsLootedValue.setText(Formatter.formatSmall(coffinsLooted));
		}
		long chestsLooted = gameStatistics.getChestsLooted();
		if (displayedChestsLootedValue != chestsLooted) {
			displayedChestsLootedValue = chestsLooted;
			chestsLootedValue.setText(Formatter.formatSmall(chestsLooted));
		}

		long doorsOpened = gameStatistics.getDoorsOpened();
		if (displayedDoorsOpenedValue != doorsOpened) {
			displayedDoorsOpenedValue = doorsOpened;
			doorsOpenedValue.setText(Formatter.formatSmall(doorsOpened));
		}
		long criticalHits = gameStatistics.getCriticalHits();
		if (displayedCriticalHitsValue != criticalHits) {
			displayedCriticalHitsValue = criticalHits;
			criticalHitsValue.setText(Formatter.formatSmall(criticalHits));
		}
		long levelsGained = gameStatistics.getLevelsGained();
		if (displayedLevelsGainedValue != levelsGained) {
			displayedLevelsGainedValue = levelsGained;
			levelsGainedValue.setText(Formatter.formatSmall(levelsGained));
		}
		long fastTravels = gameStatistics.getFastTravels();
		if (displayedFastTravelsValue != fastTravels) {
			displayedFastTravelsValue = fastTravels;
			fastTravelsValue.setText(Formatter.formatSmall(fastTravels));
		}

		long levelsClearedOfHeroism = gameStatistics.getLevelsClearedOfHeroism();
		if (displayedLevelsClearedOfHeroism != levelsClearedOfHeroism) {
			displayedLevelsClearedOfHeroism = levelsClearedOfHeroism;
			levelsClearedOfHeroismValue.setText(Formatter.formatSmall(levelsClearedOfHeroism));
		}
		long levelsClearedOfMonsters = gameStatistics.getLevelsClearedOfMonsters();
		if (displayedLevelsClearedOfMonsters != levelsClearedOfMonsters) {
			displayedLevelsClearedOfMonsters = levelsClearedOfMonsters;
			levelsClearedOfMonstersValue.setText(Formatter.formatSmall(levelsClearedOfMonsters));
		}

		long areasDiscovered = gameStatistics.getAreasDiscovered();
		if (displayedAreasDiscovered != areasDiscovered) {
			displayedAreasDiscovered = areasDiscovered;
			areasDiscoveredValue.setText(Formatter.formatSmall(areasDiscovered));
		}
		// The completed-quest count from getQuestsCompleted goes to questsValue, the only row in
		// the quests panel.
		long quests = gameStatistics.getQuestsCompleted();
		if (displayedQuests != quests) {
			displayedQuests = quests;
			questsValue.setText(Formatter.formatSmall(quests));
		}

		long rewardsEarned = gameStatistics.getRewardsEarned();
		if (displayedRewardsEarned != rewardsEarned) {
			displayedRewardsEarned = rewardsEarned;
			rewardsEarnedValue.setText(Formatter.formatSmall(rewardsEarned));
		}
		long rewardVideoErrors = gameStatistics.getRewardVideoErrors();
		if (displayedRewardVideoErrors != rewardVideoErrors) {
			displayedRewardVideoErrors = rewardVideoErrors;
			rewardVideoErrorsValue.setText(Formatter.formatSmall(rewardVideoErrors));
		}

		// The counts per item rarity fill the item drops panel built by createItemsTable, one
		// label per getter.
		long itemsFoundCommon = gameStatistics.getItemsFoundCommon();
		if (displayedItemsFoundCommon != itemsFoundCommon) {
			displayedItemsFoundCommon = itemsFoundCommon;
			itemsFoundCommonValue.setText(Formatter.formatSmall(itemsFoundCommon));
		}
		long itemsFoundUncommon = gameStatistics.getItemsFoundUncommon();
		if (displayedItemsFoundUncommon != itemsFoundUncommon) {
			displayedItemsFoundUncommon = itemsFoundUncommon;
			itemsFoundUncommonValue.setText(Formatter.formatSmall(itemsFoundUncommon));
		}
		long itemsFoundRare = gameStatistics.getItemsFoundRare();
		if (displayedItemsFoundRare != itemsFoundRare) {
			displayedItemsFoundRare = itemsFoundRare;
			itemsFoundRareValue.setText(Formatter.formatSmall(itemsFoundRare));
		}
		long itemsFoundHistoric = gameStatistics.getItemsFoundHistoric();
		if (displayedItemsFoundHistoric != itemsFoundHistoric) {
			displayedItemsFoundHistoric = itemsFoundHistoric;
			itemsFoundHistoricValue.setText(Formatter.formatSmall(itemsFoundHistoric));
		}
		long itemsFoundAncient = gameStatistics.getItemsFoundAncient();
		if (displayedItemsFoundAncient != itemsFoundAncient) {
			displayedItemsFoundAncient = itemsFoundAncient;
			itemsFoundAncientValue.setText(Formatter.formatSmall(itemsFoundAncient));
		}
	}

	/**
	 * Returns a one-cell table holding the centered title; it is protected, unlike the panel
	 * builders.
	 */
	protected Actor createTitleTable() {
		Table table = new Table(viewContext.SKIN);
		table.row();

		// The lang key depends on displayGlobalStatistics, so the heading states which of the two
		// statistics sources the numbers come from.
		String title = (this.displayGlobalStatistics)
				? state.lang.get("statistics_view_global_title")
				: state.lang.get("statistics_view_title");
		Label titleLabel = new Label(title, getSkin());
		titleLabel.setColor(DawnBringer.WHITE);
		// Centering works because the cell fills the full width through expandX and fillX, so the
		// label is as wide as the view.
		titleLabel.setAlignment(Align.center);
		table.add(titleLabel).expandX().fillX();

		return table;
	}

	/**
	 * Every panel builder follows this shape: a new Table with the skin, the bordered panel
	 * background, a section title row, then one row per counter. Each value label is stored in its
	 * field before it is added, so the instance updateContents writes to is the one placed in the
	 * table.
	 */
	private Table createKillsTable() {
		ViewContext uiContext = getViewContext();

		Table killsTable = new Table(uiContext.SKIN);
		killsTable.setBackground(uiContext.viewHelper.getBorderedPanelDrawable());

		// The title row comes first and spans both columns, so the rows that follow line up under
		// it as name and value.
		addSectionTitleRow(killsTable, "statistics_view_section_title_kills");
		partyKillsValue = createRightLabel();
		addTableRow(killsTable, "statistics_party_kills", partyKillsValue);
		playerKillsValue = createRightLabel();
		addTableRow(killsTable, "statistics_player_kills", playerKillsValue);
		companionKillsValue = createRightLabel();
		addTableRow(killsTable, "statistics_companion_kills", companionKillsValue);
		rewardKillsValue = createRightLabel();
		addTableRow(killsTable, "statistics_reward_kills", rewardKillsValue);
		bossMonsterKillsValue = createRightLabel();
		addTableRow(killsTable, "statistics_boss_monster_kills", bossMonsterKillsValue);
		minionKillsValue = createRightLabel();
		addTableRow(killsTable, "statistics_minion_kills", minionKillsValue);

		return killsTable;
	}

	/**
	 * Deaths panel: player deaths and minion deaths, read by getPlayerDeaths and getMinionDeaths.
	 */
	private Table createDeathTable() {
		ViewContext uiContext = getViewContext();

		Table deathsTable = new Table(uiContext.SKIN);
		deathsTable.setBackground(uiContext.viewHelper.getBorderedPanelDrawable());

		addSectionTitleRow(deathsTable, "statistics_view_section_title_deaths");
		playerDeathsValue = createRightLabel();
		addTableRow(deathsTable, "statistics_player_deaths", playerDeathsValue);
		minionDeathsValue = createRightLabel();
		addTableRow(deathsTable, "statistics_minion_deaths", minionDeathsValue);

		return deathsTable;
	}

	/**
	 * Coins panel: heroism, heroism orbs and gold found.
	 */
	private Table createCoinsTable() {
		ViewContext uiContext = getViewContext();

		Table coinsTable = new Table(uiContext.SKIN);
		coinsTable.setBackground(uiContext.viewHelper.getBorderedPanelDrawable());

		addSectionTitleRow(coinsTable, "statistics_view_section_title_coins");
		heroismValue = createRightLabel();
		addTableRow(coinsTable, "statistics_heroism_found", heroismValue);
		heroismOrbsValue = createRightLabel();
		addTableRow(coinsTable, "statistics_heroism_orbs_found", heroismOrbsValue);
		goldValue = createRightLabel();
		addTableRow(coinsTable, "statistics_gold_found", goldValue);

		return coinsTable;
	}

	/**
	 * Item shop panel: items purchased and items sold.
	 */
	private Table createShopTable() {
		ViewContext uiContext = getViewContext();

		Table shopTable = new Table(uiContext.SKIN);
		shopTable.setBackground(uiContext.viewHelper.getBorderedPanelDrawable());

		addSectionTitleRow(shopTable, "statistics_view_section_title_item_shop");
		itemsPurchasedValue = createRightLabel();
		addTableRow(shopTable, "statistics_items_purchased", itemsPurchasedValue);
		itemsSoldValue = createRightLabel();
		addTableRow(shopTable, "statistics_items_sold", itemsSoldValue);

		return shopTable;
	}

	/**
	 * Clearing panel: levels cleared of heroism and levels cleared of monsters.
	 */
	private Table createLevelClearedTable() {
		ViewContext uiContext = getViewContext();

		Table levelClearedTable = new Table(uiContext.SKIN);
		levelClearedTable.setBackground(uiContext.viewHelper.getBorderedPanelDrawable());

		addSectionTitleRow(levelClearedTable, "statistics_view_section_title_clearing");
		levelsClearedOfHeroismValue = createRightLabel();
		addTableRow(levelClearedTable, "statistics_levels_cleared_of_heroism", levelsClearedOfHeroismValue);
		levelsClearedOfMonstersValue = createRightLabel();
		addTableRow(levelClearedTable, "statistics_levels_cleared_of_monsters", levelsClearedOfMonstersValue);

		return levelClearedTable;
	}

	/**
	 * Looting panel; its rows go chests, barrels, sacks, pots and coffins, which is a different
	 * order from the checks in updateContents.
	 */
	private Table createLootingTable() {
		ViewContext uiContext = getViewContext();

		Table lootingTable = new Table(uiContext.SKIN);
		lootingTable.setBackground(uiContext.viewHelper.getBorderedPanelDrawable());

		addSectionTitleRow(lootingTable, "statistics_view_section_title_looting");
		chestsLootedValue = createRightLabel();
		addTableRow(lootingTable, "statistics_chests_looted", chestsLootedValue);
		barrelsLootedValue = createRightLabel();
		addTableRow(lootingTable, "statistics_barrels_looted", barrelsLootedValue);
		sacksLootedValue = createRightLabel();
		addTableRow(lootingTable, "statistics_sacks_looted", sacksLootedValue);
		potsLootedValue = createRightLabel();
		addTableRow(lootingTable, "statistics_pots_looted", potsLootedValue);
		coffinsLootedValue = createRightLabel();
		addTableRow(lootingTable, "statistics_coffins_looted", coffinsLootedValue);

		return lootingTable;
	}

	/**
	 * Misc panel: doors opened, critical hits, levels gained and fast travels.
	 */
	private Table createMiscTable() {
		ViewContext uiContext = getViewContext();

		Table miscTable = new Table(uiContext.SKIN);
		miscTable.setBackground(uiContext.viewHelper.getBorderedPanelDrawable());

		addSectionTitleRow(miscTable, "statistics_view_section_title_misc");
		doorsOpenedValue = createRightLabel();
		addTableRow(miscTable, "statistics_doors_opened", doorsOpenedValue);
		criticalHitsValue = createRightLabel();
		addTableRow(miscTable, "statistics_critical_hits", criticalHitsValue);
		levelsGainedValue = createRightLabel();
		addTableRow(miscTable, "statistics_levels_gained", levelsGainedValue);
		fastTravelsValue = createRightLabel();
		addTableRow(miscTable, "statistics_fast_travels", fastTravelsValue);

		return miscTable;
	}

	/**
	 * Discovery panel with a single row, fed by getAreasDiscovered.
	 */
	private Table createDiscoveryTable() {
		ViewContext uiContext = getViewContext();

		Table discoveryTable = new Table(uiContext.SKIN);
		discoveryTable.setBackground(uiContext.viewHelper.getBorderedPanelDrawable());

		addSectionTitleRow(discoveryTable, "statistics_view_section_title_discovery");
		areasDiscoveredValue = createRightLabel();
		addTableRow(discoveryTable, "statistics_areas_discovered", areasDiscoveredValue);

		return discoveryTable;
	}

	/**
	 * Quests panel with a single row; the key is used as it stands to look up the row's name.
	 */
	private Table createQuestsTable() {
		ViewContext uiContext = getViewContext();

		Table questsTable = new Table(uiContext.SKIN);
		questsTable.setBackground(uiContext.viewHelper.getBorderedPanelDrawable());

		addSectionTitleRow(questsTable, "statistics_view_section_title_quests");
		questsValue = createRightLabel();
		addTableRow(questsTable, "statistics_areas_quests_completed", questsValue);

		return questsTable;
	}

	/**
	 * Rewards panel: rewards earned and reward video errors.
	 */
	private Table createRewardsTable() {
		ViewContext uiContext = getViewContext();

		Table rewardsTable = new Table(uiContext.SKIN);
		rewardsTable.setBackground(uiContext.viewHelper.getBorderedPanelDrawable());

		addSectionTitleRow(rewardsTable, "statistics_view_section_title_rewards");
		rewardsEarnedValue = createRightLabel();
		addTableRow(rewardsTable, "statistics_rewards_earned", rewardsEarnedValue);
		rewardVideoErrorsValue = createRightLabel();
		addTableRow(rewardsTable, "statistics_reward_video_errors", rewardVideoErrorsValue);

		return rewardsTable;
	}

	/**
	 * Item drops panel, one row per rarity from common to ancient, in the same order as the
	 * getters in updateContents.
	 */
	private Table createItemsTable() {
		ViewContext uiContext = getViewContext();

		Table dropTable = new Table(uiContext.SKIN);
		dropTable.setBackground(uiContext.viewHelper.getBorderedPanelDrawable());

		addSectionTitleRow(dropTable, "statistics_view_section_title_item_drops");
		itemsFoundCommonValue = createRightLabel();
		addTableRow(dropTable, "statistics_items_found_common", itemsFoundCommonValue);
		itemsFoundUncommonValue = createRightLabel();
		addTableRow(dropTable, "statistics_items_found_uncommon", itemsFoundUncommonValue);
		itemsFoundRareValue = createRightLabel();
		addTableRow(dropTable, "statistics_items_found_rare", itemsFoundRareValue);
		itemsFoundHistoricValue = createRightLabel();
		addTableRow(dropTable, "statistics_items_found_historic", itemsFoundHistoricValue);
		itemsFoundAncientValue = createRightLabel();
		addTableRow(dropTable, "statistics_items_found_ancient", itemsFoundAncientValue);

		return dropTable;
	}

	/**
	 * Adds a full-width heading row. colspan(2) lets it cover both the name cell and the value
	 * cell of the rows below, and its blue-gray color sets it apart from the white view title.
	 */
	private void addSectionTitleRow(Table table, String labelKey) {
		// Each section row pads 5 scaled units on every side, the same as the data rows.
		table.row().pad(viewContext.getScaledSize(5));
		Label titleLabel = new Label(state.lang.get(labelKey), viewContext.SKIN);
		titleLabel.setColor(DawnBringer.BLUE_GRAY);
		table.add(titleLabel).colspan(2).expandX().fillX();
	}

	/**
	 * Adds one data row: a fixed-width name cell, then a value cell that takes the remaining
	 * width. The label passed in must already be stored in its field, because updateContents finds
	 * it only through that field.
	 */
	private void addTableRow(Table table, String labelKey, Label valueLabel) {
		table.row().pad(viewContext.getScaledSize(5));
		// The cell width, not the label's own setWidth, is what the table layout applies, so every
		// name column in every panel gets the same scaled width and the value columns start at the
		// same x.
		table.add(createLeftLabel(labelKey)).width(this.leftColumnWidth);
		// With fillX the value label spans the rest of the row, and its right alignment puts the
		// number at the panel's right edge.
		table.add(valueLabel).expandX().fillX();
	}

	/**
	 * Builds the translated name for one row; its width matches the cell width set in addTableRow.
	 */
	private Label createLeftLabel(String labelKey) {
		Label label = new Label(state.lang.get(labelKey), getSkin());
		label.setWidth(this.leftColumnWidth);

		return label;
	}

	/**
	 * Starts with empty text; the first draw fills it, because the -1 cache never equals a
	 * non-negative count.
	 */
	private Label createRightLabel() {
		Label label = new Label("",  getSkin());
		label.setWidth(this.rightColumnWidth);
		// Right alignment keeps numbers of different length flush against the same edge.
		label.setAlignment(Align.right);

		return label;
	}
}
