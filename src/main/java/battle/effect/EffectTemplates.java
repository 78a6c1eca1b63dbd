/*
 * Holds the shared effect templates as anonymous subclasses. Each createEffect builds a fresh
 * effect that uses its template's kind as the visual creator and has visuals turned on. None of
 * them reads the expires argument: every effect gets game.frameStart as its expiresAt.
 */
package battle.effect;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.effect.ElementType;

/*
 * Class: EffectTemplates
 * Description: Templates used to create Effects applied to Creatures
 */
public class EffectTemplates {

  public static final EffectTemplate companionDeathStun = new EffectTemplate("companion_death_stun", ElementType.STUN) {

    @Override
    public Effect createEffect(Game game, Creature owner, long expires) {
      // Death stuns pass no owner creature and a fixed stack count: 60 here and 40 for minions.
      return new DeathStunEffect(this, game.frameStart, 60, kind, true);
    }
  };

  public static final EffectTemplate minionDeathStun = new EffectTemplate("minion_death_stun", ElementType.STUN) {

    @Override
    public Effect createEffect(Game game, Creature owner, long expires) {
      return new DeathStunEffect(this, game.frameStart, 40, kind, true);
    }
  };

  public static final EffectTemplate resurrectionInvincibility = new EffectTemplate("resurrection_invincibility", ElementType.INVINCIBILITY) {

    @Override
    public Effect createEffect(Game game, Creature owner, long expires) {
      // The stack count is read from the game's resurrection stats at creation time instead of
      // being fixed.
      return new InvincibilityEffect(this, game.frameStart, game.statsTracker.resurrection.stacks, kind, true);
    }
  };

  public static final EffectTemplate shortStun = new EffectTemplate("short_stun", ElementType.STUN) {

    @Override
    public Effect createEffect(Game game, Creature owner, long expires) {
      // Short stun and freeze both keep the given owner and use a stack count of 10.
      return new StunEffect(this, owner, game.frameStart, 10, kind, true);
    }
  };

  public static final EffectTemplate frozenEffect = new EffectTemplate("frozen_effect", ElementType.FREEZE) {

    @Override
    public Effect createEffect(Game game, Creature owner, long expires) {
      return new FreezeEffect(this, owner, game.frameStart, 10, kind, true);
    }
  };

}
