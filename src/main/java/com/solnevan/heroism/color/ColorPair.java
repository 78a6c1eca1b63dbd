package com.solnevan.heroism.color;

/**
 * A piece of text with the color markup written before it.
 */
public class ColorPair {
	private String color;
	private String text;

	public ColorPair(String color, String text) {
		this.color = color;
		this.text = text;
	}

	public String getColor() {
		return color;
	}

	public String getText() {
		return text;
	}
}
