/*
 * Runs the necromancer's chain of body-part retrieval quests and turns its state into the dialog
 * the player sees. generateQuest builds and caches one offer with quest id "n", picking a factory
 * group from the level builder's progress count and a step from completedSubQuests. reset() reads
 * the flags and the quest tracker and fills dialogQueue, and onExit() accepts the cached offer and
 * hands it to the tracker. Each finished step leads to a new offer until completedSubQuests
 * reaches subQuestTarget, and then mainQuestDone is set. New offers stop while the progress count
 * is at the companion slot or creation limit.
 */
package app.quest;

import game.core.GameContext;
import app.map.grid.Grid;
import dialog.response.DialogResponse;
import dialog.response.QuestProviderResponse;
import dialog.response.ResponseList;
import dialog.response.ResponseType;
import app.save2.SaveUtils;
import app.lib.ui.layout.LayoutUtil;

import com.solnevan.heroism.sprite.Sprite;

public class NecromancerQuestProvider implements QuestHandler {

    public final GameContext context;
    /**
     * Offer built by generateQuest and reused until onExit hands it to the quest tracker and
     * clears it; while null, the next request builds a fresh one.
     */
    public Quest currentQuest;
    /**
     * Set by onExit when the player accepts, which sends reset() down the in-progress branch
     * instead of offering; cleared again when the last step completes.
     */
    public boolean questAccepted;
    /**
     * Steps finished in the current chain; it is also the index into the chosen factory group, so
     * it must be incremented before the next generateQuest call.
     */
    public int completedSubQuests;
    /**
     * Length of the factory group chosen by generateQuest; the chain ends when completedSubQuests
     * reaches it.
     */
    public int subQuestTarget;
    public boolean mainQuestDone;
    /**
     * Shared output buffer: reset, start and onExit each clear it and append responses, and
     * getStatus returns it to the caller.
     */
    public final ResponseList dialogQueue;

    public NecromancerQuestProvider(GameContext context) {
        this.context = context;
        this.dialogQueue = new ResponseList();
    }

    @Override
    public boolean isActive() {
        // True once the chain has finished here or the tracker reports an "n" quest completed.
        return this.mainQuestDone || this.context.questTracker.isCompleted("n");
    }

    @Override
    public boolean isComplete() {
        // True only when no "n" quest is completed or in progress, more quests are allowed and an
        // offer can be built; the last check caches currentQuest and sets subQuestTarget as a side
        // effect.
        if (this.context.questTracker.isCompleted("n")) {
            return false;
        } else if (this.context.questTracker.isInProgress("n")) {
            return false;
        } else if (!canAcceptMoreQuests()) {
            return false;
        } else  {
            Quest nextQuest = generateQuest();
            return nextQuest != null;
        }
    }

    @Override
    public void update() {
        SaveUtils.logError("NecromancerQuestProvider.nextConversationPart() Method not supported by this quest provider.");
    }

    @Override
    public Sprite getSprite(GameContext context) {
        return context.sprites.getSprite("MONSTER_HUMANOID_025");
    }

