/*
 * Shows a titled table of point totals read from game.settings.notifications, one localized name
 * and one right-aligned signed number per row. The constructor builds a title row, then a
 * background-filled contents table, calling createValueLabel and addBreakdownRow for each category
 * so that every value label is kept in a field. draw polls each total every frame and updates a
 * label's text only when that total differs from the value cached in the matching last...Count
 * field. The widths have to be set before any row is built, because both helpers read them.
 */
package app.ui.points;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.ui.layout.LayoutUtil;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import game.core.Game;

public class PointsBreakdownView extends Table {
	public final Game game;
	public final ScreenScale uiContext;

	public Label doorsLabel;
	public Label monstersLabel;
	public Label chestsLabel;
	public Label objectsLabel;
	public Label itemLabel;
	public Label levelsClearedMonstersLabel;
	public Label levelsClearedHeroismLabel;
	public Label areasDiscoveredLabel;
	public Label questsCompletedLabel;
	public Label levelsGainedLabel;
	public Label fastTravelLabel;
	public Label bossMonstersLabel;
	public Label criticalHitsLabel;

	/**
	 * Scaled pixel width of the name column, applied by addBreakdownRow to the label and to its
	 * cell so every row lines up.
	 */
	public long labelWidth;
	/**
	 * Scaled width given to each value label by createValueLabel; the cell still expands, so the
	 * label can get wider than this.
	 */
	public long valueWidth;

	/**
	 * Totals last written into each label. A value of -1 means nothing has been shown yet, so the
	 * first draw formats the real total into the empty label.
	 */
	public long lastDoorsCount = -1;
	public long lastMonstersCount = -1;
	public long lastChestsCount = -1;
	public long lastObjectsCount = -1;
	public long lastItemCount = -1;
	public long lastLevelsClearedMonstersCount = -1;
	public long lastLevelsClearedHeroismCount = -1;
	public long lastAreasDiscoveredCount = -1;
	public long lastQuestsCompletedCount = -1;
	public long lastLevelsGainedCount = -1;
	public long lastFastTravelCount = -1;
	public long lastBossMonstersCount = -1;
	public long lastCriticalHitsCount = -1;

	public PointsBreakdownView(Game game, ScreenScale uiContext) {
		super(uiContext.skin);

		this.game = game;
		this.uiContext = uiContext;

		// These assignments must come before the rows below are built; if they came later,
		// createValueLabel and addBreakdownRow would read zero widths.
		this.labelWidth = uiContext.scaled(180);
		this.valueWidth = uiContext.scaled(60);

		int padding = uiContext.scaled(10);

		Cell<Table> titleCell = row();
		// The title row gets padding above and below; the contents row after it has none.
		titleCell.padBottom(padding).padTop(padding);
		Table titleContainer = new Table(uiContext.skin);
		titleContainer.row();
		String title = game.localization.messages.get("points_breakdown_view_title");
		// A missing localized title becomes empty text, so Label is never given null.
		Label titleLabel = new Label(title == null ? "" : title, getSkin());
		LayoutUtil.addStyledLabel(titleLabel, OverlayColors.highlightText, Align.center, titleContainer, titleLabel);
		add(titleContainer).expandX().fillX();

		// The row order built below sets the display order. draw checks the totals in a different
		// order, which has no effect because each check stands alone.
		row();
		Table contents = new Table(uiContext.skin);
		contents.setBackground(uiContext.disposables.flatDrawable);

		doorsLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_doors", doorsLabel);

		monstersLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_monsters", monstersLabel);

		bossMonstersLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_boss_monsters", bossMonstersLabel);

		chestsLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_chests", chestsLabel);

		objectsLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_objects", objectsLabel);

		itemLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_item", itemLabel);

		levelsClearedMonstersLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_levels_cleared_monsters", levelsClearedMonstersLabel);

		levelsClearedHeroismLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_levels_cleared_heroism", levelsClearedHeroismLabel);

		areasDiscoveredLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_areas_discovered", areasDiscoveredLabel);

		questsCompletedLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_quests_completed", questsCompletedLabel);

		levelsGainedLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_levels_gained", levelsGainedLabel);

		fastTravelLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_fast_travel", fastTravelLabel);

		criticalHitsLabel = createValueLabel();
		addBreakdownRow(contents, "points_breakdown_label_critical_hits", criticalHitsLabel);

		add(contents).expandX().fillX();
	}

	/**
	 * Opens a padded row in contents, adds the localized name at the fixed labelWidth, then adds
	 * the given value label stretched over the rest of the row. A key with no message gives an
	 * empty name. The caller must create valueLabel and keep it in a field, because draw only
	 * updates labels held in fields.
	 */
	public final void addBreakdownRow(Table contents, String labelTextKey, Label valueLabel) {
		// pad applies to every cell of the new row, so the name and the value get the same scaled
		// 5-pixel spacing.
		contents.row().pad(uiContext.scaled(5));
		String labelText = game.localization.messages.get(labelTextKey);
		Label label = new Label(labelText == null ? "" : labelText, getSkin());
		label.setWidth(labelWidth);
		contents.add(label).width(labelWidth);
		contents.add(valueLabel).expandX().fillX();
	}

