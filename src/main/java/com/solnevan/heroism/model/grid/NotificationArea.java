/*
 * Shows a localized notification each time the player enters a rectangle, but not on every update
 * while the player stays inside.
 */
package com.solnevan.heroism.model.grid;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;

public class NotificationArea {
    private String notificationKey;
    private Rectangle rectangle;
    private boolean playerInArea;

    public NotificationArea(String notificationKey, Rectangle rectangle) {
        this.notificationKey = notificationKey;
        this.rectangle = rectangle;
    }

    void checkForNotification(State state, float xPos, float yPos) {
        boolean playerWithinArea = rectangle.contains(xPos, yPos);

        if (playerWithinArea) {
            if (! playerInArea) {
                notify(state);
            }
        }

        // Stored on every call, so leaving the area rearms it and the next entry notifies again.
        playerInArea = playerWithinArea;
    }

    private void notify(State state) {
        String message = state.lang.get(notificationKey);
        state.notificationManager.addNotification(message);
    }
}
