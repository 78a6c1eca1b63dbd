/*
 * Lunge variant of the spawned melee action: after the normal spawn it copies the attack's
 * shielded flag into lunged, so the attack passed in must be a ShieldPart or the cast fails.
 */
package app.combat.attack;

import c.b.a.t.p;
import game.core.GameContext;
import game.attack.Attack;
import game.attack.ShieldPart;
import c.d.a.l0.character.Creature;

public class LungeAttackActionPart extends SpawnActionPart
{
    public boolean lunged;

    @Override
    public void spawn(GameContext engine, Creature source, p sourcePos, Creature target, p tilePos,
                      Attack attack, HitResult hitResult, boolean allowReflect)
    {
        super.spawn(engine, source, sourcePos, target, tilePos, attack, hitResult, allowReflect);
        this.lunged = ((ShieldPart)attack).shielded;
    }
}
