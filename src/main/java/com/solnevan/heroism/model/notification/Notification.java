/*
 * Holds a message's text, colour and the turn it was created; the package-private constructor lets
 * only this package create one, and no field has a setter.
 */
package com.solnevan.heroism.model.notification;

import com.badlogic.gdx.graphics.Color;

public class Notification {
    private String text;
    private Color color;
    private long startTurn;

    Notification(String text, Color color, long startTurn) {
        this.text = text;
        this.color = color;
        this.startTurn = startTurn;
    }

    public String getText() {
        return text;
    }

    public Color getColor() {
        return color;
    }

    public long getStartTurn() {
        return startTurn;
    }
}
