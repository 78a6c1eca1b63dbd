/*
 * Shows a fixed set of player statistics as labelled numbers, grouped into captioned sections
 * inside a scene2d table. The constructor builds the whole layout once. It adds a title row, then
 * one nested table per section, and each entry pairs a localized name with a right-aligned value
 * label kept in a field. On every frame, draw() reads the current counters from one stats object,
 * which is the global stats in settings or game.effectsSystem depending on the global flag. It
 * rewrites only the labels whose value moved since the last frame, using the last* cache fields,
 * and then lets Table draw the result.
 */
package c.d.a.r0.h1.statistics;

import game.core.GameContext;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import c.d.a.l0.stats.PlayerStats;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * The children are created only in the constructor and never removed, so the set of rows is fixed;
 * draw() changes only the text of existing value labels.
 */
public class StatisticsView extends Table {
    // Last values shown; -1 forces the first update in draw()
    public long lastPartyKills = -1;
    public long lastPlayerKills = -1;
    public long lastCompanionKills = -1;
    public long lastMinionKills = -1;
    public long lastRewardKills = -1;
    public long lastBossKills = -1;
    public long lastPlayerDeaths = -1;
    public long lastMinionDeaths = -1;
    /**
     * Heroism and gold are doubles compared with exact inequality, so any change, even a
     * fractional one, rewrites the label.
     */
    public double lastHeroismFound = -1;
    public double lastGoldFound = -1;
    public long lastHeroismOrbs = -1;
    public long lastPartyMaxKillStreak = -1;
    public long lastMaxConsecutiveRapidKills = -1;
    public long lastLevelsClearedOfHeroism = -1;
    public long lastLevelsClearedOfMonsters = -1;
    public long lastItemsSold = -1;
    public long lastItemsPurchased = -1;
    public long lastBarrelsLooted = -1;
    public long lastSacksLooted = -1;
    public long lastPotsLooted = -1;
    public long lastCoffinsLooted = -1;
    public long lastChestsLooted = -1;
    public long lastDoorsOpened = -1;
    public long lastCriticalHits = -1;
    public long lastLevelsGained = -1;
    public long lastFastTravels = -1;

    /**
     * Same sentinel scheme as the fields above, for the misc, dungeon, discovery, quest and reward
     * counters; each cache field pairs with exactly one label and one stat read in draw().
     */
    public long lastArmiesDefeated = -1;
    public long lastDeepestLevelImpossible = -1;
    public long lastDeepestLevelMillion = -1;
    public long lastTotalKillsMillion = -1;
    public long lastTotalKillsInfinite = -1;

    public long lastAreasDiscovered = -1;
    public long lastQuestsCompleted = -1;
    public long lastItemsFound = -1;
    public long lastRewardsEarned = -1;
    public long lastRewardVideoErrors = -1;

    /**
     * Source of localized strings (textFormatter.strings), of the global stats
     * (settings.globalStats) and of the non-global stats object (effectsSystem).
     */
    public final GameContext game;
    /**
     * Supplies the skin, the section background drawable and the scaled() sizing used for every
     * width and pad in this view.
     */
    public final ScreenScale context;

    /**
     * Fixed at construction; it picks the title string key once and the stats source on every
     * draw.
     */
    public final boolean global;

    /**
     * Scaled once in the constructor and used as the fixed cell width for every entry name, so the
     * names line up in one column across all sections.
     */
    public long labelWidth;
    /**
     * Applied to each value label before it is added; the value cell also expands and fills, so
     * the layout may make it wider than this.
     */
    public long valueWidth;

