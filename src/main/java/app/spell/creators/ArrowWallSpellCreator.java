/*
 * Builds the player's arrow wall spell. It wraps a fixed pair of parts, a pink arrow carrying a
 * short stun and an area effect, in an ArrowWallSpell tied to the wielder's spell-stat object. The
 * nested attack keeps its base speed unmodified. It aims each action from the attacker's position
 * to the defender's and always counts it as a hit.
 */
package app.spell.creators;

import c.d.a.l0.character.Creature;
import app.combat.attack.AttackAction;
import app.combat.attack.AttackActionCreator;
import app.combat.attack.AttackActionCreators;
import app.combat.attack.HitResult;
import app.effect.ElementType;
import app.effect.TravelEffects;
import app.stats.IntStat;
import app.stats.speed.AttackSpeedLevel;
import app.stats.speed.AttackSpeeds;
import battle.effect.EffectTemplates;
import game.attack.Attack;
import game.attack.AttackPart;
import game.attack.EffectPart;
import game.attack.SpecPart;
import game.core.Game;
import game.steering.SteeringFactories;
import game.steering.SteeringFactory;

import com.solnevan.heroism.sprite.Sprite;

import java.util.Arrays;
import java.util.List;

public class ArrowWallSpellCreator implements SpellCreator {
    public static final String ARROW_WALL_SPELL_ID = "arrow_wall_spell_player";

    /**
     * Both arguments are ignored; the id always comes from the constant.
     */
    public ArrowWallSpellCreator(String spellId, String spriteName) {
    }

    @Override
    public String getSpellId() {
        return ARROW_WALL_SPELL_ID;
    }

    @Override
    public SpellDefinition createSpell(Game game, Creature wielder, int itemPower) {
        // The IntStat object is passed rather than its value, so getPower follows later changes to
        // it.
        IntStat zoneStat = wielder.getSpellStats().value;
        List<AttackPart> parts =
                Arrays.asList(
                        new SpecPart(
                                TravelEffects.pinkArrowEffect, EffectTemplates.shortStun),
                        new EffectPart(ElementType.areaEffect, TravelEffects.basicEffect)
                );
        ArrowWallSpell spell = new ArrowWallSpell(
                AttackSpeeds.FAST,
                null,
                parts,
                SteeringFactories.avoidFactory,
                AttackActionCreators.rangedCreator,
                zoneStat);
        // itemPower is passed straight through to the definition.
        return new SpellDefinition(ARROW_WALL_SPELL_ID, "spell_arrow_wall", itemPower, spell);
    }

    public static class ArrowWallSpell extends Attack {
        public final IntStat zone;

        public ArrowWallSpell(AttackSpeedLevel baseStats, Sprite missile, List<AttackPart> parts,
                       SteeringFactory steering, AttackActionCreator actionCreator, IntStat zone) {
            // The base value is fixed at construction as the stat value plus one, while getPower
            // reads the stat again on every call.
            super(zone.value + 1, baseStats, null, parts, steering, actionCreator);
            this.zone = zone;
        }

        @Override
        public int getPower() {
            // Stat value 2 gives (2 + 1) * 16 = 48.
            return (this.zone.value + 1) * 16;
        }

        @Override
        public AttackSpeedLevel getModifiedStats(Game game, Creature attacker) {
            // Ignores game and attacker, so no speed modifiers apply.
            return baseStats;
        }

        @Override
        public AttackAction createAttackAgainst(Game game, Creature attacker, Creature defender) {
            // Always passes HitResult.HIT, so this method never yields a miss.
            return actionCreator.createAction(game, attacker, attacker.pathState.position, defender, defender.pathState.position, this, HitResult.HIT);
        }
    }
}
