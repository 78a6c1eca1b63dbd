/*
 * Active skill that ties the fighter to the spell stored under "shield_sweep_player" in the hero's
 * spell book. applyEffect floors skeletonHealth, registers the skill, and makes sure the spell is
 * present and enabled in the book. It then wraps that spell, together with the summonSkeleton
 * toggle, in a FighterShieldSweepActivator and adds the activator to the owner as an effect type.
 * activate later re-reads the same book entry and points the stored activator at the spell it
 * finds, so activate does nothing useful until applyEffect has succeeded. A missing book or entry
 * is logged and ends either method early.
 */
package app.skill.fighter;

import game.core.GameContext;
import c.d.a.l0.character.EffectMap;
import app.necromancer.bonus.MinionStats;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.spell.creators.SpellCreator;
import app.spell.creators.SpellCreators;
import app.spell.creators.SpellDefinition;
import app.stats.IntStat;
import app.save2.SaveUtils;
import com.solnevan.heroism.sprite.Sprite;

public class ShieldSweepSkill extends ActiveSkill {
    /**
     * Null until applyEffect finds the spell definition; activate returns early while it is still
     * null.
     */
    public FighterShieldSweepActivator sweepSpell;

    public ShieldSweepSkill(SkillTree owner,
                            String key,
                            String nameLocalizationKey,
                            String descriptionLocalizationKey,
                            String lockedDescriptionLocalizationKey,
                            Sprite icon,
                            int maxLevel,
                            int learnRequiresActionLevel,
                            int startLevel,
                            int baseCost,
                            int costPerLevel,
                            TriggerType type, int minHp) {
        super(owner, key,
                nameLocalizationKey,
                descriptionLocalizationKey,
                lockedDescriptionLocalizationKey,
                icon,
                maxLevel,
                learnRequiresActionLevel,
                startLevel,
                baseCost,
                costPerLevel, type);
        // skeletonArmor and skeletonSpeed fill the cooldown and duration slots. summonSkeleton,
        // the active toggle, is also handed to the activator built in applyEffect.
        MinionStats minionStats = getMinionStats();
        cooldownReducer = minionStats.skeletonArmor;
        durationModifier = minionStats.skeletonSpeed;
        activeToggle = minionStats.summonSkeleton;
        triggerToggle = minionStats.summonZombie;
    }

    @Override
    public void activate(GameContext gameContext) {
        // The inherited activation runs before any check, so it still happens when one of the
        // early returns below is taken.
        super.activate(gameContext);
        // While the skill is unlearned, or its activator was never built, there is no spell to refresh.
        if (!isLearned() || sweepSpell == null) {
            return;
        }
        EffectMap spellBook = owner.hero.getSpellBook();
        if (spellBook == null) {
            SaveUtils.logError("ShieldSweepActiveSkill.onActivationByPlayer() Spell book null.");
            return;
        }
        // Looked up by the same key that applyEffect uses to add or enable the spell.
        SpellDefinition spellDefinitionActive = spellBook.activeByKey.get("shield_sweep_player");
        if (spellDefinitionActive == null) {
            SaveUtils.logError("ShieldSweepActiveSkill.onActivationByPlayer() Failed to get spell from spell book: " + "shield_sweep_player");
            return;
        }
        // Replaces the activator's spell with whatever the book holds now, instead of the object
        // captured when applyEffect built the activator.
        sweepSpell.spell = spellDefinitionActive.spell;
    }

    @Override
    public void applyEffect(GameContext gameContext) {
        MinionStats minionStats = getMinionStats();
        IntStat intStat = minionStats.skeletonHealth;
        // Floor of 25: 10 becomes 25, and 40 stays 40.
        if (intStat.value < 25) {
            intStat.value = 25;
        }
        // The skill is added before the spell-book checks, so it stays registered even if one of
        // those checks ends the method.
        owner.addSkill(this);
        EffectMap spellBook = owner.hero.getSpellBook();
        if (spellBook == null) {
            SaveUtils.logError("ShieldSweepActiveSkill.unlockInternal() Spell book null.");
            return;
        }
        // The creator is used only in the branch where the book does not yet hold the key.
        SpellCreator sweepCreater = SpellCreators.shieldSweep;
        // Re-enable the spell if the book already holds it, otherwise add it
        if (spellBook.activeByKey.containsKey("shield_sweep_player")) {
            spellBook.activateEffect(gameContext, "shield_sweep_player");
        } else {
            spellBook.addEffect(gameContext, sweepCreater);
        }
        // Read by key after either branch so both cases share one lookup. If it is absent,
        // sweepSpell keeps whatever value it had before, which is null on a first call.
        SpellDefinition spellDefinition = spellBook.activeByKey.get("shield_sweep_player");
        if (spellDefinition == null) {
            SaveUtils.logError("ShieldSweepActiveSkill.unlockInternal() Failed to get spell from spell book: " + "shield_sweep_player");
            return;
        }
        // Each successful call builds a new activator around the current spell and the
        // summonSkeleton toggle, and adds it to the owner.
        sweepSpell = new FighterShieldSweepActivator(minionStats.summonSkeleton, spellDefinition.spell);
        owner.addEffectType(sweepSpell);
    }
}
