/*
 * Advances the game by one turn. The turn number is incremented, and healing, dungeon-cleared
 * checks and achievement updates run every N turns using static counters. Shop, notifications,
 * tools, rewards, map discoveries and effect expansion update every turn. Then status effects,
 * character AI and skill behaviours are processed. Region work goes through GridInversionOfControl
 * with shared static callbacks, each given the current State before traversal. Elapsed time is
 * added to Game.PROFILE totals.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.Game;
import com.solnevan.heroism.Projection;
import com.solnevan.heroism.State;
import com.solnevan.heroism.clear.HeroismClearedGridCallback;
import com.solnevan.heroism.clear.MonstersClearedGridCallback;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.RewardCharacter;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.settings.TurnSettings;

import java.util.List;

class TurnLogic {

   /**
    * The cast truncates a fractional TURNS_PER_SECOND before the value is used as the period.
    */
   private static final int HEAL_TURN_PERIOD = (int)TurnSettings.TURNS_PER_SECOND;
   /**
    * Static, so the count is shared by all State objects and is not cleared by
    * SaveLogic.resetGameModels.
    */
   private static int healTurnCount = 0;

   /**
    * (int) binds before * 2. For example, 7.5 turns per second gives 7 * 2 = 14, not 15.
    */
   private static final int DUNGEON_LEVEL_CLEARED_CHECK_TURN_PERIOD = (int)TurnSettings.TURNS_PER_SECOND * 2;
   private static int dungeonLevelClearedCheckTurnCount = 0;

   private static final int ACHIEVEMENT_CHECK_TURN_PERIOD = (int)TurnSettings.TURNS_PER_SECOND * 2;
   private static int achievementCheckTurnCount = 0;

   /**
    * These single instances are reused every turn; each traversal stores the current State in them
    * first.
    */
   private static final ChooseTurnCallback CHOOSE_TURN_CALLBACK = new ChooseTurnCallback();
   private static final ProcessStatusEffectsCallback PROCESS_STATUS_EFFECTS_CALLBACK = new ProcessStatusEffectsCallback();

   private static final MonstersClearedGridCallback MONSTERS_CLEARED_GRID_CALLBACK = new MonstersClearedGridCallback(false);
   private static final HeroismClearedGridCallback HEROISM_CLEARED_GRID_CALLBACK = new HeroismClearedGridCallback(false);

   static void processTurn(State state) {
      long startTime = Game.PROFILE.time();

      state.turnNumber++;

      // Increment, then fire and reset at the period. With a period of 10, healing runs on counts
      // 10, 20, 30; a period of 0 or less fires every turn.
      healTurnCount++;
      if (healTurnCount >= HEAL_TURN_PERIOD) {
         healTurnCount = 0;
         performHealingForTurn(state);
      }

      dungeonLevelClearedCheckTurnCount++;
      if (dungeonLevelClearedCheckTurnCount >= DUNGEON_LEVEL_CLEARED_CHECK_TURN_PERIOD) {
         dungeonLevelClearedCheckTurnCount = 0;
         checkForDungeonLevelCleared(state);
      }

      state.shop.updateShopForTurn(state);
      state.notificationManager.updatePerTurn();
      state.tools.updateForTurn();
      state.rewardManager.updateRewardManagerForTurn();
      state.worldMap.updateDiscoveredFeaturesForTurn(state);

      state.effectExpansionManager.expandEffectsForTurn();

      // Status effects update before characters choose turns, and skill behaviours apply after
      // both.
      processStatusEffects(state);
      processCharacterTurns(state);
      applySkillBehaviorsForTurn(state);

      achievementCheckTurnCount++;
      if (achievementCheckTurnCount >= ACHIEVEMENT_CHECK_TURN_PERIOD) {
         achievementCheckTurnCount = 0;
         state.globalState.achievementManager.updateForTurn(state);
      }

      Game.PROFILE.processTurnTotal += Game.PROFILE.time() - startTime;
   }

   /**
    * Only permanent party members run skill behaviours. With no player character, as after
    * resetGameModels, nothing runs.
    */
   private static void applySkillBehaviorsForTurn(State state) {
      if (state.playerCharacter == null) {
         return;
      }

      List<GameCharacter> permPartyMembers = state.party.getPermanentPartyMembers();
      for (int index = 0, size = permPartyMembers.size(); index < size; index++) {
         GameCharacter character = permPartyMembers.get(index);
         character.getSkillTree().applySkillBehaviorsForTurn(state);
      }
   }

   /**
    * Overland grids are never checked. Both callbacks get the State, then walk every grid
    * reachable from currentGrid, monsters-cleared first.
    */
   private static void checkForDungeonLevelCleared(State state) {
      if (state.currentGrid.isOverland()) {
         return;
      }

      MONSTERS_CLEARED_GRID_CALLBACK.state = state;
      HEROISM_CLEARED_GRID_CALLBACK.state = state;

      GridInversionOfControl.allGrids(state.currentGrid, MONSTERS_CLEARED_GRID_CALLBACK);
      GridInversionOfControl.allGrids(state.currentGrid, HEROISM_CLEARED_GRID_CALLBACK);
   }

   /**
    * Only regions within Projection.GRID_RADIUS of the projection's grid center get AI turns. The
    * selection is cleared once all of them have chosen.
    */
   private static void processCharacterTurns(State state) {
      if (state.playerCharacter == null) {
         return;
      }

      long aiStart = Game.PROFILE.time();
      CHOOSE_TURN_CALLBACK.setState(state);
      GridInversionOfControl.allNearbyRegions(state.currentGrid, state.projection, CHOOSE_TURN_CALLBACK, state.projection.getGridCenter(), Projection.GRID_RADIUS);
      Game.PROFILE.aiTotal += Game.PROFILE.time() - aiStart;

      state.selection.resetSelection();
   }

   private static void processStatusEffects(State state) {
      PROCESS_STATUS_EFFECTS_CALLBACK.setState(state);
      GridInversionOfControl.allNearbyRegions(state.currentGrid, state.projection, PROCESS_STATUS_EFFECTS_CALLBACK, state.projection.getGridCenter(), Projection.GRID_RADIUS);
   }

   /**
    * Permanent members heal by their own regeneration percentages. Minions recover 5% and reward
    * members 10% of max health per healing tick.
    */
   private static void performHealingForTurn(State state) {
      List<GameCharacter> permPartyMembers = state.party.getPermanentPartyMembers();
      for (int index = 0, size = permPartyMembers.size(); index < size; index++) {
         GameCharacter character = permPartyMembers.get(index);
         healPartyMemberForTurn(state, character);
      }

      List<GameCharacter> minions = state.party.getMinions();
      for (int index = 0, size = minions.size(); index < size; index++) {
         GameCharacter character = minions.get(index);
         healTempMemberForTurn(state, character, 0.05f);
      }

      List<RewardCharacter> rewardMembers = state.party.getRewardMembers();
      for (int index = 0, size = rewardMembers.size(); index < size; index++) {
         GameCharacter character = rewardMembers.get(index);
         healTempMemberForTurn(state, character, 0.10f);
      }
   }

   /**
    * Heals only below max; the amount is truncated, at least 1, and capped at max. Max 120 at 5%
    * gives 6, so 118 becomes 120. Max 10 at 5% gives 0.5, truncated to 0 and raised to 1.
    */
   private static void healTempMemberForTurn(State state, GameCharacter character, float healPercentAsFraction) {
      CharacteristicsComponent characteristics = character.getCharacteristicsComponent();
      int maxHealth = characteristics.getMaxHealthComponent().getMaxHealth(state, character);
      int currentHealth = characteristics.getHealth();
      if (currentHealth < maxHealth) {
         int healAmount = Math.max(1, (int) (maxHealth * healPercentAsFraction));
         int newHealth = Math.min(maxHealth, currentHealth + healAmount);
         characteristics.setHealth(newHealth);
      }
   }

   /**
    * The common percent always counts; the resilience and item percents are added only when
    * isValueApplicable holds. For example, max 200 with 0.02 common and 0.03 item heals 10. A zero
    * total still heals 1 per tick below max.
    */
   private static void healPartyMemberForTurn(State state, GameCharacter character) {
      CharacteristicsComponent characteristics = character.getCharacteristicsComponent();
      int maxHealth = characteristics.getMaxHealthComponent().getMaxHealth(state, character);
      int currentHealth = characteristics.getHealth();
      if (currentHealth < maxHealth) {
         CharacterBonuses bonuses = character.getCharacterBonuses();
         float healPercent = bonuses.skillCommonHealthRegenerationPercent.getPercentAsFraction();

         if (bonuses.skillFighterResilienceHealthRegenerationPercent.isValueApplicable(state, character)) {
            healPercent += bonuses.skillFighterResilienceHealthRegenerationPercent.getPercentAsFraction();
         }

         IntegerValue itemBonusHealthRegenerationPercent = bonuses.itemBonusHealthRegenerationPercent;
         if (itemBonusHealthRegenerationPercent.isValueApplicable(state, character)) {
            healPercent += itemBonusHealthRegenerationPercent.getPercentAsFraction();
         }

         int healAmount = Math.max(1, (int)(maxHealth * healPercent));
         int newHealth = Math.min(maxHealth, currentHealth + healAmount);
         characteristics.setHealth(newHealth);
      }
   }

   private static class ChooseTurnCallback implements GridInversionOfControl.RegionCallback {
      private State state;

      public void setState(State state) {
         this.state = state;
      }

      @Override
      public void onRegion(GridRegion region) {
         List<GameCharacter> characterList = region.getCharacters();
         if (characterList == null || characterList.isEmpty()) {
            return;
         }

         for (int i = 0, size = characterList.size(); i < size; i++) {
            GameCharacter character = characterList.get(i);
            character.chooseTurn(state);
         }
      }
   }

   private static class ProcessStatusEffectsCallback implements GridInversionOfControl.RegionCallback {
      private State state;

      public void setState(State state) {
         this.state = state;
      }

      @Override
      public void onRegion(GridRegion region) {
         List<GameCharacter> characterList = region.getCharacters();
         if (characterList == null || characterList.isEmpty()) {
            return;
         }

         // Walks backwards, so if an update removes the current character from this list, the
         // indices still to visit stay valid.
         for (int i = characterList.size() - 1; i >= 0; i--) {
            characterList.get(i).getStatusEffectComponent().updateStatusEffectsForTurn(state);
         }
      }
   }
}
