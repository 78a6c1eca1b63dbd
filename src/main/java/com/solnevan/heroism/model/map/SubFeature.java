/*
 * Something placed inside a map feature at a fixed position: a sprite name, an optional
 * notification key, an optional fixture description and an NPC flag. Notification text is looked
 * up in the language on request. The sprite is resolved from its name the first time it is needed
 * and then cached.
 */
package com.solnevan.heroism.model.map;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.sprite.Sprite;

public class SubFeature {
    private Vector2I position;
    private String spriteName;
    private String notificationKey;
    private FixtureDescription fixtureDescription;
    private boolean npc;
    /**
     * Cache filled by getSprite; it starts null.
     */
    private Sprite sprite;

    public SubFeature(Vector2I position,
                      String spriteName,
                      String notificationKey,
                      FixtureDescription fixtureDescription,
                      boolean npc) {
        this.position = position;
        this.spriteName = spriteName;
        this.notificationKey = notificationKey;
        this.fixtureDescription = fixtureDescription;
        this.npc = npc;
    }

    public boolean isNpc() {
        return npc;
    }

    public Vector2I getPosition() {
        return position;
    }

    public String getNotification(State state) {
        // A null key returns null instead of performing a language lookup.
        return this.notificationKey != null ? state.lang.get(this.notificationKey) : null;
    }

    public FixtureDescription getFixtureDescription() {
        return fixtureDescription;
    }

    public Sprite getSprite(State state) {
        // Resolves the sprite once. If the lookup gives null, it is tried again on the next call.
        // With no sprite name, every call returns null.
        if (sprite == null && spriteName != null) {
            this.sprite = state.sprites.getSprite(this.spriteName);
        }
        return sprite;
    }
}
