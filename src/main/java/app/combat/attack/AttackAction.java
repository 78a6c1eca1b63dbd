/*
 * Base for pooled attack actions holding attacker, target, their positions and a delay; changes in
 * activity are reported to the ObjectCache passed to init.
 */
package app.combat.attack;

import game.core.Game;
import app.pool.ObjectCache;
import app.pool.Poolable;
import c.d.a.l0.character.Creature;

import com.badlogic.gdx.math.Vector2;

public abstract class AttackAction implements Poolable {

  public ObjectCache listener;
  
  public Creature attacker;
  public Creature target;
  
  public Vector2 attackerPos;
  public Vector2 targetPos;
  
  public float delay;
  
  public boolean active=true;
  
  @Override
  public void init(ObjectCache c) {
    listener=c;
  }
  
  @Override
  public boolean isActive() {
    return active;
  }
  
  @Override
  public void setActive(boolean f) {
    // Runs only on a real change; it clears every reference and the delay, and needs listener set
    // by init first.
    if (active != f) {
      attacker=null;
      target=null;
      attackerPos=null;
      targetPos=null;
      delay=0f;
      listener.adjustActive(f);
      active=f;
    }
  }
  
  /**
   * True when the attack is aimed at a bare position with no target creature.
   */
  public boolean isReadyToResolve() {
    return target==null && targetPos != null;
  }
  
  public abstract boolean resolve(Game g, float dt);
  
}
