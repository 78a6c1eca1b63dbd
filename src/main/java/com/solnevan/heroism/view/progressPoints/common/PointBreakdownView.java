/*
 * Shows a titled table of how many progress points came from each source, with one localized name
 * and one formatted value per row. The constructor fixes the scaled column widths, then builds the
 * title and breakdown tables, which assign the seventeen value labels. Every draw calls
 * updateContents, which reads each source from the global progress point manager and rewrites a
 * label only when its number differs from the one last shown. The displayed* fields are that
 * per-label cache.
 */
package com.solnevan.heroism.view.progressPoints.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;

public class PointBreakdownView extends Table {
	/**
	 * Unscaled widths in layout units; the constructor passes them through
	 * viewContext.getScaledSize before any row is built.
	 */
	private final static int LEFT_COLUMN_WIDTH = 180;
	private final static int RIGHT_COLUMN_WIDTH = 60;

	/**
	 * Last value written to each label, where -1 means nothing has been shown yet. The first draw
	 * therefore sets text for any count other than -1; if a getter returned exactly -1 on that
	 * frame, its label would keep its empty starting text until the value changed.
	 */
	private long displayedDoor = -1;
	private long displayedMonster = -1;
	private long displayedChest = -1;
	private long displayedObject = -1;
	private long displayedCommon = -1;
	private long displayedUncommon = -1;
	private long displayedRare = -1;
	private long displayedHistoric = -1;
	private long displayedAncient = -1;
	private long displayedLevelsClearedOfMonsters = -1;
	private long displayedLevelsClearedOfHeroism = -1;
	private long displayedAreasDiscovered = -1;
	private long displayedQuestsCompleted = -1;
	private long displayedLevelsGained = -1;
	private long displayedFastTravel = -1;
	private long displayedBossMonsters = -1;
	private long displayedCriticalHit = -1;

	private State state;
	private ViewContext viewContext;

	/**
	 * Scaled widths set by the constructor: leftColumnWidth sizes every name cell and name label,
	 * and rightColumnWidth every value label.
	 */
	private long leftColumnWidth;
	private long rightColumnWidth;

	/**
	 * Value labels stay null until createBreakdownTable assigns them; updateContents dereferences
	 * them, so draw must not run before createView has built the breakdown table.
	 */
	private Label doorValue;
	private Label monsterValue;
	private Label chestValue;
	private Label objectValue;
	private Label commonValue;
	private Label uncommonValue;
	private Label rareValue;
	private Label historicValue;
	private Label ancientValue;
	private Label levelsClearedOfMonstersValue;
	private Label levelsClearedOfHeroismValue;
	private Label areasDiscoveredValue;
	private Label questsCompletedValue;
	private Label levelsGainedValue;
	private Label fastTravelValue;
	private Label bossMonstersValue;
	private Label criticalHitValue;

