/*
 * A scene2d table for one quest. The subclass's initialize, called from the constructor, builds
 * the layout from the helpers here (progress, reward, marker, level and abandon rows), which keep
 * the labels they create together with the values shown. draw rereads the quest on every frame,
 * rewrites a label only when its cached value differs, and recolors the background by state. The
 * abandon section toggles between two states: the abandon button sets confirmingAbandon,
 * AbandonCancelListener clears it, and draw rebuilds abandonTable whenever abandonShown differs
 * from confirmingAbandon, but only while the quest is active.
 */
package app.quest.view;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.quest.BodyPartGoals;
import app.quest.Quest;
import app.quest.QuestGoal;
import app.quest.QuestReward;
import app.quest.QuestRewardType;
import app.quest.QuestStatus;
import app.quest.QuestType;
import app.quest.RetrieveBodyPartQuestFactory;
import app.ui.SpriteImageButton;
import common.util.LayoutUtil;
import game.core.Game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;

public abstract class QuestView extends Table {

	public final Game game;
	public final ScreenScale context;
	public final Quest quest;

	/**
	 * For the three kill goals and dungeon goals, draw uses progressLabel or clearedLabel with no
	 * null check. initialize must therefore build the progress row for those goals.
	 */
	public Label progressLabel;
	/**
	 * progressValue, clearedValue and levelValue cache what the matching label shows, so draw can
	 * skip setText when nothing has changed.
	 */
	public int progressValue;
	public Label levelLabel;
	public int levelValue;
	public Label clearedLabel;
	public int clearedValue;
	/**
	 * Mirrors quest.available as last shown; markerLabel and markerIcon are created only by
	 * createMarkerRow, and only for goals with hasMapMarker.
	 */
	public boolean markerVisible;
	public Label markerLabel;
	public SpriteImageButton markerIcon;

	/**
	 * abandonShown is the state abandonTable currently displays, and confirmingAbandon is the
	 * requested state set by the listeners; compactLayout chooses the stacked prompt layout.
	 */
	public boolean abandonShown;
	public boolean confirmingAbandon;
	public boolean compactLayout;
	public Table abandonTable;

	public QuestView(Game game, ScreenScale context, Quest quest) {
		super(context.skin);
		this.game = game;
		this.context = context;
		this.quest = quest;
		QuestStatus status = quest.state;
		// Active and pending quests get the focus background and all others the flat one; draw
		// repeats this on every frame to follow state changes.
		setBackground(status == QuestStatus.ACTIVE || status == QuestStatus.PENDING ? context.disposables.focusDrawable : context.disposables.flatDrawable);
		// initialize runs inside this constructor, so fields the subclass initializes in their
		// declarations are not yet set when it runs.
		initialize(game, context, quest);
	}

	public abstract void initialize(Game game, ScreenScale context, Quest quest);

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Background for the quest slots.
		QuestStatus status = quest.state;
		setBackground(status == QuestStatus.ACTIVE || status == QuestStatus.PENDING ? context.disposables.focusDrawable : context.disposables.flatDrawable);

