/*
 * Attack part that either ends through a hook or runs a lazily created effect: begin binds it to a
 * MultiPartAttack, checkReady decides each step, and onCancel, onComplete and setActive release
 * the effect.
 */
package app.combat.attack;

import game.core.Game;
import app.effect.DirectedSpriteEffect;
import app.effect.Effect;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.steering.Steering;
import c.d.a.l0.character.Creature;

public abstract class TimedAttack extends AttackAction2 {
  
  public EffectCreator motionSource;
  public Effect activeMotion;

  @Override
  public boolean checkReady(Game g) {
    // Checked in order: a miss ends via onEnd, a finished movement path goes to onUpdate, and a
    // lost target (no creature and no position, or a dead creature) goes to onStart; each returns
    // true.
    if (!attack.isHit) {
      onEnd(g);
      return true;
    }
    else if (movement != null && movement.isPathComplete()) {
      onUpdate(g);
      return true;
    }
    else {
      if (!attack.isReadyToResolve()) {
        Creature target=attack.target;
        if (target == null || target.isDead()) {
          onStart(g);
          return true;
        }
      }
    }
    if (activeMotion == null) {
      activeMotion=createMotion(g);
      // Without a source no effect can be built, and the step counts as finished.
      if (activeMotion == null) {
        return true;
      }
    }
    // A new effect is added to the HUD panel; with interruption allowed onComplete fires at once,
    // otherwise only when the effect reports in use.
    if (activeMotion.isNotStarted()) {
      g.hudPanel.add(activeMotion, true);
      if (attack.canInterrupt) {
        onComplete(g);
      }
    }
    if (activeMotion.isInUse()) {
      if (!attack.canInterrupt) {
        onComplete(g);
      }
      return true;
    }
    // False only while the effect is started but not yet in use.
    return false;
  }
  
  public abstract void onComplete(Game g);
  
  @Override
  public void onCancel() {
    done=true;
    if (activeMotion != null) {
      activeMotion.setActive(true);
      activeMotion=null;
    }
  }
  
  @Override
  public void onComplete() {
    done=true;
    if (activeMotion != null && !activeMotion.isActive()) {
      activeMotion.markInUse();
    }
  }
  
  
  public Effect createMotion(Game g) {
    EffectCreator src=motionSource;
    if (src == null) {
      return null;
    }
    MultiPartAttack attack=this.attack;
    return src.createEffect(g, attack.attacker, attack.targetPos);
  }
  
  public void begin(MultiPartAttack state, Game g, EffectCreator spriteSource, EffectFactory movementSource, Steering delegate) {
    this.attack=state;
    motionSource=spriteSource;
    // With no target position there is nothing to move towards, so the part is marked started and
    // done and releases any effects it holds.
    if (state.targetPos != null) {
      if (movementSource != null && delegate != null) {
        DirectedSpriteEffect motion=movementSource.createEffect(g, state.attacker, delegate);
        // An older movement is released only when it differs from the new one.
        if (movement != null && movement != motion) {
          movement.setActive(true);
          movement=null;
        }
        this.movement=motion;
      }
    }
    else {
      started=true;
      if (movement != null) {
        movement.setActive(true);
        movement=null;
      }
      done=true;
      if (activeMotion != null) {
        activeMotion.setActive(true);
        activeMotion=null;
      }
    }
  }
  @Override
  public void setActive(boolean f) {
    super.setActive(f);
    if (activeMotion != null) {
      activeMotion.setActive(true);
      activeMotion=null;
    }
  }
}
