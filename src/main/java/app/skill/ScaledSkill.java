/*
 * Activates a spell effect on the hero on top of the parent skill's integer-value effect.
 * applyEffect runs the parent's effect first. It then looks up the owning tree's hero effect map
 * and activates the effect whose id comes from the SpellCreator passed in as cost.
 */
package app.skill;

import game.core.GameContext;
import c.d.a.l0.character.EffectMap;
import app.spell.creators.SpellCreator;

import com.solnevan.heroism.sprite.Sprite;

public abstract class ScaledSkill extends IntegerValueSkill {
    public final SpellCreator cost;

    public ScaledSkill(SkillTree owner, String skillId, String displayKey, String descriptionKey, String lockedDescriptionKey, Sprite icon, int skillBonusValue, int skillBonusValueStep, int skillMaxLevel, int skillBonusUpgradeCost, SpellCreator cost) {
        super(owner, skillId, displayKey, descriptionKey, lockedDescriptionKey, icon, skillBonusValue, skillBonusValueStep, skillMaxLevel, skillBonusUpgradeCost);
        this.cost = cost;
    }

    @Override
    public void applyEffect(GameContext context) {
        super.applyEffect(context);
        EffectMap heroEffectMap = this.owner.hero.getEffectMap();
        // A hero with no effect map skips activation without failing, but the parent's effect has
        // already been applied by then.
        if (heroEffectMap != null) {
            heroEffectMap.activateEffect(context, this.cost.getSpellId());
        }
    }
}
