package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

/**
 * Per-character callback for an area effect. When the generic createEffect path is used,
 * AreaEffectCreator supplies DamageAreaEffectAction.
 */
public interface AreaEffectAction {

   /**
    * Called when the effect has hit a character.
    *
    * @param state The global {@link State}.
    * @param effect The {@link AreaEffect} being used.
    * @param actingCharacter The acting {@link GameCharacter} associated with the effect.
    * @param affectedCharacter The {@link GameCharacter} that is affected by the effect.
    */
   void onEffectApplied(State state, AreaEffect effect, GameCharacter actingCharacter, GameCharacter affectedCharacter);

}
