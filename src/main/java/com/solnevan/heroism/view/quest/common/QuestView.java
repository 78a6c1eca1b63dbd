/*
 * Base panel for a single quest. Subclasses lay it out in createView, using the protected builders
 * here for the title, reward row, progress row, marker toggle and abandon controls. Builders that
 * create live widgets keep them in fields together with the value they display. Each draw calls
 * updateContents, which compares the current quest data with those stored values and rewrites
 * labels, sprites or the abandon table only when something changed. Button listeners just flip
 * flags or quest data and leave the visual refresh to the next draw.
 */
package com.solnevan.heroism.view.quest.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.quest.NecromancerGoalCreators;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestGoal;
import com.solnevan.heroism.model.quest.QuestGoalType;
import com.solnevan.heroism.model.quest.QuestReward;
import com.solnevan.heroism.model.quest.QuestRewardType;
import com.solnevan.heroism.model.quest.QuestStatus;
import com.solnevan.heroism.model.quest.RetrieveBodyPartGoalCreator;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteButton;

public abstract class QuestView extends Table {
	private State state;
	private ViewContext viewContext;
	private Quest quest;

	/**
	 * This is the layout chosen in createAbandonQuestTable. True puts the confirm question on its
	 * own row above the buttons, and false puts it on the same row as them.
	 */
	private boolean abandonedViewTopBottom;

	private Table abandonQuestTable;
	/**
	 * abandonSelected is set by the button listeners. displayedAbandonSelected records which
	 * variant is currently shown, so the table is rebuilt only when the two differ.
	 */
	private boolean abandonSelected;
	private boolean displayedAbandonSelected;

	/**
	 * These are assigned only by their builders. For kill and clear goals, updateContents calls
	 * setText on killsLabel or clearedLabel once the count differs from the stored value, so the
	 * subclass must have built the status row first.
	 */
	private Label killsLabel;
	private Label clearedLabel;
	private Label visibleLabel;
	private SpriteButton visibleButton;

	/**
	 * These are the values currently rendered. Each frame they are compared with the quest to skip
	 * redundant updates.
	 */
	private int displayedKills;
	private int displayedCleared;
	private boolean displayedVisible;

	public QuestView(State state, ViewContext viewContext, Quest quest) {
		super(viewContext.SKIN);

		this.state = state;
		this.viewContext = viewContext;
		this.quest = quest;

		QuestStatus questStatus = quest.getStatus();
		// Active, return and pending quests get the highlighted panel, and every other status gets
		// the plain bordered one. updateContents repeats this check each frame so the panel
		// follows status changes.
		if (questStatus == QuestStatus.ACTIVE ||
				questStatus == QuestStatus.RETURN ||
				questStatus == QuestStatus.PENDING) {
			setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
		} else {
			setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
		}

		// createView runs after the fields are set, so the subclass builders can read state,
		// viewContext and quest.
		createView(state, viewContext, quest);
	}

	protected abstract void createView(State state, ViewContext viewContext, Quest quest);

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	protected void createRewardTableRow(Table questViewTable) {
		QuestReward reward = quest.getReward();
		// A missing or placeholder reward adds no row at all, so subclasses can call this
		// unconditionally.
		if (reward == null ||
				reward.getRewardType() == QuestRewardType.PLACEHOLDER_REWARD) {
			return;
		}

		int tableSpace = viewContext.getScaledSize(5);

		questViewTable.row().padTop(tableSpace);

		Table rewardTable = new Table(viewContext.SKIN);
		rewardTable.row();
		int iconSize = viewContext.getScaledSize(32);
		rewardTable.add(viewContext.viewHelper.createSpriteImage(reward.getSprite(state)))
				.size(iconSize, iconSize)
				.padLeft(tableSpace);

		Label rewardLabel = new Label(reward.getDescription(state), viewContext.SKIN);
		rewardLabel.setWrap(true);
		rewardTable.add(rewardLabel).padLeft(tableSpace).expandX().fillX();
		// The reward table spans two columns of the caller's table and is left-aligned.
		questViewTable.add(rewardTable).left().colspan(2);
	}

