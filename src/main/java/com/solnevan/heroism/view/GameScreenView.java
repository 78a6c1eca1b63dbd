/*
 * Lists the screen types. Each GameScreen subclass reports one, and DelegatingGameView passes it
 * between its two views to reopen the same screen after an orientation change.
 */
package com.solnevan.heroism.view;

public enum GameScreenView {
  CHARACTER_SELECTION,
  MAIN,
  MENU,
  VICTORY,
  INVENTORY,
  CHARACTERISTICS,
  CHARACTERISTICS_INFO,
  MAP,
  EXPERIENCE,
  UPGRADES,
  POINTS,
  SKILLS,
  ITEM_SHOP,
  QUEST_PROVIDER,
  QUEST,
  CREDITS,
  PRIVACY_POLICY,
  SAVE,
  DEATH,
  DEATH_POINTS,
  REWARD_OFFERING,
  REWARDS,
  PURCHASES,
  REWARD_SETTINGS,
  ACHIEVEMENTS,
  RESUME,
  SETTINGS,
  AUTO_ATTACK,
  STATISTICS,
  GLOBAL_STATISTICS,
  PROFILE,
  TOOLS,
  SPLASH,
  CLOUD_SAVE,
  LOGS,
  VERSION;
}
