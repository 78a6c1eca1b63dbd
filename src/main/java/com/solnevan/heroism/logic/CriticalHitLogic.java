/*
 * Reacts to a critical hit. When info text is enabled it shows a cyan label above the target,
 * using the lucky variant for luck-based hits. It counts the hit in statistics only for party
 * attackers and adds the critical-hit effect at the target's current position.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.effect.EffectCreators;

public class CriticalHitLogic {

    public static void onCriticalHit(State state, GameCharacter attackingCharacter, GameCharacter targetCharacter, boolean luckBased) {
        if (state.globalState.gameSettings.isInfoTextVisible()) {
            if (luckBased) {
                state.infoTextProcessor.addGeneralText(targetCharacter, state.lang.get("info_text_critical_hit_lucky"), DawnBringer.CYAN);
            } else {
                state.infoTextProcessor.addGeneralText(targetCharacter, state.lang.get("info_text_critical_hit"), DawnBringer.CYAN);
            }
        }

        // Critical hits by monsters or other non-party attackers are not added to the statistics.
        if (attackingCharacter.isPermanentPartyMember()) {
            state.statInc.incrementCriticalHits();
        }

        PositionComponent targetPositionComponent = targetCharacter.getPositionComponent();

        state.effectManager.addEffect(EffectCreators.CRITICAL_HIT_EFFECT
                .createEffect(state,
                        targetPositionComponent.getCache(),
                        attackingCharacter,
                        targetPositionComponent.getPosition()));
    }
}