    @Override
    public void reset() {
        // Every branch below starts from an empty queue and bumps responseCount once per added
        // response, so the two stay in step.
        this.dialogQueue.reset();

        // Once the chain is finished, every visit repeats the completion lines followed by a
        // companion selection step.
        if (mainQuestDone) {
            this.dialogQueue.responses.add(new DialogResponse(
                    false,
                    ResponseType.GENERAL,
                    "quest_provider_view_necromancer_main_quest_completion1",
                    "quest_provider_view_necromancer_main_quest_completion2",
                    "quest_provider_view_necromancer_main_quest_completion3"));
            this.dialogQueue.responseCount++;
            this.dialogQueue.responses.add(new DialogResponse(
                    true,
                    ResponseType.SELECT_COMPANION, ""));
            this.dialogQueue.responseCount++;
        } else if (!questAccepted) {
            // At the limit the necromancer offers an upgrade instead: the slot upgrade while fewer
            // than three slots exist, otherwise the creation limit upgrade, matching the two caps
            // checked in canAcceptMoreQuests.
            if (!canAcceptMoreQuests()) {
                if (this.context.statsTracker.companionSlotCount.value < 3) {
                    this.dialogQueue.responses.add(new DialogResponse(false, ResponseType.GENERAL, "quest_provider_view_necromancer_unlock_companion_slot1"));
                    this.dialogQueue.responseCount++;
                    this.dialogQueue.responses.add(new DialogResponse(false,
                            ResponseType.UPGRADE,
                            context.mapGrid.getUpgrade("companion_slot_upgrade")));
                    this.dialogQueue.responseCount++;
                } else {
                    this.dialogQueue.responses.add(new DialogResponse(false, ResponseType.GENERAL, "quest_provider_view_necromancer_increase_companion_limit"));
                    this.dialogQueue.responseCount++;
                    this.dialogQueue.responses.add(new DialogResponse(false,
                            ResponseType.UPGRADE,
                            context.mapGrid.getUpgrade("companion_limit_upgrade")));
                    this.dialogQueue.responseCount++;
                }

                return;
            }
            Quest nextQuest = generateQuest();
            if (nextQuest != null) {
                this.dialogQueue.responses.add(new DialogResponse(
                        false, nextQuest, ResponseType.GREETING,
                        "quest_provider_view_necromancer_greetings1",
                        "quest_provider_view_necromancer_greetings2"));
                this.dialogQueue.responseCount++;

                // The offer is followed by the accept/decline response, and the queue is marked
                // not dismissible while that offer is pending.
                this.dialogQueue.responses.add(new QuestProviderResponse());
                this.dialogQueue.responseCount++;
                this.dialogQueue.dismissible = false;
            } else {
                // generateQuest yields null only after twenty factory attempts have all failed to
                // create a goal.
                this.dialogQueue.responses.add(new DialogResponse(false, ResponseType.GENERAL, "quest_provider_view_necromancer_something_is_wrong"));
                this.dialogQueue.responseCount++;
                return;
            }
        } else {
            // Accepted branch: the tracker decides whether the current step has finished, is still
            // running, or neither.
            boolean subQuestComplete = context.questTracker.isCompleted("n");
            boolean subQuestContinuing = context.questTracker.isInProgress("n");
            if (subQuestComplete) {
                // Counting the step before onEnter and generateQuest makes the next offer use the
                // following factory; e.g. in a three-entry group, finishing step 0 sets this to 1
                // and the next offer comes from index 1.
                completedSubQuests++;
                onEnter();
                if (completedSubQuests < subQuestTarget) {
                    Quest nextQuest = generateQuest();
                    if (nextQuest != null) {
                        this.dialogQueue.responses.add(new DialogResponse(
                                false, nextQuest, ResponseType.GREETING,
                                "quest_provider_view_necromancer_sub_quest_completion1",
                                "quest_provider_view_necromancer_continued_quest"));
                        this.dialogQueue.responseCount++;

                        this.dialogQueue.responses.add(new QuestProviderResponse());
                        this.dialogQueue.responseCount++;
                        this.dialogQueue.dismissible = false;
                    } else {
                        this.dialogQueue.responses.add(new DialogResponse(false, ResponseType.GENERAL, "quest_provider_view_necromancer_something_is_wrong"));
                        this.dialogQueue.responseCount++;
                        return;
                    }

                } else {
                    // Last step done: the counters are cleared so a later chain starts at step 0,
                    // and mainQuestDone sends later resets into the first completion branch.
                    questAccepted = false;
                    completedSubQuests = 0;
                    subQuestTarget = 0;
                    mainQuestDone = true;

                    this.dialogQueue.responses.add(new DialogResponse(
                            false,
                            ResponseType.GENERAL,
                            "quest_provider_view_necromancer_main_quest_completion1",
                            "quest_provider_view_necromancer_main_quest_completion2",
                            "quest_provider_view_necromancer_main_quest_completion3"));
                    this.dialogQueue.responseCount++;

                    this.dialogQueue.responses.add(new DialogResponse(
                            true,
                            ResponseType.SELECT_COMPANION, ""));
                    this.dialogQueue.responseCount++;

                }
            } else if (subQuestContinuing) {
                // The step is still running, so only a reminder is shown and no state changes.
                this.dialogQueue.responses.add(
                        new DialogResponse(false,
                                ResponseType.GENERAL,
                                "quest_provider_view_necromancer_sub_quest_incomplete"));
                this.dialogQueue.responseCount++;
            } else {
                // Accepted, but the tracker has no "n" quest completed or in progress, so the
                // cached offer is reused (or rebuilt) and shown again.
                Quest continuedQuest = generateQuest();
                if (continuedQuest != null) {
                    this.dialogQueue.responses.add(new DialogResponse(
                            false, continuedQuest, ResponseType.GREETING,
                            "quest_provider_view_necromancer_continued_quest"));
                    this.dialogQueue.responseCount++;

                    this.dialogQueue.responses.add(new QuestProviderResponse());
                    this.dialogQueue.responseCount++;
                    this.dialogQueue.dismissible = false;
                } else {
                    this.dialogQueue.responses.add(new DialogResponse(false, ResponseType.GENERAL, "quest_provider_view_necromancer_something_is_wrong"));
                    this.dialogQueue.responseCount++;
                }
            }
        }
    }

    @Override
    public void start() {
        // Replaces the queue with the rejection lines; no quest state is touched, so currentQuest
        // stays cached for the next reset.
        this.dialogQueue.reset();
        this.dialogQueue.responses.add(new DialogResponse(
                false,
                ResponseType.GENERAL,
                "quest_provider_view_necromancer_rejection_response1",
                "quest_provider_view_necromancer_rejection_response2"));
        this.dialogQueue.responseCount++;
    }

