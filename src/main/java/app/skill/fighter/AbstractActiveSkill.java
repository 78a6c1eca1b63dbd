/*
 * Base for level-scaled skills that, when their effect is applied, also pass the current minion
 * stats through the bosslike bonus. The bosslike armor and damage children in BosslikeSkills
 * subclass it anonymously, and each picks the stat its level drives by overriding getValue.
 */
package app.skill.fighter;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.skill.LevelScaledSkill;
import app.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

public abstract class AbstractActiveSkill extends LevelScaledSkill {

    /**
     * Forwards every argument unchanged to LevelScaledSkill in the same order; the subclass
     * changes only how the effect is applied.
     */
    public AbstractActiveSkill(SkillTree owner, String key,
                               String nameLocalizationKey,
                               String descriptionLocalizationKey,
                               String lockedDescriptionLocalizationKey,
                               Sprite icon,
                               int maxLevel,
                               int learnRequiresActionLevel,
                               int startLevel,
                               int baseCost) {
        super(owner, key,
                nameLocalizationKey,
                descriptionLocalizationKey,
                lockedDescriptionLocalizationKey,
                icon,
                maxLevel,
                learnRequiresActionLevel,
                startLevel,
                baseCost);
    }

    @Override
    public void applyEffect(GameContext gameContext) {
        // The inherited effect runs first, so applyBosslikeBonus sees the stats as they stand
        // after it, together with the inherited group field.
        super.applyEffect(gameContext);
        CaveGenerator.applyBosslikeBonus(group, getMinionStats());
    }
}
