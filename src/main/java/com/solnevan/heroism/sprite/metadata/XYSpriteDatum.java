package com.solnevan.heroism.sprite.metadata;

import com.solnevan.heroism.sprite.SpriteDatum;

/**
 * Sprite placed by its pixel origin rather than by cell. The pixel counterpart of
 * ColRowSpriteDatum.
 */
public class XYSpriteDatum
		implements SpriteDatum {
	private static final int SPRITE_SIZE = 16;

	private String name;
	private int x;
	private int y;

	public XYSpriteDatum(String name, int x, int y) {
		this.name = name;
		this.x = x;
		this.y = y;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Cell of the origin at the 16-pixel size the floor and wall sheets use.
	 */
	@Override
	public int getRow() {
		return y / SPRITE_SIZE;
	}

	@Override
	public int getCol() {
		return x / SPRITE_SIZE;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

}