	/**
	 * Each block reads one total and only stores and reformats it when it changed, so text is not
	 * rebuilt every frame. For example, doorPoints 12 on two frames updates the label once, and 15
	 * on the next frame updates it again. All checks run before super.draw, so the updated texts
	 * are rendered in this same frame.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		long newDoorsCount = game.settings.notifications.doorPoints;
		if (lastDoorsCount != newDoorsCount) {
			lastDoorsCount = newDoorsCount;
			doorsLabel.setText(NumberFormatter.formatSignedLong(newDoorsCount));
		}

		long newMonstersCount = game.settings.notifications.monsterPoints;
		if (lastMonstersCount != newMonstersCount) {
			lastMonstersCount = newMonstersCount;
			monstersLabel.setText(NumberFormatter.formatSignedLong(newMonstersCount));
		}

		long newChestsCount = game.settings.notifications.chestPoints;
		if (lastChestsCount != newChestsCount) {
			lastChestsCount = newChestsCount;
			chestsLabel.setText(NumberFormatter.formatSignedLong(newChestsCount));
		}

		long newObjectsCount = game.settings.notifications.objectPoints;
		if (lastObjectsCount != newObjectsCount) {
			lastObjectsCount = newObjectsCount;
			objectsLabel.setText(NumberFormatter.formatSignedLong(newObjectsCount));
		}

		long newItemCount = game.settings.notifications.itemPoints;
		if (lastItemCount != newItemCount) {
			lastItemCount = newItemCount;
			itemLabel.setText(NumberFormatter.formatSignedLong(newItemCount));
		}

		long newLevelsClearedMonstersCount = game.settings.notifications.levelsClearedMonsterPoints;
		if (lastLevelsClearedMonstersCount != newLevelsClearedMonstersCount) {
			lastLevelsClearedMonstersCount = newLevelsClearedMonstersCount;
			levelsClearedMonstersLabel.setText(NumberFormatter.formatSignedLong(newLevelsClearedMonstersCount));
		}

		long newLevelsClearedHeroismCount = game.settings.notifications.levelsClearedHeroismPoints;
		if (lastLevelsClearedHeroismCount != newLevelsClearedHeroismCount) {
			lastLevelsClearedHeroismCount = newLevelsClearedHeroismCount;
			levelsClearedHeroismLabel.setText(NumberFormatter.formatSignedLong(newLevelsClearedHeroismCount));
		}

		long newAreasDiscoveredCount = game.settings.notifications.areasDiscoveredPoints;
		if (lastAreasDiscoveredCount != newAreasDiscoveredCount) {
			lastAreasDiscoveredCount = newAreasDiscoveredCount;
			areasDiscoveredLabel.setText(NumberFormatter.formatSignedLong(newAreasDiscoveredCount));
		}

		long newLevelsGainedCount = game.settings.notifications.levelsGainedPoints;
		if (lastLevelsGainedCount != newLevelsGainedCount) {
			lastLevelsGainedCount = newLevelsGainedCount;
			levelsGainedLabel.setText(NumberFormatter.formatSignedLong(newLevelsGainedCount));
		}

		long newFastTravelCount = game.settings.notifications.fastTravelPoints;
		if (lastFastTravelCount != newFastTravelCount) {
			lastFastTravelCount = newFastTravelCount;
			fastTravelLabel.setText(NumberFormatter.formatSignedLong(newFastTravelCount));
		}

		long newQuestsCompletedCount = game.settings.notifications.questsCompletedPoints;
		if (lastQuestsCompletedCount != newQuestsCompletedCount) {
			lastQuestsCompletedCount = newQuestsCompletedCount;
			questsCompletedLabel.setText(NumberFormatter.formatSignedLong(newQuestsCompletedCount));
		}

		long newBossMonstersCount = game.settings.notifications.bossMonsterPoints;
		if (lastBossMonstersCount != newBossMonstersCount) {
			lastBossMonstersCount = newBossMonstersCount;
			bossMonstersLabel.setText(NumberFormatter.formatSignedLong(newBossMonstersCount));
		}

		long newCriticalHitsCount = game.settings.notifications.criticalHitPoints;
		if (lastCriticalHitsCount != newCriticalHitsCount) {
			lastCriticalHitsCount = newCriticalHitsCount;
			criticalHitsLabel.setText(NumberFormatter.formatSignedLong(newCriticalHitsCount));
		}

		// Children are drawn only after every label has been brought up to date.
		super.draw(batch, parentAlpha);
	}

	/**
	 * Returns an empty, right-aligned label sized to valueWidth. It stays empty until the first
	 * draw writes the formatted total.
	 */
	public final Label createValueLabel() {
		Label valueLabel = new Label("", getSkin());
		valueLabel.setWidth(valueWidth);
		valueLabel.setAlignment(Align.right);
		return valueLabel;
	}
}