    /**
     * Each label field is assigned inline in the addEntry calls of the constructor, and draw()
     * writes into that same instance, so replacing a field after construction would leave the
     * shown label unchanged.
     */
    public Label partyKillsLabel;
    public Label playerKillsLabel;
    public Label companionKillsLabel;
    public Label rewardKillsLabel;
    public Label bossKillsLabel;
    public Label minionKillsLabel;
    public Label partyMaxKillStreakLabel;
    public Label maxConsecutiveRapidKillsLabel;
    public Label playerDeathsLabel;
    public Label minionDeathsLabel;
    public Label heroismFoundLabel;
    public Label heroismOrbsLabel;
    public Label goldFoundLabel;
    public Label itemsFoundLabel;
    public Label itemsPurchasedLabel;
    public Label itemsSoldLabel;
    public Label chestsLootedLabel;
    public Label barrelsLootedLabel;
    public Label sacksLootedLabel;
    public Label potsLootedLabel;
    public Label coffinsLootedLabel;
    public Label doorsOpenedLabel;
    public Label criticalHitsLabel;
    public Label levelsGainedLabel;
    public Label fastTravelsLabel;
    public Label armiesDefeatedLabel;
    public Label deepestLevelImpossibleLabel;
    public Label deepestLevelMillionLabel;
    public Label totalKillsMillionLabel;
    public Label totalKillsInfiniteLabel;
    public Label levelsClearedOfHeroismLabel;
    public Label levelsClearedOfMonstersLabel;
    public Label areasDiscoveredLabel;
    public Label questsCompletedLabel;
    public Label rewardsEarnedLabel;
    public Label rewardVideoErrorsLabel;

