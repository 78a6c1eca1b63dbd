/*
 * Manages save slots for the game State: periodic local and cloud saving, plus switching, creating
 * and deleting slots. It also wipes the in-memory models between games. Slot changes follow one
 * order: save the running game, clear per-game models with resetGameModels, load or create the
 * target slot, then call gameView.onGameReset. Deleting a slot removes its file, drops its summary
 * from saveMetadata and writes the metadata. Remote deletions of the active slot are deferred into
 * a FrameTask on the task queue.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.achievement.AchievementCreators;
import com.solnevan.heroism.model.achievement.AchievementManager;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.model.statistics.GameStatistics;
import com.solnevan.heroism.model.upgrade.UpgradeCollection;
import com.solnevan.heroism.model.upgrade.deathPoints.DeathPointUpgradeCreators;
import com.solnevan.heroism.model.upgrade.experience.ExperienceUpgradeCreators;
import com.solnevan.heroism.model.upgrade.heroism.HeroismUpgradeCreators;
import com.solnevan.heroism.model.upgrade.progressPoints.ProgressPointUpgradeCreators;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.save.cloud.CloudSaveManagerStatus;
import com.solnevan.heroism.util.Log;

import java.util.List;
import java.util.Set;

public class SaveLogic {

   /**
    * 5 × 60 × 1000 = 300000 ms between automatic local saves; 24 is 900000 ms for cloud syncs.
    */
   private static final long AUTO_SAVE_PERIOD = 5L * 60L * 1000L;
   private static final long AUTO_CLOUD_SAVE_PERIOD = 15L * 60L * 1000L;

   /**
    * The local save uses a strict greater-than. With the last save at time t, it fires on the
    * first call at t + 300001 ms or later. It does not depend on sign-in or settings.
    */
   public static void checkForAutoSave(State state) {
      if (System.currentTimeMillis() - state.saveManager.getLastSaveTime() > AUTO_SAVE_PERIOD) {
         Log.info("SaveLogic.checkForAutoSave() AUTO SAVING GAME");
         saveGame(state);
      }

      // A cloud sync needs all four conditions: a signed-in player, periodic sync enabled, the
      // cloud manager IDLE, and more than 900000 ms since its last cloud save. Any other status
      // means no new sync is started.
      if (state.playerConnection.isSignedIn()
              && state.globalState.gameSettings.isPeriodicCloudSyncEnabled()
              && state.cloudSaveManager.getStatus() == CloudSaveManagerStatus.IDLE
              && System.currentTimeMillis() - state.cloudSaveManager.getLastSaveTimeMillis() > AUTO_CLOUD_SAVE_PERIOD) {
         Log.info("SaveLogic.checkForAutoSave() AUTO CLOUD SAVING GAME");
         state.cloudSaveManager.syncSavesWithCloud();
      }
   }

   public static void saveGame(State state) {
      Log.info("SaveLogic.saveGame()");
      state.saveManager.saveGame();
   }

   /**
    * Runs the onSaveLoad hooks of the reward manager, both coin creators and the game settings,
    * which get the screen rotation controller. It then asks the quest manager to run
    * fixOrphanedMinionsBug on the state.
    */
   public static void loadState(State state) {
      state.rewardManager.onSaveLoad();
      state.experienceCoinCreator.onSaveLoad(state);
      state.heroismCoinCreator.onSaveLoad(state);
      state.globalState.gameSettings.onSaveLoad(state.screenRotationController);
      state.questManager.fixOrphanedMinionsBug(state);
   }

   /**
    * Replaces only the cross-save models in globalState: achievements, global statistics, progress
    * points, progress point upgrades and global values. The per-save models cleared by
    * resetGameModels are untouched.
    */
   public static void resetGlobalGameModels(State state) {
      state.globalState.achievementManager = new AchievementManager(state, AchievementCreators.createAchievements(state));
      state.globalState.globalStatistics = new GameStatistics();
      state.globalState.progressPointManager.resetPointManager();
      state.globalState.progressPointUpgradeCollection =
              new UpgradeCollection(state, ProgressPointUpgradeCreators.createProgressPointUpgrades(state));
      state.values.resetGlobalValues();
   }

   /**
    * Returns the per-save part of State to a blank game. victoryCount survives unless
    * resetVictoryCount is true, and every caller here passes false. With playerCharacter null,
    * TurnLogic skips character turns and skill behaviours until a new character is created.
    */
   public static void resetGameModels(State state, boolean resetVictoryCount) {
      state.turnNumber = 0;
      state.playedMillis = 0;
      state.gamePaused = false;
      state.gameWon = false;
      state.playerCharacter = null;

      state.effectManager.resetEffectManager();
      state.effectExpansionManager.resetExpansionManager();
      state.actionManager.resetActionManager();
      state.taskQueue.resetTaskQueue();
      state.lightingCalculator.resetLightingCalculator();
      state.infoTextProcessor.clearInfoText();
      state.spriteAnimationManager.resetAnimationManager();
      state.selection.resetSelection();
      state.projection.resetProjectionState();
      state.shop.resetShop();
      state.notificationManager.resetNotifications();
      state.questManager.resetQuestManager();
      state.rewardManager.resetRewardManager();

      state.party.resetParty();
      state.partyInventory.resetInventory();

      state.basicQuestProvider.resetQuestProvider();
      state.killQuestProvider.resetQuestProvider();
      state.necromancerQuestProvider.resetQuestProvider();
      state.storylineQuestProvider.resetQuestProvider();

      state.autoAttack.resetAutoAttack();

      state.statistics = new GameStatistics();

      // Leaves worldGrid and currentGrid null until WorldCreationLogic builds a world again.
      WorldCreationLogic.clearWorld(state);

      state.experienceCoinCreator.resetCoinCreator();
      state.heroismCoinCreator.resetCoinCreator();

      state.heroismUpgradeCollection = new UpgradeCollection(state, HeroismUpgradeCreators.createHeroismUpgrades(state));
      state.experienceUpgradeCollection = new UpgradeCollection(state, ExperienceUpgradeCreators.createExperienceUpgrades(state));
      state.deathPointUpgradeCollection = new UpgradeCollection(state, DeathPointUpgradeCreators.createDeathPointUpgrades(state));

      state.values.resetValues();

      state.caches.resetAllCaches();

      if (resetVictoryCount) {
         state.victoryCount = 0;
      }
   }

   /**
    * Deletes the file, drops the summary and persists the metadata; the running game is not saved
    * or switched.
    */
   public static void onDeleteSaveSlotButtonPress(State state, String saveId) {
      state.saveManager.deleteSaveFromDisk(saveId);
      state.saveMetadata.removeSave(saveId);
      state.saveManager.saveSaveMetadata();
   }

   /**
    * With no previous slot recorded, it only logs. The current id is read before switchToSave,
    * which saves this slot and loads the previous one. If metadata then reports the left slot as
    * empty, the slot is removed from disk and metadata.
    */
   public static void onCharacterSelectionBackButtonPress(State state) {
      String prevSaveId = state.saveMetadata.getPrevSaveId();
      if (prevSaveId == null) {
         Log.info("SaveLogic.onCharacterSelectionBackButtonPress() prev slot null");
         return;
      }

      String currentSaveId = state.saveMetadata.getCurrentSaveId();
      switchToSave(state, prevSaveId);
      if (state.saveMetadata.isSaveEmpty(currentSaveId)) {
         state.saveManager.deleteSaveFromDisk(currentSaveId);
         state.saveMetadata.removeSave(currentSaveId);
         state.saveManager.saveSaveMetadata();
      }
      state.gameView.displaySaveScreen();
   }

   /**
    * The first saveGame stores the running game in its own slot. The second writes the blank game
    * under the newly current id before the view resets.
    */
   public static void onNewGameButtonPress(State state) {
      state.saveManager.saveGame();
      resetGameModels(state, false);
      SaveSummary summary = state.saveMetadata.createNewSaveSummary();
      state.saveMetadata.setCurrentSaveId(summary.getSaveId());
      state.saveManager.saveGame();
      state.gameView.onGameReset();
   }

   public static void switchToSave(final State state, final String saveId) {
       Log.info("SaveLogic.switchToSave() saveId=" + saveId + " - SAVING THE GAME");
      state.saveManager.saveGame();
      resetGameModels(state, false);
      state.saveManager.loadSave(saveId);
      state.gameView.onGameReset();
   }

   /**
    * Unlike switchToSave, nothing is saved first, so the in-memory game is replaced by the stored
    * copy of saveId. This method never calls execute; the reset and load happen only when the task
    * queue runs the task.
    */
   public static void reloadCurrentSaveDueToRemoteUpdate(final State state, final String saveId) {
      Log.info("SaveLogic.reloadCurrentSaveDueToRemoteUpdate() ");
      state.taskQueue.setCurrentSaveTask(new FrameTask() {
         @Override
         public String getDescription() {
            return "Reloading current save due to remote update";
         }

         @Override
         public void execute() {
            resetGameModels(state, false);
            state.saveManager.loadSave(saveId);
            state.gameView.onGameReset();
         }
      });
   }

   /**
    * Inside execute, the replacement id is made current before the old slot is deleted, so the
    * current id never names the removed slot. If no other slot exists, the id becomes null and the
    * models are reset with nothing loaded.
    */
   private static void deleteCurrentSaveDueToRemoteUpdate(final State state, final String currentSaveId) {
      Log.info("SaveLogic.deleteCurrentSaveDueToRemoteUpdate() ");
      state.taskQueue.setCurrentSaveTask(new FrameTask() {
         @Override
         public String getDescription() {
            return "Delete current save due to remote update";
         }

         @Override
         public void execute() {
            Log.info("SaveLogic.deleteCurrentSaveDueToRemoteUpdate() currentSaveId=" + currentSaveId);
            String newCurrentSaveId = getNewCurrentSaveId(state, currentSaveId);
            state.saveMetadata.setCurrentSaveId(newCurrentSaveId);

            Log.info("SaveLogic.deleteCurrentSaveDueToRemoteUpdate() newCurrentSaveId=" + newCurrentSaveId);

            Log.info("SaveLogic.deleteCurrentSaveDueToRemoteUpdate() Delete save from disk.");
            state.saveManager.deleteSaveFromDisk(currentSaveId);
            state.saveMetadata.removeSave(currentSaveId);
            state.saveManager.saveSaveMetadata();

            Log.info("SaveLogic.deleteCurrentSaveDueToRemoteUpdate() Load up the new save.");
            resetGameModels(state, false);
            if (newCurrentSaveId != null) {
               state.saveManager.loadSave(newCurrentSaveId);
            }
            state.gameView.onGameReset();
         }
      });
   }

   /**
    * Returns the first id, in list order, that differs from currentSaveId. For example, [A, B]
    * with current A gives B, while [A] or an empty or null list gives null. currentSaveId must be
    * non-null; the only caller checks this.
    */
   private static String getNewCurrentSaveId(State state, String currentSaveId) {
      List<SaveSummary> saveSummaryList = state.saveMetadata.getSaveSummaryList();
      if (saveSummaryList == null || saveSummaryList.isEmpty()) {
         return null;
      }
      int size = saveSummaryList.size();
      for (int i = 0; i < size; i++) {
         String saveId = saveSummaryList.get(i).getSaveId();
         if (!currentSaveId.equals(saveId)) {
            return saveId;
         }
      }
      return null;
   }

   /**
    * Current-slot matches are only flagged, and ids with no local summary are skipped. Metadata is
    * written once, and only if something was removed. The active slot is handled last, through the
    * deferred task.
    */
   public static void onGlobalStateUpdated(State state) {
      Set<String> deletedSaveIds = state.globalState.getDeletedSaveIds();
      String currentSaveId = state.saveMetadata.getCurrentSaveId();

      boolean saveMetadataChanged = false;
      boolean currentSaveDeleted = false;

      for (String deletedSaveId : deletedSaveIds) {
         if (currentSaveId != null && currentSaveId.equals(deletedSaveId)) {
            currentSaveDeleted = true;
            continue;
         }
         SaveSummary summary = state.saveMetadata.getSaveSummary(deletedSaveId);
         if (summary == null) {
            continue;
         }
         Log.info("SaveLogic.onGlobalStateUpdated() Deleting save: " + deletedSaveId);
         state.saveManager.deleteSaveFromDisk(deletedSaveId);
         state.saveMetadata.removeSave(deletedSaveId);
         saveMetadataChanged = true;
      }

      if (saveMetadataChanged) {
         state.saveManager.saveSaveMetadata();
      }

      if (currentSaveDeleted) {
         Log.info("SaveLogic.onGlobalStateUpdated() Current save has been deleted remotely");
         deleteCurrentSaveDueToRemoteUpdate(state, currentSaveId);
      }
   }
}
