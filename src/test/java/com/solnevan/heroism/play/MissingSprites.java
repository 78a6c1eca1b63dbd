package com.solnevan.heroism.play;

import com.solnevan.heroism.sprite.CompositeSpritesheet;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.Sprites;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;

/**
 * Watches the game's sprite lookups by name: stands between Sprites and its composite sheet and
 * notes each name the sheet has no sprite for.
 */
final class MissingSprites extends CompositeSpritesheet {
	private final CompositeSpritesheet sheet;
	final Set<String> names = new TreeSet<>();

	private MissingSprites (CompositeSpritesheet sheet) {
		this.sheet = sheet;
	}

	@Override
	public Sprite getSprite (String spriteName) {
		Sprite sprite = sheet.getSprite(spriteName);
		if (sprite == null) names.add(String.valueOf(spriteName));
		return sprite;
	}

	/** Starts watching the lookups of these sprites. */
	static MissingSprites watch (Sprites sprites) {
		try {
			Field field = Sprites.class.getDeclaredField("compositeSpritesheet");
			field.setAccessible(true);
			MissingSprites missing = new MissingSprites((CompositeSpritesheet)field.get(sprites));
			field.set(sprites, missing);
			return missing;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