	public PointBreakdownView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		// The widths are stored first because createView's row builders read leftColumnWidth and
		// rightColumnWidth; if these two calls were reversed, every column would be laid out with
		// the fields' default width of 0.
		setColumnWidths(viewContext.getScaledSize(LEFT_COLUMN_WIDTH), viewContext.getScaledSize(RIGHT_COLUMN_WIDTH));
		createView();
	}

	protected void createView() {
		int padSize = viewContext.getScaledSize(10);

		// Settings on the Cell that row() returns become defaults for that row, so only the title
		// row gets this vertical padding; the breakdown row started below is unpadded.
		row().padTop(padSize).padBottom(padSize);
		this.add(createTitleTable()).expandX().fillX();
		this.row();
		this.add(createBreakdownTable()).expandX().fillX();
	}

	private void setColumnWidths(int leftColumnWidth, int rightColumnWidth) {
		this.leftColumnWidth = leftColumnWidth;
		this.rightColumnWidth = rightColumnWidth;
	}

	public State getState() {
		return state;
	}

	public ViewContext getViewContext() {
		return viewContext;
	}

	/**
	 * Refreshing before super.draw lets a changed value appear in the same frame in which it is
	 * drawn.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	/**
	 * Each block follows one pattern: fetch the value, compare it with the cached one, and only on
	 * a difference store it and set new formatted text, so frames where nothing changed do no
	 * formatting or text updates. For example, doors staying at 12 does nothing, while doors going
	 * from 12 to 13 rewrites only doorValue.
	 */
	private void updateContents() {
		long doorPoints = state.globalState.progressPointManager.getPointBreakdownDoor();
		if (displayedDoor != doorPoints) {
			displayedDoor = doorPoints;
			doorValue.setText(Formatter.formatSmall(doorPoints));
		}

		long monsterPoints = state.globalState.progressPointManager.getPointBreakdownMonster();
		if (displayedMonster != monsterPoints) {
			displayedMonster = monsterPoints;
			monsterValue.setText(Formatter.formatSmall(monsterPoints));
		}

		long chestPoints = state.globalState.progressPointManager.getPointBreakdownChest();
		if (displayedChest != chestPoints) {
			displayedChest = chestPoints;
			chestValue.setText(Formatter.formatSmall(chestPoints));
		}

		long objectPoints = state.globalState.progressPointManager.getPointBreakdownObject();
		if (displayedObject != objectPoints) {
			displayedObject = objectPoints;
			objectValue.setText(Formatter.formatSmall(objectPoints));
		}

		long commonPoints = state.globalState.progressPointManager.getPointBreakdownCommon();
		if (displayedCommon != commonPoints) {
			displayedCommon = commonPoints;
			commonValue.setText(Formatter.formatSmall(commonPoints));
		}

		long uncommonPoints = state.globalState.progressPointManager.getPointBreakdownUncommon();
		if (displayedUncommon != uncommonPoints) {
			displayedUncommon = uncommonPoints;
			uncommonValue.setText(Formatter.formatSmall(uncommonPoints));
		}

		long rarePoints = state.globalState.progressPointManager.getPointBreakdownRare();
		if (displayedRare != rarePoints) {
			displayedRare = rarePoints;
			rareValue.setText(Formatter.formatSmall(rarePoints));
		}

		long historicPoints = state.globalState.progressPointManager.getPointBreakdownHistoric();
		if (displayedHistoric != historicPoints) {
			displayedHistoric = historicPoints;
			historicValue.setText(Formatter.formatSmall(historicPoints));
		}

		long ancientPoints = state.globalState.progressPointManager.getPointBreakdownAncient();
		if (displayedAncient != ancientPoints) {
			displayedAncient = ancientPoints;
			ancientValue.setText(Formatter.formatSmall(ancientPoints));
		}

		long levelsClearedOfMonstersPoints = state.globalState.progressPointManager.getPointBreakdownLevelClearedMonsters();
		if (displayedLevelsClearedOfMonsters != levelsClearedOfMonstersPoints) {
			displayedLevelsClearedOfMonsters = levelsClearedOfMonstersPoints;
			levelsClearedOfMonstersValue.setText(Formatter.formatSmall(levelsClearedOfMonstersPoints));
		}

		long levelsClearedOfHeroismPoints = state.globalState.progressPointManager.getPointBreakdownLevelClearedHeroism();
		if (displayedLevelsClearedOfHeroism != levelsClearedOfHeroismPoints) {
			displayedLevelsClearedOfHeroism = levelsClearedOfHeroismPoints;
			levelsClearedOfHeroismValue.setText(Formatter.formatSmall(levelsClearedOfHeroismPoints));
		}

		long areasDiscoveredPoints = state.globalState.progressPointManager.getPointBreakdownAreaDiscovered();
		if (displayedAreasDiscovered != areasDiscoveredPoints) {
			displayedAreasDiscovered = areasDiscoveredPoints;
			areasDiscoveredValue.setText(Formatter.formatSmall(areasDiscoveredPoints));
		}

		long levelsGainedPoints = state.globalState.progressPointManager.getPointBreakdownLevelGained();
		if (displayedLevelsGained != levelsGainedPoints) {
			displayedLevelsGained = levelsGainedPoints;
			levelsGainedValue.setText(Formatter.formatSmall(levelsGainedPoints));
		}

		long fastTravelPoints = state.globalState.progressPointManager.getPointBreakdownFastTravel();
		if (displayedFastTravel != fastTravelPoints) {
			displayedFastTravel = fastTravelPoints;
			fastTravelValue.setText(Formatter.formatSmall(fastTravelPoints));
		}

		long questsCompletedPoints = state.globalState.progressPointManager.getPointBreakdownQuestCompleted();
		if (displayedQuestsCompleted != questsCompletedPoints) {
			displayedQuestsCompleted = questsCompletedPoints;
			questsCompletedValue.setText(Formatter.formatSmall(questsCompletedPoints));
		}

		// Boss monsters are checked late here but shown third in the table; each value is tied to
		// its label by field, so the check order does not have to match the on-screen order.
		long bossMonsterPoints = state.globalState.progressPointManager.getPointBreakdownBossMonster();
		if (displayedBossMonsters != bossMonsterPoints) {
			displayedBossMonsters = bossMonsterPoints;
			bossMonstersValue.setText(Formatter.formatSmall(bossMonsterPoints));
		}

		long criticalHitPoints = state.globalState.progressPointManager.getPointBreakdownCriticalHit();
		if (displayedCriticalHit != criticalHitPoints) {
			displayedCriticalHit = criticalHitPoints;
			criticalHitValue.setText(Formatter.formatSmall(criticalHitPoints));
		}
	}

	/**
	 * Protected builder for a one-cell table holding the localized title in white; the cell fills
	 * the width, so the centered text is centered across the whole view.
	 */
	protected Actor createTitleTable() {
		Table table = new Table(viewContext.SKIN);

		table.row();

		String titleText = state.lang.get("points_breakdown_view_title");
		Label titleLabel = new Label(titleText, getSkin());
		titleLabel.setColor(DawnBringer.WHITE);
		titleLabel.setAlignment(Align.center);
		table.add(titleLabel).expandX().fillX();

		return table;
	}

	/**
	 * Builds the bordered panel of name/value rows and assigns every value label field; the order
	 * of calls here sets the on-screen order, starting with doors, monsters and boss monsters. The
	 * value labels start empty and get their text on the first draw.
	 */
	private Table createBreakdownTable() {
		ViewContext viewContext = getViewContext();
		Table table = new Table(viewContext.SKIN);
		table.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		doorValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_doors", doorValue);

		monsterValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_monsters", monsterValue);

		bossMonstersValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_boss_monsters", bossMonstersValue);

		chestValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_chests", chestValue);

		objectValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_objects", objectValue);

		commonValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_common", commonValue);

		uncommonValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_uncommon", uncommonValue);

		rareValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_rare", rareValue);

		historicValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_historic", historicValue);

		ancientValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_ancient", ancientValue);

		levelsClearedOfMonstersValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_levels_cleared_monsters", levelsClearedOfMonstersValue);

		levelsClearedOfHeroismValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_levels_cleared_heroism", levelsClearedOfHeroismValue);

		areasDiscoveredValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_areas_discovered", areasDiscoveredValue);

		questsCompletedValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_quests_completed", questsCompletedValue);

		levelsGainedValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_levels_gained", levelsGainedValue);

		fastTravelValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_fast_travel", fastTravelValue);

		criticalHitValue = createRightLabel();
		addTableRow(table, "points_breakdown_label_critical_hits", criticalHitValue);

		return table;
	}

	/**
	 * Adds one padded row: a name cell of fixed left-column width, then the value cell expanding
	 * into the rest of the width, so that its right alignment puts the number flush with the
	 * panel's right edge.
	 */
	private void addTableRow(Table table, String label, Label rightLabel) {
		table.row().pad(viewContext.getScaledSize(5));
		table.add(createLeftLabel(label)).width(leftColumnWidth);
		table.add(rightLabel).expandX().fillX();
	}

	/**
	 * Resolves the localization key through state.lang and sizes the label to the left column.
	 */
	private Label createLeftLabel(String key) {
		Label label = new Label(state.lang.get(key), getSkin());
		label.setWidth(leftColumnWidth);
		return label;
	}

	/**
	 * Value labels start with empty text and right alignment; their content comes only from
	 * updateContents.
	 */
	private Label createRightLabel() {
		Label label = new Label("", getSkin());
		label.setWidth(rightColumnWidth);
		label.setAlignment(Align.right);
		return label;
	}
}