		// Progress, marker and level labels are only updated when the quest
		// values they show have changed.
		QuestGoal goal = quest.goal;
		// Kill goals show progress over targetCount; for example, 3 of 10 kills reads "3 / 10".
		if (goal.type == QuestType.KILL_MONSTER_OF_TYPE || goal.type == QuestType.KILL_MONSTERS || goal.type == QuestType.KILL_BOSS_MONSTERS) {
			int progress = goal.progress;
			if (progressValue != progress) {
				progressValue = progress;
				progressLabel.setText(progress + " / " + goal.targetCount);
			}
		} else if (goal.type.isDungeonQuest) {
			// Dungeon goals use spawnCount as the cleared count and level as the total, matching
			// addProgressRow; 2 cleared out of 5 reads "2 / 5".
			int cleared = goal.spawnCount;
			if (clearedValue != cleared) {
				clearedValue = cleared;
				clearedLabel.setText(cleared + " / " + goal.level);
			}
		}
		if (goal.type.hasMapMarker) {
			boolean markerIsVisible = quest.available;
			// The null check skips marker goals whose initialize never called createMarkerRow.
			if (markerIcon != null && markerVisible != markerIsVisible) {
				markerVisible = markerIsVisible;
				String msgKey = markerIsVisible ? "quest_view_marker_visible_label_true" : "quest_view_marker_visible_label_false";
				String msg = game.scheduler.bundle.get(msgKey);
				markerLabel.setText(msg == null ? "" : msg);
				markerLabel.setColor(markerIsVisible ? OverlayColors.positive : OverlayColors.muted);
				// Green arrow when the marker is visible and white when hidden, the same choice
				// createMarkerRow makes.
				String name = markerVisible ? "MAP_ARROW_GREEN_LARGE_WEST" : "MAP_ARROW_WHITE_LARGE_WEST";
				markerIcon.sprite = game.sprites.getSprite(name);
			}
		}
		// levelLabel exists only if createLevelLabel was called. The color is reapplied on every
		// frame because it also depends on the player's current level, which can change while the
		// required level stays the same.
		if (quest.hasMapLocation() && levelLabel != null) {
			int requiredLevel = quest.getRequiredLevel(game);
			if (levelValue != requiredLevel) {
				levelValue = requiredLevel;
				levelLabel.setText(game.scheduler.format("quest_view_level_label", requiredLevel));
			}
			levelLabel.setColor(levelColor());
		}

		// Abandon confirmation is a dynamic actor tree; rebuild it only when the
		// confirmation state toggles.
		if (quest.state == QuestStatus.ACTIVE && abandonTable != null && abandonShown != confirmingAbandon) {
			// Recording the shown state first means the tree is rebuilt once per toggle rather
			// than on every frame.
			abandonShown = confirmingAbandon;
			abandonTable.clearChildren();
			if (confirmingAbandon) {
				String question = game.scheduler.bundle.get("quest_view_abandon_quest_confirm_question");
				Label confirm = new Label(question == null ? "" : question, context.skin);
				confirm.setWrap(true);
				confirm.setAlignment(Align.right);
				confirm.setColor(OverlayColors.alert);
				(compactLayout ? abandonTable.add(confirm).colspan(3) : abandonTable.add(confirm).right()).expandX().fillX();
				String cancelTxt = game.scheduler.bundle.get("quest_view_abandon_quest_cancel");
				Actor cancel = context.disposables.plainTextButton(game, cancelTxt == null ? "" : cancelTxt);
				String confirmTxt = game.scheduler.bundle.get("quest_view_abandon_quest_confirm");
				Actor acceptAbandon = context.disposables.plainTextButton(game, confirmTxt == null ? "" : confirmTxt);
				// Both listeners hold this view: cancel clears confirmingAbandon, and confirm
				// reads quest and game through it.
				cancel.addListener(new AbandonCancelListener(this));
				acceptAbandon.addListener(new AbandonConfirmListener(this));
				int confirmPad = context.scaled(5);
				int cancelPad = context.scaled(10);
				if (compactLayout) abandonTable.row().padTop(confirmPad);
				if (compactLayout) LayoutUtil.resetTable(abandonTable);
				abandonTable.add(cancel).padLeft(confirmPad);
				abandonTable.add(acceptAbandon).padLeft(cancelPad);
			} else {
				// Leaving confirmation restores the single abandon button.
				addAbandonButton();
			}
		}

