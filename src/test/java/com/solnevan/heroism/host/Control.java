package com.solnevan.heroism.host;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * One thing the screen shows that a user can read or tap: a button (by its text and/or its icon's
 * sprite name), a label (by its text), a sprite image, or a thing a canvas draws (kind "world": the
 * world on the main screen, the map on the map screen; by its sprite name). x and y are its centre
 * in Android pixels, y down: where a finger would touch it.
 */
public class Control {
	public final String kind;
	/** The visible text, or null when the control shows none. */
	public final String text;
	/** The sprite name of the icon, or null when it shows no known sprite. */
	public final String sprite;
	public final boolean checked;
	public final boolean disabled;
	public final int x;
	public final int y;
	public final Actor actor;
	/** What a canvas draws there ("monster", "stairs", ...), for kind "world"; else null. */
	public final String thing;
	/** "off screen" or "covered" when a finger can't touch it at x,y; else null. */
	public final String hidden;

	Control (String kind, String text, String sprite, boolean checked, boolean disabled, int x, int y, Actor actor) {
		this(kind, text, sprite, checked, disabled, x, y, actor, null, null);
	}

	Control (String kind, String text, String sprite, boolean checked, boolean disabled, int x, int y, Actor actor, String thing,
		String hidden) {
		this.kind = kind;
		this.text = text;
		this.sprite = sprite;
		this.checked = checked;
		this.disabled = disabled;
		this.x = x;
		this.y = y;
		this.actor = actor;
		this.thing = thing;
		this.hidden = hidden;
	}

	/** The name a user gives the control: its text, else its sprite name. */
	public String name () {
		return text != null ? text : sprite;
	}

	@Override
	public String toString () {
		StringBuilder line = new StringBuilder(kind);
		if (text != null) line.append(" \"").append(text.replace("\n", " | ")).append('"');
		if (sprite != null) line.append(" [").append(sprite).append(']');
		if (checked) line.append(" (checked)");
		if (disabled) line.append(" (disabled)");
		if (thing != null) line.append(' ').append(thing).append(" at ").append(x).append(',').append(y);
		if (hidden != null) line.append(" (").append(hidden).append(')');
		return line.toString();
	}
}
