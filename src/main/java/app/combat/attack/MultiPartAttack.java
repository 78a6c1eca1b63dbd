/*
 * Attack action built from a bounded list of parts; initialize fills attacker, target, positions
 * and hit outcome for one use, and setActive resets parts and flags.
 */
package app.combat.attack;

import game.core.Game;
import com.badlogic.gdx.math.Vector2;
import c.d.a.l0.character.Creature;
import app.save2.SaveUtils;
import app.dungeon.gen.CaveGenerator;

public abstract class MultiPartAttack extends AttackAction {
  
  public final ActionList parts;
  public boolean isHit;
  public boolean canInterrupt;
  
  public MultiPartAttack() {
    parts=new ActionList();
  }
  
  public void addPart(AttackActionPart action) {
    // Capacity is the array length; an extra part is logged and dropped, not stored.
    if (parts.count >= parts.actions.length) {
      SaveUtils.logError("AttackActionPartList.add() parts length exceeded");
    }
    else {
      parts.actions[parts.count]=action;
      parts.count++;
    }
  }
  public void initialize(Game g, Creature atk, Vector2 atkPos, Creature tgt, Vector2 tgtPos, HitResult result, boolean allowInterruption) {
    attacker=atk;
    delay=0f;
    if (atkPos == null) {
      if (atk == null) {
        attackerPos=null;
      }
      else {
        // Shares the creature's own position object, so later identity checks against
        // pathState.position succeed.
        atkPos=atk.pathState.position;
        attackerPos=atkPos;
      }
    }
    else {
      attackerPos=atkPos;
    }
    target=tgt;
    if (tgtPos != null) {
      targetPos=tgtPos;
    }
    else if (tgt != null) {
      targetPos=tgt.pathState.position;
    }
    else {
      targetPos=null;
    }
    // HIT and MISS set isHit directly, and UNDETERMINED asks rollHit; any other result leaves isHit
    // from the previous use.
    switch (result) {
      case HIT:
        isHit=true;
        break;
      case MISS:
        isHit=false;
        break;
      case UNDETERMINED:
        isHit=CaveGenerator.rollHit(g, atk, tgt);
        break;
      default:
        break;
    }
    // Parts from an earlier use are dropped before new ones are added.
    parts.clear();
    canInterrupt=allowInterruption;
  }
  
  public HitResult getResult() {
    return isHit ? HitResult.HIT : HitResult.MISS;
  }
  
  @Override
  public void setActive(boolean f) {
    super.setActive(f);
    // Switching on resets per-use state, so a reused instance starts with no parts, a miss and
    // interruption allowed.
    if (f) {
      parts.clear();
      isHit=false;
      canInterrupt=true;
    }
  }
}
