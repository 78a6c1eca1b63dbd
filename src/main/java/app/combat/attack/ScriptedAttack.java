/*
 * Attack that plays a scripted animation: fire sets up the shared state, launch builds a motion
 * from the Attack's animation and one part per entry of its part list, and resolve steps those
 * parts.
 */
package app.combat.attack;

import game.core.Game;
import com.badlogic.gdx.math.Vector2;
import game.steering.Steering;
import game.steering.DelegatingSteering;
import game.attack.Attack;
import game.attack.AttackPartList;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;

public class ScriptedAttack extends MultiPartAttack {
  
  public Steering spriteTween;
  public DelegatingSteering cancelTween;
 
  @Override
  public boolean resolve(Game g, float dt) {
    // Stays true only if every checked part returns true from update; parts with enabled set are
    // not updated.
    boolean done=true;
    ActionList list=parts;
    if (list != null && !list.isEmpty()) {
      for (int i=0, s=list.count; i < s; i++) {
        AttackActionPart part=list.get(i);
        if (part != null && !part.enabled && !part.update(g, dt)) {
          done=false;
        }
      }
    }
    return done;
  }
  public Steering buildMotion(Game g, Attack attack, Vector2 atkPosition, Vector2 tgtPosition) {
    return attack.animation.createMotion(g, attacker, atkPosition, target, tgtPosition);
  }
  
  public void launch(Game g, Attack attack, boolean isPrimary) {
    Vector2 atkPosition=attackerPos;
    Creature tgt=target;
    Vector2 tPos=targetPos;
    // Only a primary launch that missed a creature target gets the scattered path; working on a
    // copy leaves targetPos itself untouched.
    if (isPrimary && tgt != null && !isHit) {
      // a miss flies 320 units from the attacker towards a jittered target
      tPos=new Vector2(tPos);
      tPos.a((Math.random() < 0.5 ? -8f : 8f), (Math.random() < 0.5 ? -8f: 8f));
      tPos.k(atkPosition);
      SaveUtils.normalizeVector(tPos);
      tPos.h(320f);
      tPos.b(atkPosition);
    }
    AttackPartList actions=attack.parts;
    if (actions != null) {
      int count=actions.count;
      if (count != 0) {
        // The offset start applies only when atkPosition is the attacker's own position object, as
        // set by initialize's fallback, and the attacker is alive.
        if (attacker != null && attacker.isAlive() && attacker.pathState.position == atkPosition) {
          // start the motion 12 units ahead of the attacker, towards the target
          Vector2 srcPos=new Vector2(tPos);
          srcPos.k(atkPosition);
          SaveUtils.normalizeVector(srcPos);
          srcPos.h(12f);
          srcPos.b(atkPosition);
          atkPosition=srcPos;
        }
        Steering spriteTween=buildMotion(g, attack, atkPosition, tPos);
        this.spriteTween=spriteTween;
        // The first part drives the motion directly; later parts share one pooled
        // DelegatingSteering wrapping it, obtained only when there are two or more parts.
        AttackActionPart first=actions.get(0).create(g, this, spriteTween);
        addPart(first);
        if (count > 1) {
          DelegatingSteering cancel=(DelegatingSteering)g.buttonHandler.pools.delegatingSteerings.obtain();
          cancel.delegate=spriteTween;
          cancelTween=cancel;
          for (int i=1; i < count; i++) {
            AttackActionPart action=actions.get(i).create(g, this, cancel);
            if (action != null) {
              addPart(action);
            }
          }
        }
      }
    }
  }
  
  @Override
  public void setActive(boolean f) {
    super.setActive(f);
    if (f) {
      // Held steerings are released through setActive(true) and dropped so a reused instance does
      // not keep them.
      if (spriteTween != null) {
        spriteTween.setActive(true);
        spriteTween=null;
      }
      if (cancelTween != null) {
        cancelTween.setActive(true);
        cancelTween=null;
      }
    }
  }
  public void fire(Game g, Creature atk, Vector2 atkPos, Creature tgt, Vector2 tgtPos, Attack attack, HitResult result, boolean primary) {
    // initialize receives primary as its interruption flag, while launch always runs as primary.
    initialize(g, atk, atkPos, tgt, tgtPos, result, primary);
    launch(g, attack, true);
  }
}