	protected Label createTitleLabel() {
		QuestGoal questGoal = quest.getGoal();
		Label titleLabel = new Label(questGoal.getTitle(state), viewContext.SKIN);
		titleLabel.setAlignment(Align.left);
		titleLabel.setWrap(true);
		return titleLabel;
	}

	protected Actor createQuestVisibleTable() {
		Table visibleTable = new Table(viewContext.SKIN);

		// The visibility shown now is recorded so updateContents can detect later toggles.
		displayedVisible = quest.isMarkerVisible();

		QuestGoal questGoal = quest.getGoal();
		// Only location goals get the toggle. Other goal types show a fixed not-applicable label
		// and leave visibleButton null, which updateContents checks.
		if (questGoal.isLocationGoal()) {
			String visibleLabelKey = displayedVisible
					? "quest_view_marker_visible_label_true"
					: "quest_view_marker_visible_label_false";
			visibleLabel = new Label(state.lang.get(visibleLabelKey), viewContext.SKIN);
			visibleLabel.setWrap(true);
			visibleLabel.setAlignment(Align.right);
			visibleLabel.setColor(displayedVisible ? DawnBringer.LIGHT_BLUE : DawnBringer.BLUE_GRAY);
			visibleTable.add(visibleLabel).right().expandX().fillX();

			String visibleButtonSpriteName = displayedVisible
					? "MAP_ARROW_GREEN_LARGE_WEST"
					: "MAP_ARROW_WHITE_LARGE_WEST";
			visibleButton = viewContext.viewHelper.createSelectImageButton(state, state.sprites.getSprite(visibleButtonSpriteName));
			visibleButton.addListener(new ChangeListener() {
				@Override
				public void changed(ChangeEvent event, Actor actor) {
					// The listener only flips the quest flag; the next draw refreshes the label
					// text, colour and arrow sprite.
					quest.setMarkerVisible(!quest.isMarkerVisible());
				}
			});
			visibleTable.add(visibleButton).padLeft(viewContext.getScaledSize(5));
		} else {
			Label notApplicableLabel = new Label(state.lang.get("quest_view_marker_visible_label_na"), viewContext.SKIN);
			notApplicableLabel.setWrap(true);
			notApplicableLabel.setColor(DawnBringer.BLUE_GRAY);
			notApplicableLabel.setAlignment(Align.right);
			visibleTable.add(notApplicableLabel).right().expandX().fillX();
		}

		return visibleTable;
	}

	protected Actor createAbandonQuestTable(boolean viewTopBottom) {
		// This marks the default view as the one shown, matching what is built below. If
		// abandonSelected is already true, the next update switches the table to the confirm view.
		displayedAbandonSelected = false;
		abandonedViewTopBottom = viewTopBottom;

		abandonQuestTable = new Table(viewContext.SKIN);
		populateAbandonQuestDefaultView();

		return abandonQuestTable;
	}

	private void populateAbandonQuestTable() {
		// This is called right after clearChildren and builds whichever variant matches
		// abandonSelected.
		if (abandonSelected) {
			populateAbandonQuestConfirmView();
		} else {
			populateAbandonQuestDefaultView();
		}
	}

