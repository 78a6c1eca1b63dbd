/*
 * A minion that takes its combat data from its summoner. Its battle state wraps the summoner's,
 * and its passives, attack set and status set are the summoner's own. getAttack turns the
 * summoner's attack into a cached minion attack, with range chosen by the class's primary weapon
 * type.
 */
package c.d.a.l0.character;

import app.stats.speed.AttackSpeedLevel;
import game.attack.Attack;
import game.attack.AttackType;
import app.battle.timer.BattleState;
import app.battle.timer.WrappedState;
import app.necromancer.bonus.AttackBonus;
import app.necromancer.bonus.DualAttackState;
import c.d.a.l0.character.classes.CharacterClass;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;
import app.combat.attack.AttackActionCreator;
import app.combat.attack.AttackActionCreators;
import game.steering.SteeringFactories;
import game.level.spawn.MinionDescription;
import app.skill.SkillTree;

import com.solnevan.heroism.sprite.Sprite;

public class MinionCharacter extends SummonedHumanoidMinionCharacter {
    public Attack cachedAttack;

    public MinionCharacter(Sprite sprite, Sprite idleSprite, OverlayStrategy spriteProvider, SpriteOverlay model, Creature summoner, CharacterClass sharedState, MinionDescription minionData) {
        super(sprite, idleSprite, spriteProvider, model, summoner, sharedState, minionData);
    }

    @Override
    public BattleState createController(Creature character) {
        return new WrappedState(character.getBattleState());
    }

    @Override
    public Attack getAttack() {
        Attack base = summoner.getAttack();
        Attack attack = attackCache;
        // A single Attack object held in attackCache is reused across rebuilds. A new one is made
        // only when none is cached yet.
        if (attack == null) {
            attack = new Attack();
        }
        // Rebuild only when the summoner's attack changed.
        if (cachedAttack != base || isAttackChanged()) {
            cachedAttack = base;
            AttackActionCreator creator;
            int range;
            // For example, a melee primary weapon gives range 24 with the melee creator. Any other
            // attack type gives range 128 with the ranged creator.
            if (sharedState.primaryWeaponType.attackType == AttackType.MELEE) {
                creator = AttackActionCreators.meleeCreator;
                range = 24;
            } else {
                creator = AttackActionCreators.rangedCreator;
                range = 128;
            }
            // Speed stats come from getAttackPart and parts from the summoner's attack, with the
            // avoid steering factory.
            attack.resetWithParts(range, getAttackPart(base), null, base.parts, SteeringFactories.avoidFactory, creator);
            attackCache = attack;
        }
        return attack;
    }

    /**
     * Supplies the speed stats for a rebuilt attack. By default these are the summoner attack's
     * baseStats.
     */
    public AttackSpeedLevel getAttackPart(Attack base) {
        return base.baseStats;
    }

    /**
     * Returning true here forces getAttack to rebuild on every call, even when the summoner's
     * attack is the same object.
     */
    public boolean isAttackChanged() {
        return false;
    }

    @Override
    public void onAttackChanged(Attack newAttack) {
    }

    @Override
    public boolean hasPassives() {
        return true;
    }

    @Override
    public SkillTree getPassives() {
        return summoner.getPassives();
    }

    @Override
    public DualAttackState getAttackSet() {
        return summoner.getAttackSet();
    }

    @Override
    public AttackBonus getStatusSet() {
        return summoner.getStatusSet();
    }
}