		super.draw(batch, parentAlpha);
	}

	public Actor createMarkerRow() {
		Table marker = new Table(context.skin);
		// Seeds the cached marker state so draw only updates the marker after quest.available
		// changes.
		markerVisible = quest.available;

		if (quest.goal.type.hasMapMarker) {
			String markerKey = markerVisible ? "quest_view_marker_visible_label_true" : "quest_view_marker_visible_label_false";
			String markerTag = game.scheduler.bundle.get(markerKey);
			markerLabel = new Label(markerTag == null ? "" : markerTag, context.skin);
			markerLabel.setWrap(true);
			markerLabel.setAlignment(Align.right);
			markerLabel.setColor(markerVisible ? OverlayColors.positive : OverlayColors.muted);
			marker.add(markerLabel).right().expandX().fillX();

			String icon = markerVisible ? "MAP_ARROW_GREEN_LARGE_WEST" : "MAP_ARROW_WHITE_LARGE_WEST";
			markerIcon = context.disposables.narrowIconButton(game, game.sprites.getSprite(icon));
			markerIcon.addListener(new ChangeListener() {
				@Override
				public void changed(ChangeEvent event, Actor actor) {
					// Only flips the flag; the next draw notices the difference and swaps the
					// label text, its color and the arrow sprite.
					quest.available = !quest.available;
				}
			});
			marker.add(markerIcon).padLeft(context.scaled(5));
		} else {
			String naTxt = game.scheduler.bundle.get("quest_view_marker_visible_label_na");
			Label multiLabel = new Label(naTxt == null ? "" : naTxt, context.skin);
			multiLabel.setWrap(true);
			multiLabel.setColor(OverlayColors.muted);
			multiLabel.setAlignment(Align.right);
			marker.add(multiLabel).right().expandX().fillX();
		}
		return marker;
	}

	public void addRewardRow(Table questRoot) {
		QuestReward reward = quest.reward;
		// No row is added when there is no reward or only a placeholder reward.
		if (reward == null || reward.type == QuestRewardType.PLACEHOLDER_REWARD) return;

		int extraPad = context.scaled(5);
		questRoot.row().padTop(extraPad);
		Table rewardTable = new Table(context.skin);
		rewardTable.row();
		int rewardSize = context.scaled(32);
		// The reward icon is drawn as a square of 32 units, scaled by the context.
		rewardTable.add(context.disposables.spriteImage(reward.getSprite(game))).size(rewardSize, rewardSize).padLeft(extraPad);
		Label description = new Label(reward.getDescription(game), context.skin);
		description.setWrap(true);
		rewardTable.add(description).padLeft(extraPad).expandX().fillX();
		questRoot.add(rewardTable).left().colspan(2);
	}

	public void addProgressRow(Table questRoot) {
		QuestGoal goal = quest.goal;
		QuestType goalType = goal.type;
		// All three kill types build a progress row, and draw refreshes the count for each of them.
		if (goalType == QuestType.KILL_MONSTER_OF_TYPE || goalType == QuestType.KILL_MONSTERS || goalType == QuestType.KILL_BOSS_MONSTERS) {
			addKillProgress(questRoot, goal);
		} else if (goalType.isDungeonQuest) {
			questRoot.row().padTop(context.scaled(5));
			Table clearingTable = new Table(context.skin);
			clearingTable.row();
			String statusTxt = game.scheduler.bundle.get("quest_view_status_cleared_label");
			clearingTable.add(statusTxt == null ? "" : statusTxt);
			// As in draw, dungeon goals read spawnCount as the number of dungeons cleared and
			// level as the total.
			int clearedCount = goal.spawnCount;
			int totalDungeons = goal.level;
			clearedValue = clearedCount;
			clearedLabel = new Label(clearedCount + " / " + totalDungeons, context.skin);
			clearingTable.add(clearedLabel).padLeft(context.scaled(5));
			questRoot.add(clearingTable).left().colspan(2);
		}
		else if (goalType == QuestType.RETRIEVE_BODY_PART) {
			questRoot.row().padTop(context.scaled(5));
			Table goalTable = new Table(context.skin);
			goalTable.row();

			String subQuestsLabel = game.scheduler.bundle.get("quest_view_status_sub_quest");
			goalTable.add(subQuestsLabel == null ? "" : subQuestsLabel);

			// Show progress within its subquest set.
			String subQuestProgress = null;
			// goal.itemCount is used as the id of the selected body-part goal, which is then
			// located in one of three groups.
			RetrieveBodyPartQuestFactory goalSelected = BodyPartGoals.findGoalById(goal.itemCount);
			if (goalSelected != null) {
				RetrieveBodyPartQuestFactory[] group = null;
				// Groups are checked in order one, two, three; a goal found in none of them leaves
				// the label blank.
				if (BodyPartGoals.containsGoal(BodyPartGoals.GROUP_ONE, goalSelected))
					group = BodyPartGoals.GROUP_ONE;
				else if (BodyPartGoals.containsGoal(BodyPartGoals.GROUP_TWO, goalSelected))
					group = BodyPartGoals.GROUP_TWO;
				else if (BodyPartGoals.containsGoal(BodyPartGoals.GROUP_THREE, goalSelected))
					group = BodyPartGoals.GROUP_THREE;
				if (group != null) {
					// The index is found by identity and shown 1-based, so the third goal of a
					// five-goal group reads "3 / 5"; if no element is the same object, it stays -1
					// and reads "0 / n".
					int ordinal = -1;
					for (int i = 0; i < group.length; i++) {
						if (goalSelected == group[i]) {
							ordinal = i;
							break;
						}
					}
					// Positions are shown 1-based.
					subQuestProgress = (ordinal + 1) + " / " + group.length;
				}
			}
			if (subQuestProgress == null) subQuestProgress = "";
			Label clearingLabel = new Label(subQuestProgress, context.skin);
			goalTable.add(clearingLabel).padLeft(context.scaled(5));
			questRoot.add(goalTable).left().colspan(2);
		}
	}

	public Label createDescriptionLabel() {
		Label descriptionLabel = new Label(quest.goal.getDescription(game), context.skin);
		descriptionLabel.setAlignment(Align.left);
		descriptionLabel.setWrap(true);
		return descriptionLabel;
	}

	/**
	 * Creates the Quest's target location level.
	 */
	public Label createLevelLabel() {
		// Caches the required level so draw only rewrites the text once getRequiredLevel returns a
		// different value.
		levelValue = quest.getRequiredLevel(game);
		String label = game.scheduler.format("quest_view_level_label", levelValue);
		levelLabel = new Label(label, context.skin);
		levelLabel.setAlignment(Align.left);
		levelLabel.setWrap(true);
		levelLabel.setColor(levelColor());
		return levelLabel;
	}

	public final Color levelColor() {
		// Danger if the quest needs a higher level than game.levelBuilder.level, primary if they
		// are equal, muted if it is lower; for example, a level 7 quest seen at level 5 is danger.
		int currentLevel = game.levelBuilder.level;
		int questLevel = quest.getRequiredLevel(game);
		return questLevel > currentLevel ? OverlayColors.danger : questLevel == currentLevel ? OverlayColors.primary : OverlayColors.muted;
	}

	/**
	 * Creates the table holding the abandon button or its confirmation prompt.
	 */
	public Actor createAbandonSection(boolean compact) {
		// Starts false to match the plain button added below, so draw rebuilds only once
		// confirmingAbandon becomes true.
		abandonShown = false;
		compactLayout = compact;
		abandonTable = new Table(context.skin);
		addAbandonButton();
		return abandonTable;
	}

	public final void addKillProgress(Table questRoot, QuestGoal goal) {
		questRoot.row().padTop(context.scaled(5));
		Table killsTable = new Table(context.skin);
		killsTable.row();
		String statusTxt = game.scheduler.bundle.get("quest_view_status_kills_label");
		killsTable.add(statusTxt == null ? "" : statusTxt);

		int progressKills = goal.progress;
		int targetKills = goal.targetCount;
		// Seeds progressValue so draw calls setText only after the kill count changes.
		progressValue = progressKills;
		progressLabel = new Label(progressKills + " / " + targetKills, context.skin);
		killsTable.add(progressLabel).padLeft(context.scaled(5));
		questRoot.add(killsTable).left().colspan(2);
	}

	public final void addAbandonButton() {
		String abandonTxt = game.scheduler.bundle.get("quest_view_abandon_quest");
		TextButton button = context.disposables.plainTextButton(game, abandonTxt == null ? "" : abandonTxt);
		// Completion quests get a disabled button with no listener, so from this view they never
		// enter the confirmation state.
		if (quest.goal.type.isCompletionQuest) {
			button.setDisabled(true);
		} else {
			button.addListener(new ChangeListener() {
				@Override
				public void changed(ChangeEvent event, Actor actor) {
					confirmingAbandon = true;
				}
			});
		}
		LayoutUtil.resetTable(abandonTable);
		abandonTable.add(button);
	}

}
