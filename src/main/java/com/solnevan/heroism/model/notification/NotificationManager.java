/*
 * Keeps timed text notifications, each stamped with the shared state's current turn number. Adding
 * ignores null text and text already listed. updatePerTurn drops entries older than a fixed number
 * of turns. changeCount rises once per addition, and once per pruning pass that removed anything,
 * so callers can compare it with a saved value to see whether the list changed.
 */
package com.solnevan.heroism.model.notification;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.settings.TurnSettings;

import java.util.ArrayList;
import java.util.List;

public class NotificationManager {
    /**
     * Lifetime in turns is TURNS_PER_SECOND times 2.5, with any fraction dropped by the long cast.
     */
    private static final long NOTIFICATION_TURN_DURATION = (long)(TurnSettings.TURNS_PER_SECOND * 2.5);

    private State state;

    private int changeCount;

    private List<Notification> notifications;

    public NotificationManager(State state) {
        this.state = state;
        notifications = new ArrayList<>();
    }

    public void resetNotifications() {
        notifications.clear();
    }

    public void addNotification(String notificationText) {
        // Duplicates are matched by text alone, so the same text in another colour is also ignored
        // until the earlier entry expires.
        if (notificationText == null || isNotificationAlreadyAdded(notificationText)) {
            return;
        }
        notifications.add(new Notification(notificationText, DawnBringer.WHITE, state.turnNumber));
        changeCount++;
    }

    public void addNotification(String notificationText, Color notificationColor) {
        if (notificationText == null || isNotificationAlreadyAdded(notificationText)) {
            return;
        }
        notifications.add(new Notification(notificationText, notificationColor, state.turnNumber));
        changeCount++;
    }

    private boolean isNotificationAlreadyAdded(String notificationText) {
        int notificationCount = notifications.size();
        for (int notificationIndex = 0; notificationIndex < notificationCount; notificationIndex++) {
            Notification notification = notifications.get(notificationIndex);
            String addedNotificationText = notification.getText();

            if (notificationText.equals(addedNotificationText)) {
                return true;
            }
        }
        return false;
    }

    public int getChangeCount() {
        return changeCount;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Notification> getNotifications() {
        return notifications;
    }

    public void updatePerTurn() {
        boolean removedNotification = false;
        // Walks backwards so that removing an entry never shifts an index not yet visited.
        for (int notificationIndex = notifications.size() - 1; notificationIndex >= 0; notificationIndex--) {
            Notification notification = notifications.get(notificationIndex);
            // The test is strictly greater: an entry stamped on turn 100 survives through turn 100
            // plus the duration and goes on the next turn.
            if (state.turnNumber - notification.getStartTurn() > NOTIFICATION_TURN_DURATION) {
                notifications.remove(notificationIndex);
                removedNotification = true;
            }
        }

        if (removedNotification) {
            changeCount++;
        }
    }
}
