/*
 * Fires a volley of hail storm projectiles around the player. createHailStormAttack makes sure the
 * player's spell book holds an active "hail_storm_spell_player" entry and returns that entry's
 * Attack. doApply keeps that Attack in targeter and rebuilds it only when the player's attack
 * object or the extraRange value has changed. It then enqueues attackCount actions, each aimed at
 * a random point around the player's position, on the context's AttackQueue.
 */
package c.d.a.l0.n0.wizard;

import c.b.a.t.p;
import game.core.GameContext;
import app.pathing.NearestTileFinder;
import app.save2.SaveUtils;
import app.combat.attack.AttackQueue;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.EffectMap;
import app.skill.TargetedSkillAction;
import app.spell.creators.SpellCreator;
import app.spell.creators.SpellCreators;
import app.spell.creators.SpellDefinition;
import app.stats.BooleanStat;
import app.stats.IntStat;

public class HailStormSpellAttack extends TargetedSkillAction {

    public final IntStat attackCount;
    public final IntStat extraRange;
    /**
     * The player's attack as seen at the last rebuild; doApply compares it by identity, not
     * equality.
     */
    public Attack cachedAttack;
    /**
     * The extraRange value recorded at the last rebuild; if the current value differs, the spell
     * is recreated.
     */
    public int attackState;

    public HailStormSpellAttack(BooleanStat toggle,
                                Attack createdAttack,
                                Attack cachedAttack,
                                IntStat attackCount,
                                IntStat extraRange) {
        super(toggle, createdAttack);
        this.attackCount = attackCount;
        this.extraRange = extraRange;
        this.cachedAttack = cachedAttack;
    }

    public static Attack createHailStormAttack(GameContext gameContext, Creature player) {
        SpellCreator hailStorm = SpellCreators.hailStorm;
        EffectMap spellBook = player.getSpellBook();
        String errorMessage = null;
        if (spellBook == null) {
            errorMessage = "HailStormActiveSkill.createHailStormAttack() Character has no spell book.";
        } else {
            // An existing entry is reactivated rather than added a second time; otherwise the
            // creator adds a new one.
            if (spellBook.activeByKey.containsKey("hail_storm_spell_player")) {
                spellBook.activateEffect(gameContext, "hail_storm_spell_player");
            } else {
                spellBook.addEffect(gameContext, hailStorm);
            }
            // The entry is looked up by key again after adding. If nothing is stored under that
            // key, the code falls through to the logged error and returns null.
            SpellDefinition hailStormActiveSpell = spellBook.activeByKey.get("hail_storm_spell_player");
            if (hailStormActiveSpell != null) {
                return hailStormActiveSpell.spell;
            }
            errorMessage = "HailStormActiveSkill.createHailStormAttack() Failed to get spell from spell book: "
                + "hail_storm_spell_player";
        }
        SaveUtils.logError(errorMessage);
        return null;
    }

    @Override
    public boolean doApply(GameContext context, Creature player) {
        Attack attack = player.getAttack();
        Attack spell = targeter;
        // Example: extraRange changes from 0 to 1 while the attack stays the same object.
        // attackState (0) no longer matches, so the spell is recreated and attackState becomes 1.
        if (cachedAttack == null || cachedAttack != attack || spell == null || attackState != extraRange.value) {
            cachedAttack = attack;
            attackState = extraRange.value;
            spell = createHailStormAttack(context, player);
            // If the rebuild fails, the previous targeter stays in place, but the local spell is
            // null, so this call returns false.
            if (spell != null) {
                targeter = spell;
            }
        }
        if (spell == null) {
            return false;
        }
        // Returns false without enqueuing anything when no target can be reached; the cache fields
        // updated above keep their new values.
        if (!NearestTileFinder.canReachTarget(context, player)) {
            return false;
        }
        p position = player.pathState.position;
        // The count is read once before the loop. A value of zero or less enqueues nothing, yet
        // the method still returns true.
        int count = attackCount.value;
        for (int i = 0; i < count; i++) {
            AttackQueue lootSystem = context.lootSystem;
            // Random direction, scaled to a fixed distance and moved to the player's position
            p pos2 = new p((float)(Math.random() < 0.5d ? -Math.random() : Math.random()), (float)(Math.random() < 0.5d ? -Math.random() : Math.random()));
            SaveUtils.normalizeVector(pos2);
            pos2.h(224.0F);
            pos2.b(position);
            lootSystem.enqueue(spell.createAction(context, player, pos2));
        }
        return true;
    }
}
