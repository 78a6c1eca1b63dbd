/*
 * Shows a notification when the player's center enters a rectangle inside a dungeon whose quest
 * has a clear goal. The message says whether the monsters on the player's current grid are
 * cleared. checkForNotification is called with the player's center and stores the previous in-area
 * result, so the message fires only on entry.
 */
package com.solnevan.heroism.model.grid;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.model.quest.Quest;

public class ClearQuestNotificationArea extends NotificationArea {
  private Rectangle rectangle;
  
  private boolean playerInArea;
  
  public ClearQuestNotificationArea(Rectangle rectangle) {
    super("", rectangle);
    
    this.rectangle = rectangle;
  }
  
  @Override
  void checkForNotification(State state, float playerCharacterCenterX, float playerCharacterCenterY) {
    boolean playerCenteredInArea =
      (rectangle.contains(playerCharacterCenterX, playerCharacterCenterY));
    
    // Only the move from outside to inside triggers a message. For example, being inside on two
    // calls in a row gives one message, because the second call sees playerInArea already true.
    if (playerCenteredInArea && (!playerInArea)) {
      Quest quest = state.questManager.getQuestUsingDungeon(state, state.currentGrid.getDungeon());
      if (quest != null) {
        if (quest.getGoal().getGoalType().isClearGoal()) {
          GridTile currentPlayerTile = state.playerCharacter.getPositionComponent().getCurrentTile();
          if (currentPlayerTile != null) {
            GridCleared cleared = currentPlayerTile.getGrid().getCleared();
            if (cleared.isMonstersCleared()) {
              state.notificationManager.addNotification(state.lang.get("notification_monsters_cleared"));
            } else {
              state.notificationManager.addNotification(state.lang.get("notification_monsters_not_cleared"));
            }
          }
        }
      }
    }
    // Storing the result on every call, including when outside, lets leaving and re-entering the
    // area trigger the message again.
    playerInArea = playerCenteredInArea;
  }
}
