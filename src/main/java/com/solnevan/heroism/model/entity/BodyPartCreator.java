/*
 * Holds the id, name key and sprite name for one kind of body part. It builds BodyPart instances
 * from them, looking the sprite up in state.sprites each time.
 */
package com.solnevan.heroism.model.entity;

import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

public class BodyPartCreator {
	private String id;
	private String nameKey;
	private String spriteName;

	BodyPartCreator(String id, String nameKey, String spriteName) {
		this.id = id;
		this.nameKey = nameKey;
		this.spriteName = spriteName;
	}

	public String getId() {
		return id;
	}

	/**
	 * The sprite is fetched by name on each call and not stored.
	 */
	public Sprite getSprite(State state) {
		return state.sprites.getSprite(spriteName);
	}

	public BodyPart createBodyPart(State state) {
		return new BodyPart(id, nameKey, state.sprites.getSprite(spriteName));
	}
}