    @Override
    public void stop() {
    }

    @Override
    public void onExit() {
        // With no offer built there is nothing to accept, and the flags stay unchanged.
        if (currentQuest == null) {
            SaveUtils.logError("NecromancerQuestProvider.acceptAvailableQuest() available quest is null.");
            return;
        }

        questAccepted = true;

        this.dialogQueue.reset();

        this.dialogQueue.responses.add(new DialogResponse(
                false,
                ResponseType.GENERAL,
                "quest_provider_view_necromancer_approval_response",
                "quest_provider_view_necromancer_update_map"));
        this.dialogQueue.responseCount++;

        // The quest is handed to the tracker before the reference is dropped; clearing it makes
        // the next generateQuest build a new goal.
        this.context.questTracker.addQuest(context, currentQuest);
        currentQuest = null;
    }

    @Override
    public void onEnter() {
        // Asks the tracker to start the "n" quest; reset() calls this right after counting a
        // finished step.
        this.context.questTracker.startQuest(context, "n");
    }

    @Override
    public ResponseList getStatus() {
        return dialogQueue;
    }

    @Override
    public boolean matchesTile(Grid otherMapTile) {
        // Returns false only when the pending offer's goal type has a map marker and its location
        // id equals this tile's seed; with no offer, no marker or no location, every tile matches.
        if (currentQuest == null) {
            return true;
        }
        Long seed = otherMapTile.seed;
        QuestGoal goal = currentQuest.goal;
        if (goal.type.hasMapMarker) {
            if (goal.mapLocation == null) {
                return true;
            } else {
                return !goal.mapLocation.locationId.equals(seed);
            }
        }

        return true;
    }

    public final Quest generateQuest() {
        // Builds only when nothing is cached, so repeated calls return the same offer until onExit
        // clears it.
        if (currentQuest == null) {
            int questProgressCount = getQuestProgressCount();
            RetrieveBodyPartQuestFactory[] questGoals;
            RetrieveBodyPartQuestFactory brainsGoal = BodyPartGoals.BRAINS;
            // The group cycles with the progress count: e.g. a count of 4 gives 4 % 3 = 1, so
            // GROUP_TWO is used.
            int group = questProgressCount % 3;
            if (group == 0) {
                questGoals = BodyPartGoals.GROUP_ONE;
            } else if (group == 1) {
                questGoals = BodyPartGoals.GROUP_TWO;
            } else {
                questGoals = BodyPartGoals.GROUP_THREE;
            }
            // Recomputed on every build, so the chain length follows the current group.
            subQuestTarget = questGoals.length;

            QuestGoal goal = null;
            int goalStep = completedSubQuests;
            int retries = 0;
            do {
                RetrieveBodyPartQuestFactory[] choices;
                RetrieveBodyPartQuestFactory stepBrainsGoal = BodyPartGoals.BRAINS;
                if (group == 0) {
                    choices = BodyPartGoals.GROUP_ONE;
                } else if (group == 1) {
                    choices = BodyPartGoals.GROUP_TWO;
                } else {
                    choices = BodyPartGoals.GROUP_THREE;
                }

                RetrieveBodyPartQuestFactory q;
                // A step past the group's end is logged and falls back to the last factory instead
                // of throwing.
                if (goalStep < choices.length) {
                    q = choices[goalStep];
                } else {
                    LayoutUtil.logInvalidValue("NecromancerGoalCreators.getGoalCreator() invalid completedSubQuests=", goalStep);
                    q = choices[choices.length-1];
                }

                // createGoal may return null; up to 20 attempts are made with the same factory
                // before giving up.
                goal = q.createGoal(context);
                retries++;
            } while (retries < 20 && goal == null);

            Quest nextQuest = null;
            if (goal == null) {
                SaveUtils.logError("NecromancerQuestGenerator.generateQuest Failed to generate quest.");
            } else {
                // Every offer carries a placeholder reward of amount 0.
                QuestReward reward = new QuestReward(QuestRewardType.PLACEHOLDER_REWARD, 0L);
                nextQuest = new Quest("n", goal, reward);
            }

            currentQuest = nextQuest;
        }

        return currentQuest;
    }

    public final int getQuestProgressCount() {
        // Sum of the level builder's completed count and its pending entries; this drives both the
        // group choice and the limit check.
        return context.levelBuilder.getCompletedCount() + context.levelBuilder.pending.size();
    }

    public final boolean canAcceptMoreQuests() {
        int questProgressCount = getQuestProgressCount();
        // With three or more slots the cap is the creation limit, otherwise the slot count; e.g. 2
        // slots and a count of 2 gives false, so reset offers the slot upgrade.
        if (context.statsTracker.companionSlotCount.value >= 3) {
            return questProgressCount < context.statsTracker.companionCreationLimit.value;
        } else {
            return questProgressCount < context.statsTracker.companionSlotCount.value;
        }
    }
}
