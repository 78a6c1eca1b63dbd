/*
 * Root skill of the engage-enemy set. Its constructor binds the cooldown, duration and toggle
 * slots to zombie-named MinionStats objects that the EngageEnemySkills children also expose.
 * Applying the skill raises zombieHealth to at least 25 and then registers the skill with its
 * tree.
 */
package app.skill.fighter;

import game.core.GameContext;
import app.necromancer.bonus.MinionStats;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;
import com.solnevan.heroism.sprite.Sprite;

public class EngageEnemySkill extends ActiveSkill {

    public EngageEnemySkill(SkillTree owner, String key,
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
        // zombieDamage and zombieArmor fill the cooldown-reducer and duration-modifier slots;
        // summonGhoul is the active toggle and summonBat the trigger toggle.
        MinionStats minionStats = getMinionStats();
        cooldownReducer = minionStats.zombieDamage;
        durationModifier = minionStats.zombieArmor;
        activeToggle = minionStats.summonGhoul;
        triggerToggle = minionStats.summonBat;
    }

    @Override
    public void applyEffect(GameContext gameContext) {
        IntStat intStat = getMinionStats().zombieHealth;
        // A floor, not an addition: 10 becomes 25, and 30 stays 30.
        if (intStat.value < 25) {
            intStat.value = 25;
        }
        // Registration follows the floor, so the stat is already raised when the skill joins the
        // tree.
        owner.addSkill(this);
    }
}
