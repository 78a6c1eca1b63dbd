/*
 * Keeps two maps per spell id: the creator that builds an effect, and the definition last built
 * from it at the owner's battle level. addEffect registers an id once, activateEffect rebuilds one
 * id, and refreshEffects rebuilds every id so definitions follow a level change.
 */
package c.d.a.l0.character;

import game.core.GameContext;
import app.spell.creators.SpellCreator;
import app.spell.creators.SpellDefinition;

import java.util.HashMap;
import java.util.Map;

public class EffectMap {
    public final Creature owner;
    public final Map<String, SpellDefinition> activeByKey;
    public final Map<String, SpellCreator> effectsByKey;

    public EffectMap(Creature creature) {
        this.owner = creature;
        this.effectsByKey = new HashMap<>();
        this.activeByKey = new HashMap<>();
    }

    public void addEffect(GameContext game, SpellCreator ability) {
        String spellId = ability.getSpellId();
        // An id that is already active is ignored, so a second creator with the same id does not
        // replace the first.
        if (activeByKey.containsKey(spellId)) {
            return;
        }
        int level = owner.battleState.value;
        effectsByKey.put(spellId, ability);
        SpellDefinition abilityData = ability.createSpell(game, owner, level);
        activeByKey.put(spellId, abilityData);
    }

    public void activateEffect(GameContext game, String spellId) {
        SpellCreator ability = effectsByKey.get(spellId);
        // An unknown id does nothing. A known id gets a fresh definition even if one is already
        // active.
        if (ability != null) {
            int level = owner.battleState.value;
            SpellDefinition abilityData = ability.createSpell(game, owner, level);
            activeByKey.put(spellId, abilityData);
        }
    }

    public void refreshEffects(GameContext game) {
        int level = owner.battleState.value;
        // Every registered creator is rebuilt at the single level read before the loop, replacing
        // all previous definitions.
        activeByKey.clear();
        for (Map.Entry<String, SpellCreator> entry : effectsByKey.entrySet()) {
            SpellCreator ability = entry.getValue();
            SpellDefinition abilityData = ability.createSpell(game, owner, level);
            activeByKey.put(entry.getKey(), abilityData);
        }
    }
}
