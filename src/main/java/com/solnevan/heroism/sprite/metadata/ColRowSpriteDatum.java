/*
 * Records a sprite's name and grid cell, and turns that cell into a pixel offset by multiplying
 * column and row by the sprite size.
 */
package com.solnevan.heroism.sprite.metadata;

import com.solnevan.heroism.sprite.SpriteDatum;

public class ColRowSpriteDatum
		implements SpriteDatum {
	private String name;
	private int col;
	private int row;
	private int spriteSize;

	public ColRowSpriteDatum() {
	}

	public ColRowSpriteDatum(int col, int row, String name) {
		this.name = name;
		this.col = col;
		this.row = row;
		this.spriteSize = 16;
	}

	public ColRowSpriteDatum(int col, int row, String name, int spriteSize) {
		this.name = name;
		this.col = col;
		this.row = row;
		this.spriteSize = spriteSize;
	}

	/**
	 * Takes the name first, unlike the other three-argument constructor; both default the size to
	 * 16.
	 */
	public ColRowSpriteDatum(String name, int col, int row) {
		this.name = name;
		this.col = col;
		this.row = row;
		this.spriteSize = 16;
	}

	@Override
	public int getCol() {
		return col;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getRow() {
		return row;
	}

	@Override
	public int getX() {
		// Example: col 3 with size 16 gives x 48; the no-argument constructor leaves size 0, so x
		// is 0.
		return col * spriteSize;
	}

	@Override
	public int getY() {
		return row * spriteSize;
	}

}
