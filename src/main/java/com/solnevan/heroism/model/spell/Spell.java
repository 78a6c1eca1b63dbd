/*
 * Holds a created spell: its id, localization key, level and the Attack that carries its actual
 * effect.
 */
package com.solnevan.heroism.model.spell;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.sprite.Sprite;

public class Spell {
    private String id;
    private String spellNameKey;
    private int spellLevel;
    private Attack attack;

    Spell(String id, String spellNameKey, Sprite sprite, int spellLevel, Attack attack) {
        this.id = id;
        this.spellNameKey = spellNameKey;
        this.spellLevel = spellLevel;
        this.attack = attack;
    }

    public String getId() {
        return id;
    }

    /**
     * The display name is looked up in the state's language table on every call, so it follows the
     * current language.
     */
    public String getName(State state) {
        return state.lang.get(spellNameKey);
    }

    public Attack getAttack() {
        return attack;
    }

    public int getSpellLevel() {
        return spellLevel;
    }
}
