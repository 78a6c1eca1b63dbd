/*
 * Builds a panel of offline-progress statistics as scene2d rows and refreshes it from GameContext
 * on every frame. The constructor sets the label width from ScreenScale and then calls the
 * subclass's initialize. The create methods build rows and grid actors and store their labels in
 * fields that draw writes later. In draw, gold, item-system counters and offline progress are read
 * each frame. A label is rewritten only when its value differs from the one cached in a previous
 * field. The grid's fill and the elapsed time are updated, and the game may be reset before the
 * children are drawn.
 */
package app.ui.offline2;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.dungeon.gen.CaveGenerator;
import app.ui.FillTable;
import shared.ui.layout.helpers.LayoutUtil;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public abstract class OfflineStatisticsPanel extends Table {
    public final GameContext gameState;
    public final ScreenScale uiContext;

    public Label goldLabel;
    public Label killsLabel;
    public Label experienceLabel;
    public Label levelLabel;
    public Label timeLabel;

    public FillTable statsGrid;

    public Label collectiblesLabel;
    public Label treasuresLabel;
    public Label deathsLabel;
    public Label rareWeaponsLabel;
    public Label setItemsLabel;
    public Label goldRateLabel;

    /**
     * The scaled width (180 before scaling) given to each stat value label and to each stat row's
     * key text.
     */
    public long labelWidth;
    public long labelHeight;

    /**
     * Each cache starts at -1, so the first draw rewrites every label unless the live value is
     * exactly -1.
     */
    public double previousGold = -1;
    public double previousGoldRate = -1;
    public long previousExperience = -1;
    public long previousLevelProgress = -1;
    public long previousCollectibles = -1;
    public long previousTreasures = -1;
    public long previousDeaths = -1;
    public long previousKillsCount = -1;
    public long previousRareWeapons = -1;
    public int previousLevel = -1;
    public long previousTimeMillis = -1;
    public int previousPercent = -1;
    /**
     * Set once a level has been shown while offline, so that leaving offline blanks the level
     * label once rather than on every frame.
     */
    public boolean wasOffline = false;

    public OfflineStatisticsPanel(GameContext gameState, ScreenScale uiContext) {
        super(uiContext.skin);
        this.gameState = gameState;
        this.uiContext = uiContext;

        this.labelWidth = uiContext.scaled(180);
        this.labelHeight = uiContext.scaled(60);

        // initialize is called from this superclass constructor, before any subclass field
        // initializers run, so a subclass cannot rely on its own initialized fields there.
        // labelWidth and labelHeight are set just before the call so that the create methods can
        // use them.
        initialize(gameState, uiContext);
    }

    /**
     * Must leave every label draw writes to, plus statsGrid, non-null before the first draw. draw
     * calls setText and sets fillPercent on them directly.
     */
    public abstract void initialize(GameContext gameState, ScreenScale uiContext);

    public Actor createTitleRow() {
        Table row = new Table(uiContext.skin);
        row.row();
        // A text key with no entry gives an empty label instead of a null text.
        String text = gameState.scheduler.texts.get("offline_processing_title");
        Label label = new Label(text != null ? text : "", getSkin());
        LayoutUtil.addAlignedLabel(label, OverlayColors.titleText, 1, row, label);
        return row;
    }

    public Table createCollectiblesRow() {
        this.collectiblesLabel = createStatLabel();
        // The collectible icon is resolved from the current game state, while the other rows use
        // fixed sprite names.
        Sprite sprite = gameState.sceneGraph.collectibleSprites.resolveSprite(gameState);
        return createStatRow("offline_statistics_label_collectibles", collectiblesLabel, sprite);
    }

    public Table createKillsRow() {
        this.killsLabel = createStatLabel();
        Sprite sprite = gameState.sprites.getSprite("MONSTER_DEMON_BLUE_RED_LARGE");
        return createStatRow("offline_statistics_label_kills", killsLabel, sprite);
    }

    public Table createRareWeaponsRow() {
        this.rareWeaponsLabel = createStatLabel();
        Sprite sprite = gameState.sprites.getSprite("ITEM_LONG_WEAPON_SWORD4");
        return createStatRow("offline_statistics_label_rare_weapons", rareWeaponsLabel, sprite);
    }

    public Table createSetItemsRow() {
        this.setItemsLabel = createStatLabel();
        Sprite sprite = gameState.sprites.getSprite("ITEM_ARMOR_PLATE_02");
        return createStatRow("offline_statistics_label_set_items", setItemsLabel, sprite);
    }

    /**
     * Returns a background container around statsGrid, laid out as the level label on the left, an
     * empty cell taking the spare width, and the time label on the right. draw later drives
     * statsGrid.fillPercent, which starts at 0 here.
     */
    public Table createStatsGrid() {
        int padding = uiContext.scaled(10);
        Table container = new Table(uiContext.skin);
        container.setBackground(uiContext.disposables.createColorBackground(OverlayColors.panelBackground));
        statsGrid = new FillTable(OverlayColors.progressFill, uiContext);
        statsGrid.fillPercent = 0;
        statsGrid.pad(padding);
        statsGrid.row();
        int levelLabelWidth = uiContext.scaled(45);
        levelLabel = new Label("", getSkin());
        levelLabel.setWidth(levelLabelWidth);
        levelLabel.setAlignment(Align.right);
        levelLabel.setColor(OverlayColors.progressText);
        statsGrid.add(levelLabel).padLeft(padding);
        statsGrid.add().expandX().fillX();
        timeLabel = new Label("", getSkin());
        statsGrid.add(timeLabel).padRight(padding);
        container.add(statsGrid).expandX().fillX();
        return container;
    }

    public final Label createStatLabel() {
        Label label = new Label("", getSkin());
        label.setWidth(labelWidth);
        label.setAlignment(Align.right);
        return label;
    }

    /**
     * Lays out one row: key text that takes the spare width, the right-aligned value label, then
     * an icon scaled from 32 units. sprite must not be null, because its texture region is read
     * directly.
     */
    public Table createStatRow(String key, Label valueLabel, Sprite sprite) {
        int paddingSize = uiContext.scaled(5);
        Table row = new Table(uiContext.skin);
        row.row().pad(paddingSize);

        String keyString = gameState.scheduler.texts.get(key);
        Label keyText = new Label(keyString == null ? "" : keyString, getSkin());
        keyText.setWidth(labelWidth);
        row.add(keyText)
            .expandX().fillX();

        row.add(valueLabel);

        int iconSize = uiContext.scaled(32);
        Image icon = new Image(sprite.getTextureRegion());
        icon.setSize(iconSize, iconSize);
        row.add(icon).size(iconSize, iconSize)
            .padLeft(paddingSize);

        return row;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        double gold = gameState.levelBuilder.gold;

        // Each block compares a live value with its cached copy and calls setText only on a
        // change, so frames where nothing moved leave the label text alone.
        if (gold != previousGold) {
            previousGold = gold;
            goldLabel.setText(NumberFormatter.formatSigned(gold));
        }

        double goldRate = gameState.levelBuilder.goldRate;
        if (goldRate != previousGoldRate) {
            previousGoldRate = goldRate;
            goldRateLabel.setText(NumberFormatter.formatSigned(goldRate));
        }

        long experience = gameState.itemSystem.experience;
        if (experience != this.previousExperience) {
            this.previousExperience = experience;
            killsLabel.setText(NumberFormatter.formatSignedLong(experience));
        }

        long levelProgress = gameState.itemSystem.levelProgress;
        if (previousLevelProgress != levelProgress) {
            previousLevelProgress = levelProgress;
            experienceLabel.setText(NumberFormatter.formatSignedLong(levelProgress));
        }

        long collectibles = gameState.itemSystem.collectibles;
        if (previousCollectibles != collectibles) {
            previousCollectibles = collectibles;
            collectiblesLabel.setText(NumberFormatter.formatSignedLong(collectibles));
        }

        long treasures = gameState.itemSystem.treasures;
        if (previousTreasures != treasures) {
            previousTreasures = treasures;
            treasuresLabel.setText(NumberFormatter.formatSignedLong(treasures));
        }

        long deaths = gameState.itemSystem.deaths;
        if (previousDeaths != deaths) {
            previousDeaths = deaths;
            deathsLabel.setText(NumberFormatter.formatSignedLong(deaths));
        }

        long kills = gameState.itemSystem.kills;
        if (previousKillsCount != kills) {
            previousKillsCount = kills;
            rareWeaponsLabel.setText(NumberFormatter.formatSignedLong(kills));
        }

        long rareWeapons = gameState.itemSystem.rareWeapons;
        if (previousRareWeapons != rareWeapons) {
            previousRareWeapons = rareWeapons;
            setItemsLabel.setText(NumberFormatter.formatSignedLong(rareWeapons));
        }

        // While offline, the level shows as "x" followed by the formatted level. When offline
        // ends, the label is blanked and previousLevel goes back to -1, so entering offline again
        // at the same level still rewrites the label.
        boolean offline = gameState.itemSystem.offline;
        if (offline) {
            int level = gameState.itemSystem.level;
            if (previousLevel != level) {
                wasOffline = true;
                previousLevel = level;
                levelLabel.setText("x" + NumberFormatter.formatSignedInt(level));
            }
        } else {
            if (wasOffline) {
                wasOffline = false;
                previousLevel = -1;
                levelLabel.setText("");
            }
        }

        long offlineTicks = gameState.itemSystem.offlineTicks;
        // Percent is ticks over total, computed in float. For example, 30 of 120 ticks gives 0.25
        // * 100 = 25. With offlineTotal at 0, the float division yields Infinity or NaN, which the
        // int cast turns into Integer.MAX_VALUE or 0.
        int percent = (int) ((float) offlineTicks / gameState.itemSystem.offlineTotal * 100.0F);
        if (percent != previousPercent) {
            previousPercent = percent;
            statsGrid.fillPercent = percent;
        }

        // each offline tick stands for 250 ms
        long totalMillis = offlineTicks * 250L;
        if (totalMillis != previousTimeMillis) {
            previousTimeMillis = totalMillis;
            // Computes whole hours, then the minutes left within the hour. For example, 15000
            // ticks give 3,750,000 ms, which is 1 hour and 62 % 60 = 2 minutes. Seconds are
            // dropped, though setText still runs each time the tick count changes.
            int hours = (int) (totalMillis / 3600000L);
            int minutes = (int) (totalMillis / 60000L % 60L);
            timeLabel.setText(NumberFormatter.formatMinuteSecond(hours, minutes));
        }

        // no tick for more than two seconds while not offline: reset
        if (!offline) {
            // lastTick is subtracted from System.nanoTime, so it must come from the same clock.
            // Dividing by 1,000,000 turns nanoseconds into milliseconds before the comparison with
            // 2000.
            long lastTicked = gameState.itemSystem.lastTick;
            long elapsed = System.nanoTime() - lastTicked;
            if (elapsed / 1000000 > 2000) {
                CaveGenerator.resetGame(gameState);
            }
        }
        // The children, including the labels just updated, are drawn after the refresh, so this
        // frame already shows the new values.
        super.draw(batch, parentAlpha);
    }

}
