/*
 * Turns one attack or hit into several by chaining extra ones through the SkillChain. The
 * attacker's DualAttackState decides which Attack object is passed on, and its strength value sets
 * how many attacks occur in total. Extra ones go to random creatures found near the attacker, or
 * fall back to the original source or defender. The skill registers itself in the owner tree's
 * skill state when constructed, and again in applyEffect if it is no longer there.
 */
package chicken.skill;

import app.skill.IntegerValueSkill;
import app.skill.SkillTree;
import c.b.a.t.p;
import com.solnevan.heroism.sprite.Sprite;
import game.attack.Attack;
import app.combat.attack.HitResult;
import app.necromancer.bonus.DualAttackState;
import app.pathing.NearestTileFinder;
import app.pathing.RandomUtil;
import app.skill.SkillChain;
import c.d.a.l0.character.Creature;
import game.core.Game;

public class MultiShotSkill extends IntegerValueSkill {
    public MultiShotSkill(
            SkillTree owner,
            String key,
            String name,
            String description,
            String lockedDescription,
            Sprite sprite,
            int level,
            int minimumSoftCap,
            int maximumSoftCap,
            int levelsPerDecile) {

        super(owner, key,
                name, description, lockedDescription, sprite,
                level, minimumSoftCap, maximumSoftCap, levelsPerDecile);

        owner.registerSkillState(this);
    }


    @Override
    public void onAttack(Game game, Attack attack, Creature attacker, p source, SkillChain chain, int chainId, int chainDepth) {
        if (attacker.isDummy()) {
            // Dummy attackers pass the attack on unchanged.
            chain.chainAttack(game, attack, attacker, source, chainDepth, chainId);
        } else {
            DualAttackState dualAttack = attacker.getDualAttack();
            // When alwaysActive is false, the attack goes through setSourceAttack and that result
            // is what every chained attack below uses. Otherwise the original attack is passed on
            // as it is.
            Attack nextAttack = dualAttack.alwaysActive.value ? attack : dualAttack.setSourceAttack(attack);
            chain.chainAttack(game, nextAttack, attacker, source, chainDepth, chainId);

            // This is a shared static buffer. collectNearest fills it and returns how many entries
            // are valid, so only indexes below that count may be read, and only before any later
            // search refills it.
            Creature[] tempNearestCreature = NearestTileFinder.collectBuffer;
            int tempNearestCreatureCount;
            // The search range is the attack's power plus 8; for example, power 4 searches with 12
            // around the attacker's current location.
            tempNearestCreatureCount = NearestTileFinder.collectNearest(
                    game, attacker.pathState.location,
                    attack.getPower() + 8,
                    tempNearestCreature, null, false);

            // Extra attacks hit random nearby creatures, or repeat from the source when none are near.
            int remainingAttacks = dualAttack.strength.value - 1; // subtract the first attack
            if (remainingAttacks > 0) {
                chainDepth++;
                if (tempNearestCreatureCount > 0) {
                    for (int i = 0; i < remainingAttacks; i++) {
                        chain.chainHit(game, nextAttack, attacker,
                                tempNearestCreature[RandomUtil.nextInt(tempNearestCreatureCount)],
                                chainDepth, chainId,
                                HitResult.UNDETERMINED);
                        chainDepth++;
                    }
                } else {
                    // With nothing found nearby, each extra attack is chained again against the
                    // same source instead of against a creature.
                    for (int i = 0; i < remainingAttacks; i++) {
                        chain.chainAttack(game, nextAttack, attacker, source, chainDepth, chainId);
                        chainDepth++;
                    }
                }
            }
        }
    }

    @Override
    public void onHit(Game game, Attack attack, Creature attacker, Creature defender, SkillChain chain, int chainId, HitResult result, int chainDepth) {
        if (attacker.isDummy()) {
            // Dummy attackers pass the hit on unchanged.
            chain.chainHit(game, attack, attacker, defender, chainDepth, chainId, result);
        } else {
            DualAttackState dualAttack = attacker.getDualAttack();
            Attack nextAttack = dualAttack.alwaysActive.value ? attack : dualAttack.setSourceAttack(attack);
            chain.chainHit(game, nextAttack, attacker, defender, chainDepth, chainId, result);

            Creature[] tempNearestCreature = NearestTileFinder.collectBuffer;
            int tempNearestCreatureCount;
            tempNearestCreatureCount = NearestTileFinder.collectNearest(
                    game, attacker.pathState.location,
                    attack.getPower() + 8,
                    tempNearestCreature, null, false);

            // Extra hits go to random nearby creatures, else to the same defender.
            chainDepth++;
            // Unlike onAttack, the depth is raised before the count is checked. With no nearby
            // creatures, every extra hit lands on the same defender.
            int remainingAttacks = dualAttack.strength.value - 1;
            for (int i = 0; i < remainingAttacks; i++) {
                chain.chainHit(game, nextAttack, attacker,
                        tempNearestCreatureCount > 0 ?
                                tempNearestCreature[RandomUtil.nextInt(tempNearestCreatureCount)] :
                                defender,
                        chainDepth, chainId, HitResult.UNDETERMINED);
                chainDepth++;
            }
        }
    }

    @Override
    public void applyEffect(Game game) {
        super.applyEffect(game);

        // The contains check keeps repeated applyEffect calls from registering this skill twice.
        if (!owner.skillState.skills.contains(this)) {
            owner.registerSkillState(this);
        }
    }
}
