/*
 * Implements the arrow wall active skill. The constructor binds its cooldown, duration and toggle
 * stats to poison and burn fields of the UnitBonusState from getHeroGold(). applyEffect registers
 * the skill, makes sure the arrow wall spell is in the hero's spell book, and wraps that spell in
 * a DirectTargetAction. activate then refreshes that action's spell creator from the book. The
 * spell field is assigned only in applyEffect, so activate writes into the action that applyEffect
 * created.
 */
package c.d.a.l0.n0.ranger;

import com.common.base.util.LayoutUtil;
import game.core.GameContext;
import c.d.a.l0.character.EffectMap;
import app.necromancer.bonus.UnitBonusState;
import app.skill.ActiveSkill;
import app.skill.DirectTargetAction;
import app.skill.SkillTree;
import app.skill.TargetedSkillAction;
import app.skill.TriggerType;
import app.spell.creators.SpellCreator;
import app.spell.creators.SpellCreators;
import app.spell.creators.SpellDefinition;
import app.save2.SaveUtils;

import com.solnevan.heroism.sprite.Sprite;

public class ArrowWallSkill extends ActiveSkill {
    /**
     * Set when applyEffect registers the action with the owner; it stays null if the spell book or
     * its arrow_wall_spell_player entry is missing.
     */
    public TargetedSkillAction spell;

    public ArrowWallSkill(final SkillTree owner, final String id, final String title,
                          final String description, final String optionalDescription,
                          final Sprite icon, final int maxLevel, final int unlockLevel,
                          final int unlockCost, final int baseDuration, final int baseCooldown,
                          final TriggerType triggerType) {
        super(owner, id, title, description, optionalDescription,
              icon, maxLevel, unlockLevel, unlockCost, baseDuration,
              baseCooldown, triggerType
        );
        final UnitBonusState effect = getHeroGold();
        cooldownReducer = effect.poisonRange;
        durationModifier = effect.poisonSpeed;
        activeToggle = effect.poisonFlag;
        triggerToggle = effect.burnFlag;
    }

    @Override
    public void activate(final GameContext context) {
        super.activate(context);
        // This check runs after super.activate, so the base activation still happens for an
        // unlearned skill and only the spell lookup is skipped.
        if(!isLearned())return;
        final SpellDefinition spall = owner.hero.getSpellBook().activeByKey.get("arrow_wall_spell_player");
        if (spall == null) LayoutUtil.logError("ArrowWallActiveSkill.onActivationByPlayer() Failed to get spell from spell book: ",
                "arrow_wall_spell_player");
        else spell.spellCreator = spall.spell;
    }

    @Override
    public void applyEffect(final GameContext context) {
        final UnitBonusState effect = getHeroGold();
        // poisonDamage is the stat the radius child skill exposes; a value of 0 or less is raised
        // to 1 when the effect is applied.
        if(effect.poisonDamage.value<1)effect.poisonDamage.value = 1;
        owner.addSkill(this);
        final EffectMap book = owner.hero.getSpellBook();
        // addSkill has already run at this point, so a null book leaves the skill registered but
        // with no spell action.
        if (book == null) {
            SaveUtils.logError("ArrowWallActiveSkill.unlockInternal() Spell book null.");
            return;
        }
        final SpellCreator spall = SpellCreators.arrowWall;
        // An existing entry is reactivated rather than adding arrowWall a second time; in either
        // branch the definition is then read back from activeByKey below.
        if (book.activeByKey.containsKey("arrow_wall_spell_player")) book.activateEffect(context, "arrow_wall_spell_player");
        else book.addEffect(context, spall);
        final SpellDefinition spall2 = book.activeByKey.get("arrow_wall_spell_player");
        if (spall2 == null) LayoutUtil.logError("ArrowWallActiveSkill.unlockInternal() Failed to get spell from spell book: ",
                "arrow_wall_spell_player");
        else owner.addEffectType(spell = new DirectTargetAction(effect.poisonFlag, spall2.spell));
    }
}
