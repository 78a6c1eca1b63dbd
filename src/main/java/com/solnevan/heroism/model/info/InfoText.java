/*
 * Holds one floating text message with its color and screen position. It moves the text by fixed,
 * randomly chosen steps on alternate update calls. It reports that it is done once y reaches zero
 * or its frame budget runs out.
 */
package com.solnevan.heroism.model.info;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.util.Rand;

public class InfoText {

	/**
	 * Lifetime limit checked against the accumulated frameCount; once the count reaches 20, the
	 * text is finished.
	 */
	private static final int TEXT_FRAME_DURATION = 20;

	private String message;
	private Color color;
	private int textX;
	private int textY;
	private int incrementX;
	private int incrementY;
	private boolean frameToggle;

	private int frameCount;

	InfoText(String message, Color color) {
		this.message = message;
		this.color = color;

		// The horizontal step gets a random sign so that texts spread both ways. Both steps stay
		// fixed for the life of the text.
		this.incrementX = calculateTextMotion();
		this.incrementY = -Rand.randomInt(1) - 1;

		this.frameToggle = true;
	}

	private int calculateTextMotion() {
		int motion = Rand.randomInt(1) + 1;

		boolean negative = Math.random() < 0.5;

		return negative ? -motion : motion;
	}

	public String getText() {
		return message;
	}

	public Color getTextColor() {
		return color;
	}

	public int getTextX() {
		return textX;
	}

	void setTextX(int textX) {
		this.textX = textX;
	}

	public int getTextY() {
		return textY;
	}

	void setTextY(int textY) {
		this.textY = textY;
	}

	private boolean isTextFinished() {
		return frameCount >= TEXT_FRAME_DURATION;
	}

	boolean updateTextForFrame(float frameTime) {
		// Text only moves on every other frame.
		if (frameToggle) {
			if (Math.random() < 0.5) {
				this.textX += incrementX;
			}
			this.textY -= incrementY;
		}
		frameToggle = !frameToggle;

		// The compound assignment truncates the float sum back to int, so 3 plus 1.7 stores 4.
		this.frameCount += frameTime;
		// True tells the caller to drop this text, because its y has reached 0 or below or its
		// frame budget is spent.
		return (textY <= 0 || isTextFinished());
	}
}