    /**
     * The order of the addEntry calls below sets the order on screen; the order of the checks in
     * draw() has no effect on layout.
     */
    public StatisticsView(GameContext game,
                          ScreenScale context, boolean global) {
        // Passing context.skin to Table makes getSkin() return the same skin that the helper
        // methods read from context, so labels built either way share one style.
        super(context.skin);
        this.game = game;
        this.context = context;
        this.global = global;

        labelWidth = context.scaled(180);
        valueWidth = context.scaled(60);

        // Section gaps use padItemsY, and the title row uses the larger padSectionsY above and
        // below.
        int padItemsY = context.scaled(5);
        int padSectionsY = context.scaled(10);

        row().padBottom(padSectionsY)
                .padTop(padSectionsY);

        Table captionTable = new Table(context.skin);

        captionTable.row();
        // The global view and the per-session view differ only in this title key and in the stats
        // source chosen in draw(); a missing string shows as an empty title rather than failing.
        String caption = global ? game.textFormatter.strings.find("statistics_view_global_title") : game.textFormatter.strings.find("statistics_view_title");
        Label captionLabel = new Label(caption != null ? caption : "", getSkin());
        captionLabel.setColor(OverlayColors.titleColor);
        captionTable.add(captionLabel).center();

        // The caption table fills the full row width; row() then starts the first section on its
        // own row.
        add(captionTable).expandX()
                .fillX();
        row();

        // Each section is its own Table with the shared section background, added into a single
        // cell of this view, so sections stack one per row and keep separate backgrounds.
        Table killsTable = new Table(context.skin);
        killsTable.setBackground(context.drawables.sectionBackground);
        addCaption(killsTable, "statistics_view_section_title_kills");

        // The assignment inside the argument stores the new label in its field before addEntry
        // places it, tying the field draw() updates to the label on screen.
        addEntry(killsTable, "statistics_party_kills", partyKillsLabel = createValueLabel());
        addEntry(killsTable, "statistics_player_kills", playerKillsLabel = createValueLabel());
        addEntry(killsTable, "statistics_companion_kills", companionKillsLabel = createValueLabel());
        addEntry(killsTable, "statistics_reward_kills", rewardKillsLabel = createValueLabel());
        addEntry(killsTable, "statistics_boss_monster_kills", bossKillsLabel = createValueLabel());
        addEntry(killsTable, "statistics_minion_kills", minionKillsLabel = createValueLabel());
        add(killsTable).expandX()
                .fillX();
        // Pad on the new row puts a gap of padItemsY above the next section; the same pattern
        // follows each section except the last.
        row().padTop(padItemsY);

        Table killStreakTable = new Table(context.skin);
        killStreakTable.setBackground(context.drawables.sectionBackground);
        addCaption(killStreakTable, "statistics_view_section_title_kill_streak");
        addEntry(killStreakTable, "statistics_party_max_kill_streak", partyMaxKillStreakLabel = createValueLabel());
        addEntry(killStreakTable, "statistics_party_max_consecutive_rapid_kills", maxConsecutiveRapidKillsLabel = createValueLabel());
        add(killStreakTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table deathsTable = new Table(context.skin);
        deathsTable.setBackground(context.drawables.sectionBackground);
        addCaption(deathsTable, "statistics_view_section_title_deaths");
        addEntry(deathsTable, "statistics_player_deaths", playerDeathsLabel = createValueLabel());
        addEntry(deathsTable, "statistics_minion_deaths", minionDeathsLabel = createValueLabel());
        add(deathsTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table coinsTable = new Table(context.skin);
        coinsTable.setBackground(context.drawables.sectionBackground);
        addCaption(coinsTable, "statistics_view_section_title_coins");
        addEntry(coinsTable, "statistics_heroism_found", heroismFoundLabel = createValueLabel());
        addEntry(coinsTable, "statistics_heroism_orbs_found", heroismOrbsLabel = createValueLabel());
        addEntry(coinsTable, "statistics_gold_found", goldFoundLabel = createValueLabel());
        add(coinsTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table shopTable = new Table(context.skin);
        shopTable.setBackground(context.drawables.sectionBackground);
        addCaption(shopTable, "statistics_view_section_title_items");
        // Items found appears first in this section even though draw() updates it last; the
        // display order comes from here.
        addEntry(shopTable, "statistics_items_found", itemsFoundLabel = createValueLabel());
        addEntry(shopTable, "statistics_items_purchased", itemsPurchasedLabel = createValueLabel());
        addEntry(shopTable, "statistics_items_sold", itemsSoldLabel = createValueLabel());
        add(shopTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table propsTable = new Table(context.skin);
        propsTable.setBackground(context.drawables.sectionBackground);
        addCaption(propsTable, "statistics_view_section_title_looting");
        addEntry(propsTable, "statistics_chests_looted", chestsLootedLabel = createValueLabel());
        addEntry(propsTable, "statistics_barrels_looted", barrelsLootedLabel = createValueLabel());
        addEntry(propsTable, "statistics_sacks_looted", sacksLootedLabel = createValueLabel());
        addEntry(propsTable, "statistics_pots_looted", potsLootedLabel = createValueLabel());
        addEntry(propsTable, "statistics_coffins_looted", coffinsLootedLabel = createValueLabel());
        add(propsTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table miscTable = new Table(context.skin);
        miscTable.setBackground(context.drawables.sectionBackground);
        addCaption(miscTable, "statistics_view_section_title_misc");
        addEntry(miscTable, "statistics_doors_opened", doorsOpenedLabel = createValueLabel());
        addEntry(miscTable, "statistics_critical_hits", criticalHitsLabel = createValueLabel());
        addEntry(miscTable, "statistics_levels_gained", levelsGainedLabel = createValueLabel());
        addEntry(miscTable, "statistics_fast_travels", fastTravelsLabel = createValueLabel());
        addEntry(miscTable, "statistics_armies_defeated", armiesDefeatedLabel = createValueLabel());
        add(miscTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table impossibleDungeonTable = new Table(context.skin);
        impossibleDungeonTable.setBackground(context.drawables.sectionBackground);
        addCaption(impossibleDungeonTable, "statistics_view_section_title_impossible_dungeon");
        // The same name key is used for the deepest level here and in the million section; only
        // the section caption tells them apart, and each has its own label fed by a different
        // getter.
        addEntry(impossibleDungeonTable, "statistics_deepest_level", deepestLevelImpossibleLabel = createValueLabel());
        add(impossibleDungeonTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table millionDungeonTable = new Table(context.skin);
        millionDungeonTable.setBackground(context.drawables.sectionBackground);
        addCaption(millionDungeonTable, "statistics_view_section_title_million_monster_dungeon");
        addEntry(millionDungeonTable, "statistics_deepest_level", deepestLevelMillionLabel = createValueLabel());
        addEntry(millionDungeonTable, "statistics_total_kills", totalKillsMillionLabel = createValueLabel());
        add(millionDungeonTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table infiniteDungeonTable = new Table(context.skin);
        infiniteDungeonTable.setBackground(context.drawables.sectionBackground);
        addCaption(infiniteDungeonTable, "statistics_view_section_title_infinite_monster_dungeon");
        // The same total-kills key as the million section; the value comes from
        // getTotalKillsInfinite() rather than getTotalKillsMillion().
        addEntry(infiniteDungeonTable, "statistics_total_kills", totalKillsInfiniteLabel = createValueLabel());
        add(infiniteDungeonTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table clearingTable = new Table(context.skin);
        clearingTable.setBackground(context.drawables.sectionBackground);
        addCaption(clearingTable, "statistics_view_section_title_clearing");
        addEntry(clearingTable, "statistics_levels_cleared_of_heroism", levelsClearedOfHeroismLabel = createValueLabel());
        addEntry(clearingTable, "statistics_levels_cleared_of_monsters", levelsClearedOfMonstersLabel = createValueLabel());
        add(clearingTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table discoveryTable = new Table(context.skin);
        discoveryTable.setBackground(context.drawables.sectionBackground);
        addCaption(discoveryTable, "statistics_view_section_title_discovery");
        addEntry(discoveryTable, "statistics_areas_discovered", areasDiscoveredLabel = createValueLabel());
        add(discoveryTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table questsTable = new Table(context.skin);
        questsTable.setBackground(context.drawables.sectionBackground);
        addCaption(questsTable, "statistics_view_section_title_quests");
        addEntry(questsTable, "statistics_areas_quests_completed", questsCompletedLabel = createValueLabel());
        add(questsTable).expandX()
                .fillX();
        row().padTop(padItemsY);

        Table rewardsTable = new Table(context.skin);
        rewardsTable.setBackground(context.drawables.sectionBackground);
        addCaption(rewardsTable, "statistics_view_section_title_rewards");
        addEntry(rewardsTable, "statistics_rewards_earned", rewardsEarnedLabel = createValueLabel());
        // Rewards is the last section; no row() follows its add, so nothing is padded below it.
        addEntry(rewardsTable, "statistics_reward_video_errors", rewardVideoErrorsLabel = createValueLabel());

        add(rewardsTable).expandX()
                .fillX();
    }

    /**
     * Starts a new padded row in the given section and adds a caption that spans two columns,
     * matching the name and value pair of every entry row so the caption stretches across both. A
     * key with no string gives an empty caption label instead of a null text.
     */
    public final void addCaption(Table table, String text) {
        table.row().pad(context.scaled(5));

        String str = game.textFormatter.strings.find(text);

        Label entryLabel = new Label(str != null ? str : "", context.skin);
        entryLabel.setColor(OverlayColors.captionColor);
        table.add(entryLabel).expandX()
                .fillX()
                .colspan(2);
    }

    /**
     * Adds one row to the given section: the localized name in a cell of fixed width labelWidth,
     * and the given value label in a cell that takes the remaining width. The caller must pass a
     * label that draw() also updates, or that row's value will stay empty. A key with no string
     * gives an empty name.
     */
    public final void addEntry(Table table, String text, Label valueLabel) {
        table.row().pad(context.scaled(5));

        String str = game.textFormatter.strings.find(text);

        Label entryLabel = new Label(str != null ? str : "", getSkin());
        // The Table cell width set next is what governs the layout; this setWidth only sets the
        // label's own size before layout runs.
        entryLabel.setWidth(labelWidth);
        table.add(entryLabel)
                .width(labelWidth);

        // Expanding and filling lets the value cell take whatever width the name column leaves,
        // and the right alignment set in createValueLabel keeps the digits flush against the right
        // edge.
        table.add(valueLabel)
                .expandX()
                .fillX();

    }

    /**
     * Runs once per frame for the view. It chooses the stats source and compares each counter with
     * its cached last value. Only on a change does it store the new value and format it into the
     * label, which avoids rebuilding label text every frame. Example: partyKills goes from 41 to
     * 42, the check finds 41 != 42, the cache becomes 42 and the label gets the formatted 42. On
     * the next frame 42 == 42, so the label is left alone.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        PlayerStats stats;

        // The source is chosen again on every frame, but the cache is shared, so after a switch of
        // source a label changes only where the new value differs from the cached one; equal
        // values would show the same text anyway.
        if (global) {
            stats = game.settings.globalStats;
        } else {
            stats = game.effectsSystem;
        }

        // Each block below follows the same three steps: read, compare with the cache, then update
        // the cache and the text together so the two never drift apart.
        long partyKills = stats.partyKills;
        if (lastPartyKills != partyKills) {
            lastPartyKills = partyKills;
            partyKillsLabel.setText(NumberFormatter.formatSignedLong(partyKills));
        }

        long playerKills = stats.playerKills;
        if (lastPlayerKills != playerKills) {
            lastPlayerKills = playerKills;
            playerKillsLabel.setText(NumberFormatter.formatSignedLong(playerKills));
        }

        long companionKills = stats.companionKills;
        if (lastCompanionKills != companionKills) {
            lastCompanionKills = companionKills;
            companionKillsLabel.setText(NumberFormatter.formatSignedLong(companionKills));
        }

        long minionKills = stats.minionKills;
        if (lastMinionKills != minionKills) {
            lastMinionKills = minionKills;
            minionKillsLabel.setText(NumberFormatter.formatSignedLong(minionKills));
        }

        long rewardKills = stats.rewardKills;
        if (lastRewardKills != rewardKills) {
            lastRewardKills = rewardKills;
            rewardKillsLabel.setText(NumberFormatter.formatSignedLong(rewardKills));
        }

        long bossKills = stats.bossKills;
        if (lastBossKills != bossKills) {
            lastBossKills = bossKills;
            bossKillsLabel.setText(NumberFormatter.formatSignedLong(bossKills));
        }

        // Some counters are read through getters rather than fields; these getters run on every
        // frame whether or not the value changed.
        long playerDeaths = stats.getPlayerDeaths();
        if (lastPlayerDeaths != playerDeaths) {
            lastPlayerDeaths = playerDeaths;
            playerDeathsLabel.setText(NumberFormatter.formatSignedLong(playerDeaths));
        }

        long minionDeaths = stats.minionDeaths;
        if (lastMinionDeaths != minionDeaths) {
            lastMinionDeaths = minionDeaths;
            minionDeathsLabel.setText(NumberFormatter.formatSignedLong(minionDeaths));
        }

        // Max kill streak comes from a getter while the rapid-kills counter just below is a plain
        // field; both appear in the kill streak section.
        long partyMaxKillStreak = stats.getPartyMaxKillStreak();
        if (lastPartyMaxKillStreak != partyMaxKillStreak) {
            lastPartyMaxKillStreak = partyMaxKillStreak;
            partyMaxKillStreakLabel.setText(NumberFormatter.formatSignedLong(partyMaxKillStreak));
        }

        long maxConsecutiveRapidKills = stats.partyMaxConsecutiveRapidKills;
        if (lastMaxConsecutiveRapidKills != maxConsecutiveRapidKills) {
            lastMaxConsecutiveRapidKills = maxConsecutiveRapidKills;
            maxConsecutiveRapidKillsLabel.setText(NumberFormatter.formatSignedLong(maxConsecutiveRapidKills));
        }

        // Heroism and gold are doubles and go through formatSigned; every other counter is a long
        // formatted with formatSignedLong.
        double heroismFound = stats.heroismFound;
        if (lastHeroismFound != heroismFound) {
            lastHeroismFound = heroismFound;
            heroismFoundLabel.setText(NumberFormatter.formatSigned(heroismFound));
        }

        long heroismOrbs = stats.heroismOrbsFound;
        if (lastHeroismOrbs != heroismOrbs) {
            lastHeroismOrbs = heroismOrbs;
            heroismOrbsLabel.setText(NumberFormatter.formatSignedLong(heroismOrbs));
        }

        double goldFound = stats.goldFound;
        if (lastGoldFound != goldFound) {
            lastGoldFound = goldFound;
            goldFoundLabel.setText(NumberFormatter.formatSigned(goldFound));
        }

        long itemsPurchased = stats.itemsPurchased;
        if (lastItemsPurchased != itemsPurchased) {
            lastItemsPurchased = itemsPurchased;
            itemsPurchasedLabel.setText(NumberFormatter.formatSignedLong(itemsPurchased));
        }

        long itemsSold = stats.itemsSold;
        if (lastItemsSold != itemsSold) {
            lastItemsSold = itemsSold;
            itemsSoldLabel.setText(NumberFormatter.formatSignedLong(itemsSold));
        }

        long barrelsLooted = stats.barrelsLooted;
        if (lastBarrelsLooted != barrelsLooted) {
            lastBarrelsLooted = barrelsLooted;
            barrelsLootedLabel.setText(NumberFormatter.formatSignedLong(barrelsLooted));
        }

        long sacksLooted = stats.sacksLooted;
        if (lastSacksLooted != sacksLooted) {
            lastSacksLooted = sacksLooted;
            sacksLootedLabel.setText(NumberFormatter.formatSignedLong(sacksLooted));
        }

        long potsLooted = stats.potsLooted;
        if (lastPotsLooted != potsLooted) {
            lastPotsLooted = potsLooted;
            potsLootedLabel.setText(NumberFormatter.formatSignedLong(potsLooted));
        }

        long coffinsLooted = stats.coffinsLooted;
        if (lastCoffinsLooted != coffinsLooted) {
            lastCoffinsLooted = coffinsLooted;
            coffinsLootedLabel.setText(NumberFormatter.formatSignedLong(coffinsLooted));
        }

        long chestsLooted = stats.chestsLooted;
        if (lastChestsLooted != chestsLooted) {
            lastChestsLooted = chestsLooted;
            chestsLootedLabel.setText(NumberFormatter.formatSignedLong(chestsLooted));
        }

        long doorsOpened = stats.doorsOpened;
        if (lastDoorsOpened != doorsOpened) {
            lastDoorsOpened = doorsOpened;
            doorsOpenedLabel.setText(NumberFormatter.formatSignedLong(doorsOpened));
        }

        long criticalHits = stats.criticalHits;
        if (lastCriticalHits != criticalHits) {
            lastCriticalHits = criticalHits;
            criticalHitsLabel.setText(NumberFormatter.formatSignedLong(criticalHits));
        }

        long levelsGained = stats.levelsGained;
        if (lastLevelsGained != levelsGained) {
            lastLevelsGained = levelsGained;
            levelsGainedLabel.setText(NumberFormatter.formatSignedLong(levelsGained));
        }

        long fastTravels = stats.fastTravels;
        if (lastFastTravels != fastTravels) {
            lastFastTravels = fastTravels;
            fastTravelsLabel.setText(NumberFormatter.formatSignedLong(fastTravels));
        }

        long armiesDefeated = stats.armiesDefeated;
        if (lastArmiesDefeated != armiesDefeated) {
            lastArmiesDefeated = armiesDefeated;
            armiesDefeatedLabel.setText(NumberFormatter.formatSignedLong(armiesDefeated));
        }

        // The dungeon counters are all read through getters and feed the impossible, million and
        // infinite sections respectively.
        long deepestLevelImpossible = stats.getDeepestLevelImpossible();
        if (lastDeepestLevelImpossible != deepestLevelImpossible) {
            lastDeepestLevelImpossible = deepestLevelImpossible;
            deepestLevelImpossibleLabel.setText(NumberFormatter.formatSignedLong(deepestLevelImpossible));
        }

        long deepestLevelMillion = stats.getDeepestLevelMillion();
        if (lastDeepestLevelMillion != deepestLevelMillion) {
            lastDeepestLevelMillion = deepestLevelMillion;
            deepestLevelMillionLabel.setText(NumberFormatter.formatSignedLong(deepestLevelMillion));
        }

        long totalKillsMillion = stats.getTotalKillsMillion();
        if (lastTotalKillsMillion != totalKillsMillion) {
            lastTotalKillsMillion = totalKillsMillion;
            totalKillsMillionLabel.setText(NumberFormatter.formatSignedLong(totalKillsMillion));
        }

        long totalKillsInfinite = stats.getTotalKillsInfinite();
        if (lastTotalKillsInfinite != totalKillsInfinite) {
            lastTotalKillsInfinite = totalKillsInfinite;
            totalKillsInfiniteLabel.setText(NumberFormatter.formatSignedLong(totalKillsInfinite));
        }

        long levelsClearedOfHeroism = stats.levelsClearedOfHeroism;
        if (lastLevelsClearedOfHeroism != levelsClearedOfHeroism) {
            lastLevelsClearedOfHeroism = levelsClearedOfHeroism;
            levelsClearedOfHeroismLabel.setText(NumberFormatter.formatSignedLong(levelsClearedOfHeroism));
        }

        long levelsClearedOfMonsters = stats.levelsClearedOfMonsters;
        if (lastLevelsClearedOfMonsters != levelsClearedOfMonsters) {
            lastLevelsClearedOfMonsters = levelsClearedOfMonsters;
            levelsClearedOfMonstersLabel.setText(NumberFormatter.formatSignedLong(levelsClearedOfMonsters));
        }

        long areasDiscovered = stats.areasDiscovered;
        if (lastAreasDiscovered != areasDiscovered) {
            lastAreasDiscovered = areasDiscovered;
            areasDiscoveredLabel.setText(NumberFormatter.formatSignedLong(areasDiscovered));
        }

        long questsCompleted = stats.questsCompleted;
        if (lastQuestsCompleted != questsCompleted) {
            lastQuestsCompleted = questsCompleted;
            questsCompletedLabel.setText(NumberFormatter.formatSignedLong(questsCompleted));
        }

        long rewardsEarned = stats.rewardsEarned;
        if (lastRewardsEarned != rewardsEarned) {
            lastRewardsEarned = rewardsEarned;
            rewardsEarnedLabel.setText(NumberFormatter.formatSignedLong(rewardsEarned));
        }

        // A counter of failed reward videos, shown in the rewards section next to rewards earned.
        long rewardVideoErrors = stats.rewardVideoErrors;
        if (lastRewardVideoErrors != rewardVideoErrors) {
            lastRewardVideoErrors = rewardVideoErrors;
            rewardVideoErrorsLabel.setText(NumberFormatter.formatSignedLong(rewardVideoErrors));
        }

        // Checked last here but shown first in the items section; each block touches only its own
        // label, so the order of the blocks does not matter.
        long itemsFound = stats.itemsFound;
        if (lastItemsFound != itemsFound) {
            lastItemsFound = itemsFound;
            itemsFoundLabel.setText(NumberFormatter.formatSignedLong(itemsFound));
        }

        // Table drawing runs after all label updates, so this frame already shows the new values.
        super.draw(batch, parentAlpha);
    }

    /**
     * Value labels start empty. The first draw() fills each one, because the cached -1 differs
     * from any counter that is not -1. The width and right alignment set here are shared by every
     * value in the view.
     */
    public final Label createValueLabel() {
        Label valueLabel = new Label("", getSkin());
        valueLabel.setWidth(valueWidth);
        valueLabel.setAlignment(Align.right);

        return valueLabel;

    }
}
