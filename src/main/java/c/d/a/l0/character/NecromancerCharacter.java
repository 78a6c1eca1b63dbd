/*
 * A skeleton minion that takes its battle state, bonuses, passives and status set from its
 * necromancer summoner. Its sprite is one of four, chosen by two of the summoner's bonus flags.
 * Its attack is a melee variant of the summoner's attack, cached on the summoner's
 * NecromancerBonuses. In it, the summoner's active damage part is swapped for a skeleton part, and
 * an extra fire part is added when the bonus is enabled.
 */
package c.d.a.l0.character;

import game.core.GameContext;
import app.save2.SaveUtils;
import game.attack.Attack;
import game.attack.AttackPart;
import game.attack.AttackPartList;
import game.attack.Element;
import game.attack.ElementalAttackPart;
import game.attack.ElementalSpecPart;
import game.attack.ShieldPart;
import app.battle.timer.BattleState;
import app.battle.timer.WrappedState;
import app.necromancer.bonus.AttackBonus;
import app.necromancer.bonus.NecromancerBonuses;
import c.d.a.l0.character.classes.CharacterClass;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;
import app.combat.attack.AttackActionCreators;
import app.effect.ElementType;
import game.steering.SteeringFactories;
import game.level.spawn.MinionDescription;
import app.skill.SkillTree;

import com.solnevan.heroism.sprite.Sprite;

public class NecromancerCharacter extends SummonedHumanoidMinionCharacter {
    public final Sprite burningSkeletonSprite;
    public final Sprite skeletonDualSprite;
    public final Sprite burningSkeletonDualSprite;

    public NecromancerCharacter(GameContext game,
                                Sprite skeletonSprite,
                                Sprite skeletonIdleSprite,
                                OverlayStrategy spriteProvider,
                                SpriteOverlay model,
                                Creature summoner,
                                CharacterClass sharedState,
                                MinionDescription minionData) {
        super(skeletonSprite, skeletonIdleSprite, spriteProvider, model, summoner, sharedState, minionData);
        // The three extra sprites are looked up by name once, at construction. The skeleton sprite
        // passed to super covers the case with both flags off.
        this.burningSkeletonSprite = game.sprites.getSprite("BURNING_SKELETON_ACTION_SPRITE");
        this.skeletonDualSprite = game.sprites.getSprite("SKELETON_DUAL_ACTION_SPRITE");
        this.burningSkeletonDualSprite = game.sprites.getSprite("BURNING_SKELETON_DUAL_ACTION_SPRITE");
    }

    @Override
    public BattleState createController(Creature character) {
        return new WrappedState(character.getBattleState());
    }

    @Override
    public NecromancerBonuses getSpecialSet() {
        return summoner.getSpecialSet();
    }

    @Override
    public SkillTree getPassives() {
        return summoner.getPassives();
    }

    @Override
    public boolean hasPassives() {
        return true;
    }

    @Override
    public void onAttackChanged(Attack newAttack) {
    }

    @Override
    public Sprite getSprite() {
        // With enabled and burstFlag both true, the result is the burning dual sprite. Enabled
        // alone gives the burning sprite, burstFlag alone gives the dual sprite, and neither gives
        // the minion sprite.
        if (summoner.getSpecialSet().enabled.value) {
            if (summoner.getSpecialSet().burstFlag.value) {
                return burningSkeletonDualSprite;
            }
            return burningSkeletonSprite;
        }
        if (summoner.getSpecialSet().burstFlag.value) {
            return skeletonDualSprite;
        }
        return minionSprite;
    }

    @Override
    public Attack getAttack() {
        Creature source = summoner;
        NecromancerBonuses bonus = source.getSpecialSet();
        boolean enabled = bonus.enabled.value;
        Attack baseAttack = source.getAttack();
        Attack necroAttack = bonus.necroAttack;
        // The skeleton attack is cached on the summoner's bonuses and rebuilt when its inputs change.
        if (necroAttack == null || bonus.hasBonus != enabled || bonus.baseAttack != baseAttack) {
            // The cache key is the enabled flag plus the identity of the summoner's attack.
            // Storing both here lets the next call with the same inputs return the cached attack
            // untouched.
            bonus.hasBonus = enabled;
            bonus.baseAttack = baseAttack;
            if (necroAttack == null) {
                // Created once and kept on the bonuses. Skeletons whose summoner shares these
                // bonuses get the same attack instance.
                necroAttack = new ShieldPart(source, false);
                bonus.necroAttack = necroAttack;
            }
            // Range 24 with the charged melee creator and avoid steering. Stats are the summoner
            // attack's baseStats.
            necroAttack.reset(
                    24,
                    baseAttack.baseStats,
                    null,
                    SteeringFactories.avoidFactory,
                    AttackActionCreators.chargedMeleeCreator
            );
            AttackPart oldDamage = baseAttack.getActivePart();
            // Without an active damage part, an error is logged and no skeleton or fire parts are
            // added.
            if (oldDamage == null) {
                SaveUtils.logError("NecromancerBonuses.setupSkeletonAttack() failed to find necromancer damage attack part");
            } else {
                int amount = oldDamage.getTargetCount();
                Element element = oldDamage.getStatusEffect();
                ElementalAttackPart skeletonAttack = bonus.skeletonAttack;
                if (skeletonAttack == null) {
                    // The skeleton part takes the old part's target count as its amount and the
                    // old part's element. Later rebuilds update only amount, so the element stays
                    // as first built.
                    skeletonAttack = new ElementalSpecPart(amount, element, ElementType.SKELETON_ATTACK, null);
                    bonus.skeletonAttack = skeletonAttack;
                } else {
                    skeletonAttack.amount = amount;
                }
                AttackPartList pool = baseAttack.parts;
                // Copies the summoner's parts in order, putting the skeleton part where the active
                // damage part was. For example, parts [A, D, B] with D active become [A, skeleton,
                // B].
                for (int i = 0, c = pool.count; i < c; i++) {
                    AttackPart ability = pool.get(i);
                    if (ability == oldDamage) {
                        ability = bonus.skeletonAttack;
                    }
                    necroAttack.parts.add(ability);
                }
                if (enabled) {
                    ElementalSpecPart skeletonBonus = bonus.skeletonAttackBonus;
                    if (skeletonBonus == null) {
                        // The burning part always uses fire, takes the same amount, and is
                        // appended after the copied parts.
                        skeletonBonus = new ElementalSpecPart(amount, Element.FIRE, ElementType.BURNING_SKELETON_ATTACK, null);
                        bonus.skeletonAttackBonus = skeletonBonus;
                    } else {
                        skeletonBonus.amount = amount;
                    }
                    necroAttack.parts.add(skeletonBonus);
                }
            }
        }
        return bonus.necroAttack;
    }

    @Override
    public AttackBonus getStatusSet() {
        return summoner.getStatusSet();
    }
}
