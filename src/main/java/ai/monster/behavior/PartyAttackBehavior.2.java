/*
 * Keeps a creature attacking an entry of worldRenderer.characters. The mover's current target is
 * kept while it is targetable, alive, on game.entityGroupC and listed in characters. Otherwise it
 * is released, and a random entry of characterList becomes the new target before applyAttack runs.
 */
package ai.monster.behavior;

import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.CharacterQueues;
import c.d.a.l0.character.Creature;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import game.core.Game;

/**
 * Attack behavior used for party targeting.
 */
public class PartyAttackBehavior extends AttackPriority implements Behavior {

    @Override
    public boolean apply(Game game, Creature creature) {
        if (creature.getAttack() == null) {
            SaveUtils.logInfo("PartyMemberAttackPartyTargetBehavior Companion has no attack. Should not use this behavior.");
            return false;
        }

        // Before game.ready, a creature whose current tile type has cost 0 does nothing.
        if (!game.ready && creature.pathState.getCurrentTileType().cost == 0) {
            return false;
        }

        CharacterMover mover = creature.mover;
        Creature target = mover.target;
        boolean validTarget;
        if (target == null) {
            validTarget = false;
        } else if (target.isUntargetable() || target.isDead() || game.entityGroupC != target.pathState.getWorldGrid()) {
            validTarget = false;
        } else {
            CharacterQueues characterRenderer = game.worldRenderer;
            boolean contains = !characterRenderer.characters.isEmpty() &&
                    (characterRenderer.characters.f(target) >= 0);
            validTarget = contains;
        }
        // Releasing first means a stale target never reaches applyAttack.
        if (target != null && !validTarget) {
            mover.releaseTarget();
            target = null;
        }
        if (target == null) {
            CharacterQueues characterRenderer = game.worldRenderer;
            target = characterRenderer.characterList.isEmpty() ? null :
                    (Creature) characterRenderer.characterList.get(RandomUtil.nextInt(characterRenderer.characterList.c_4));
            if (target == null || target.isDead()) {
                return false;
            }
            mover.setTarget(target);
            creature.pathState.updatePath();
        }

        applyAttack(game, creature, target);
        return true;
    }
}
