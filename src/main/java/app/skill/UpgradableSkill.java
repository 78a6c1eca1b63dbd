/*
 * Activates a spell effect on the hero on top of the level-scaled parent's effect. applyEffect
 * runs the parent's effect first. It then asks the owning tree's hero for its effect map and
 * activates the effect whose id comes from the SpellCreator stored as cost.
 */
package app.skill;

import game.core.GameContext;
import c.d.a.l0.character.EffectMap;
import app.spell.creators.SpellCreator;

import com.solnevan.heroism.sprite.Sprite;

public abstract class UpgradableSkill extends LevelScaledSkill {
    public final SpellCreator cost;

    public UpgradableSkill(SkillTree owner, String skillId, String displayKey, String descriptionKey, String lockedDescriptionKey, Sprite icon, int skillBonusValue, int skillBonusValueStep, int skillMaxLevel, int skillBonusUpgradeCost, SpellCreator cost) {
        super(owner, skillId, displayKey, descriptionKey, lockedDescriptionKey, icon, skillBonusValue, skillBonusValueStep, skillMaxLevel, skillBonusUpgradeCost);
        this.cost = cost;
    }

    @Override
    public void applyEffect(GameContext context) {
        super.applyEffect(context);
        EffectMap heroEffectMap = this.owner.hero.getEffectMap();
        // With no effect map, activation is skipped quietly after the parent's effect has already
        // run.
        if (heroEffectMap != null) {
            heroEffectMap.activateEffect(context, this.cost.getSpellId());
        }
    }
}
