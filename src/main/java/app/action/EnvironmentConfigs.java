/*
 * Builds one static Attack from two parts, a physical hit part and a buff part with no element.
 * Both parts are also public constants, so other code can refer to the same instances the attack
 * holds.
 */
package app.action;

import app.stats.speed.AttackSpeeds;
import game.attack.Attack;
import game.attack.AttackPart;
import game.attack.BuffPart;
import game.attack.PhysicalHitPart;
import app.combat.attack.AttackActionCreators;
import app.effect.ElementType;
import app.model.combat.HitEffects;
import game.steering.SteeringFactories;

import java.util.Arrays;

/**
 * Predefined attack configuration and its parts.
 */
public class EnvironmentConfigs {

    public static final PhysicalHitPart smallConfig = new PhysicalHitPart(0, ElementType.PHYSICAL, HitEffects.defaultEffect);
    public static final BuffPart mediumConfig = new BuffPart(ElementType.NONE, HitEffects.basicEffect);

    /**
     * Arguments in order: 128, the crazy-fast speed, null, both parts in a fixed-size list from
     * Arrays.asList, the avoid steering factory and the ranged action creator.
     */
    public static final Attack mainConfig = new Attack(
            128,
            AttackSpeeds.CRAZY_FAST,
            null,
            Arrays.asList(new AttackPart[]{smallConfig, mediumConfig}),
            SteeringFactories.avoidFactory,
            AttackActionCreators.rangedCreator);
}
