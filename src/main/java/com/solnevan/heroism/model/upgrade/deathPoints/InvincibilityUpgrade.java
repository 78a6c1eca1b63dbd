/*
 * Upgrade bought with death points that lengthens the invincibility granted on resurrection, which
 * the state stores as a turn count. The increment is set in seconds and turned into turns with
 * TurnSettings.TURNS_PER_SECOND_INT when a purchase is applied or rebuilt on load, then divided
 * back into seconds for display. Its sprite comes from the player resurrection invincibility
 * effect.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.effects.StatusEffectCreators;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.TurnSettings;

public class InvincibilityUpgrade extends BaseDeathPointUpgrade {

    /**
     * Seconds per purchase, not turns; every write multiplies it by turns per second.
     */
    private int invincibilitySecondsIncrement;

    InvincibilityUpgrade(State state, String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                         BalanceSetting balanceSetting, int invincibilitySecondsIncrement) {
        super(id, "upgrade_death_points_invincibility", "upgrade_death_points_invincibility_value",
                initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting,
                StatusEffectCreators.PLAYER_RESURRECTION_INVINCIBILITY_EFFECT.getEffectCreator().getEffectSprite(state),
                new AlwaysVisibleUpgradeVisibility());

        this.invincibilitySecondsIncrement = invincibilitySecondsIncrement;
    }

    @Override
    public String getTitle(State state) {
        return state.lang.format(getTitleKey(), invincibilitySecondsIncrement);
    }

    @Override
    protected int getUpgradeValue(State state) {
        // Integer division drops any part of a second: at 10 turns per second, 35 turns shows as
        // 3.
        return state.values.resurrectionInvincibilityTurns.getValue() / TurnSettings.TURNS_PER_SECOND_INT;
    }

    @Override
    protected void applyUpgrade(State state) {
        // A purchase adds the seconds times turns per second, so the stored value is always in
        // turns.
        state.values.resurrectionInvincibilityTurns.incrementValue(invincibilitySecondsIncrement *
                TurnSettings.TURNS_PER_SECOND_INT);
    }

    @Override
    public void onSaveLoad(State state) {
        int upgradeCount = getPurchaseCount();
        if (upgradeCount > 0) {
            // Rebuilds all purchases at once: 3 purchases of 3 seconds add 9 seconds' worth of
            // turns in one call, and zero purchases add nothing.
            int invincibilityTurnsIncrement = invincibilitySecondsIncrement * TurnSettings.TURNS_PER_SECOND_INT;
            state.values.resurrectionInvincibilityTurns.incrementValue(upgradeCount * invincibilityTurnsIncrement);
        }
    }
}