	private void populateAbandonQuestConfirmView() {
		Label questionLabel = new Label(state.lang.get("quest_view_abandon_quest_confirm_question"), viewContext.SKIN);
		questionLabel.setWrap(true);
		questionLabel.setAlignment(Align.right);
		questionLabel.setColor(DawnBringer.LIGHT_GREEN);
		// In the top-bottom layout the question spans the three cells of the button row below it
		// (spacer, cancel, confirm). In the other layout the question, cancel and confirm share
		// one row.
		if (abandonedViewTopBottom) {
			abandonQuestTable.add(questionLabel).colspan(3).expandX().fillX();
		} else {
			abandonQuestTable.add(questionLabel).right().expandX().fillX();
		}

		TextButton cancelButton = viewContext.viewHelper.createBorderedTextButton(state, state.lang.get("quest_view_abandon_quest_cancel"));
		TextButton confirmButton = viewContext.viewHelper.createBorderedTextButton(state, state.lang.get("quest_view_abandon_quest_confirm"));

		cancelButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				abandonSelected = false;
			}
		});

		confirmButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Only the quest manager is told here. updateContents stops rebuilding this table
				// once the quest's status is no longer ACTIVE.
				state.questManager.abandonQuest(quest);
			}
		});

		int scaledSize5 = viewContext.getScaledSize(5);
		int scaledSize10 = viewContext.getScaledSize(10);

		if (abandonedViewTopBottom) {
			// The spacer cell pushes the two buttons to the right edge of their new row.
			abandonQuestTable.row().padTop(scaledSize5);
			abandonQuestTable.add().expandX().fillX();
		}
		abandonQuestTable.add(cancelButton).padLeft(scaledSize5);
		abandonQuestTable.add(confirmButton).padLeft(scaledSize10);
	}

	private void populateAbandonQuestDefaultView() {
		TextButton abandonQuestButton = viewContext.viewHelper.createBorderedTextButton(state, state.lang.get("quest_view_abandon_quest"));
		// Storyline quests cannot be abandoned: the button is shown but disabled, and it never
		// gets a listener.
		if (!quest.isStorylineQuest()) {
			abandonQuestButton.addListener(new ChangeListener() {
				@Override
				public void changed(ChangeEvent event, Actor actor) {
					abandonSelected = true;
				}
			});
		} else {
			abandonQuestButton.setDisabled(true);
		}

		// The expanding spacer right-aligns the button.
		abandonQuestTable.add().expandX().fillX();
		abandonQuestTable.add(abandonQuestButton);
	}

	protected void createStatusTableRow(Table questViewTable) {

		QuestGoal questGoal = quest.getGoal();
		QuestGoalType goalType = questGoal.getGoalType();

		// Every kill goal type shares one progress row, clear goals show levels cleared, and
		// body-part goals show their place in the storyline chain. Other goal types add no row.
		if (goalType == QuestGoalType.KILL_MONSTER_OF_TYPE) {
			createKillMonstersStatusTable(questViewTable, questGoal);
		} else if (goalType == QuestGoalType.KILL_MONSTERS || goalType == QuestGoalType.KILL_BOSS_MONSTERS) {
			createKillMonstersStatusTable(questViewTable, questGoal);
		} else if (goalType.isClearGoal()) {
			createLevelsClearedStatusTable(questViewTable, questGoal);
		} else if (goalType == QuestGoalType.RETRIEVE_BODY_PART) {
			createBodyPartStatusTable(questViewTable, questGoal);
		}
	}

	private void createLevelsClearedStatusTable(Table questViewTable, QuestGoal questGoal) {
		questViewTable.row().padTop(viewContext.getScaledSize(5));

		Table questDetailTable = new Table(viewContext.SKIN);
		questDetailTable.row();
		questDetailTable.add(state.lang.get("quest_view_status_cleared_label"));
		int clearCount = questGoal.getLevelsClearedCount();
		int requiredClearCount = questGoal.getRequiredLevelsClearedCount();
		// Storing the count here lets updateContents refresh the label only when the cleared count
		// moves.
		displayedCleared = clearCount;
		clearedLabel = new Label(clearCount + " / " + requiredClearCount, viewContext.SKIN);
		questDetailTable.add(clearedLabel).padLeft(viewContext.getScaledSize(5));
		questViewTable.add(questDetailTable).left().colspan(2);
	}

	private void createKillMonstersStatusTable(Table questViewTable, QuestGoal questGoal) {
		questViewTable.row().padTop(viewContext.getScaledSize(5));

		Table questDetailTable = new Table(viewContext.SKIN);
		questDetailTable.row();
		questDetailTable.add(state.lang.get("quest_view_status_kills_label"));
		int killCount = questGoal.getMonstersKillCount();
		int requiredKillCount = questGoal.getRequiredMonsterKillCount();
		// Storing the count here lets updateContents refresh the label only when the kill count
		// moves.
		displayedKills = killCount;
		killsLabel = new Label(killCount + " / " + requiredKillCount, viewContext.SKIN);
		questDetailTable.add(killsLabel).padLeft(viewContext.getScaledSize(5));
		questViewTable.add(questDetailTable).left().colspan(2);
	}

	private void createBodyPartStatusTable(Table questViewTable, QuestGoal questGoal) {
		questViewTable.row().padTop(viewContext.getScaledSize(5));

		Table questDetailTable = new Table(viewContext.SKIN);
		questDetailTable.row();
		questDetailTable.add(state.lang.get("quest_view_status_sub_quest"));

		// Finds the goal's creator and the chain that contains it, then shows the position as "n /
		// total". For example, the second creator in a three-entry chain shows "2 / 3". If either
		// lookup returns null, the label is empty.
		RetrieveBodyPartGoalCreator storylineGoalCreator = NecromancerGoalCreators.getBodyPartQuestGoalCreator(questGoal.getGoalCreatorId());
		String questCurrentCountText;
		if (storylineGoalCreator != null) {
			RetrieveBodyPartGoalCreator[] storylineGoalCreators = NecromancerGoalCreators.findGoalCreators(storylineGoalCreator);
			if (storylineGoalCreators != null) {
				int questNumber = NecromancerGoalCreators.indexOf(storylineGoalCreators, storylineGoalCreator) + 1;
				int questTotalCount = storylineGoalCreators.length;
				questCurrentCountText = questNumber + " / " + questTotalCount;
			} else {
				questCurrentCountText = null;
			}
		} else {
			questCurrentCountText = null;
		}
		if (questCurrentCountText == null) {
			questCurrentCountText = "";
		}

		Label currentQuestCountLabel = new Label(questCurrentCountText, viewContext.SKIN);
		questDetailTable.add(currentQuestCountLabel).padLeft(viewContext.getScaledSize(5));
		questViewTable.add(questDetailTable).left().colspan(2);
	}

	private void updateContents() {
		// Runs every frame before drawing and touches widgets only for values that differ from
		// what is displayed.
		QuestStatus questStatus = quest.getStatus();
		if (questStatus == QuestStatus.ACTIVE ||
				questStatus == QuestStatus.RETURN ||
				questStatus == QuestStatus.PENDING) {
			setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
		} else {
			setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
		}

		QuestGoal questGoal = quest.getGoal();
		QuestGoalType goalType = questGoal.getGoalType();

		if (goalType == QuestGoalType.KILL_MONSTER_OF_TYPE ||
				goalType == QuestGoalType.KILL_MONSTERS ||
				goalType == QuestGoalType.KILL_BOSS_MONSTERS) {
			int killCount = questGoal.getMonstersKillCount();
			// Text is rewritten only on a change. For example, kills going from 2 to 3 out of 5
			// rewrites the label once to "3 / 5".
			if (displayedKills != killCount) {
				displayedKills = killCount;
				killsLabel.setText(killCount + " / " + questGoal.getRequiredMonsterKillCount());
			}
		} else if (goalType.isClearGoal()) {
			int clearedCount = questGoal.getLevelsClearedCount();
			if (displayedCleared != clearedCount) {
				displayedCleared = clearedCount;
				clearedLabel.setText(clearedCount + " / " + questGoal.getRequiredLevelsClearedCount());
			}
		}

		if (questGoal.isLocationGoal()) {
			boolean visible = quest.isMarkerVisible();
			// visibleButton is null when the toggle was never built, and then nothing is updated.
			if (visibleButton != null && displayedVisible != visible) {
				displayedVisible = visible;
				String visibleLabelKey = displayedVisible
						? "quest_view_marker_visible_label_true"
						: "quest_view_marker_visible_label_false";
				visibleLabel.setText(state.lang.get(visibleLabelKey));
				visibleLabel.setColor(visible ? DawnBringer.LIGHT_BLUE : DawnBringer.BLUE_GRAY);
				String visibleButtonSpriteName = displayedVisible
						? "MAP_ARROW_GREEN_LARGE_WEST"
						: "MAP_ARROW_WHITE_LARGE_WEST";
				visibleButton.setSprite(state.sprites.getSprite(visibleButtonSpriteName));
			}
		}

		// Abandon controls are refreshed only while the quest is active. Under any other status
		// the table keeps whatever it last showed.
		if (quest.getStatus() == QuestStatus.ACTIVE && abandonQuestTable != null) {
			if (displayedAbandonSelected != abandonSelected) {
				displayedAbandonSelected = abandonSelected;
				abandonQuestTable.clearChildren();
				populateAbandonQuestTable();
			}
		}
	}
}
