/*
 * A timed attack part whose impact hook does nothing; all of its other behaviour comes from
 * TimedAttack.
 */
package app.combat.attack;

import game.core.GameContext;

public class NoOpAttackActionPart extends TimedAttack {

   @Override
    public void onImpact(GameContext game) {
                // intentionally blank
        }
                }
