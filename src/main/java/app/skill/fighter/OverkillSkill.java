/*
 * Root skill of the overkill set. Its constructor binds the cooldown, duration and toggle slots to
 * bonus-named MinionStats objects that the OverkillSkills children expose. Applying it floors
 * minionHealthBonus at 1 and registers the skill with its tree; the class adds no attack or hit
 * handling of its own.
 */
package app.skill.fighter;

import game.core.GameContext;
import app.necromancer.bonus.MinionStats;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;
import com.solnevan.heroism.sprite.Sprite;

public class OverkillSkill extends ActiveSkill {
    public OverkillSkill(SkillTree owner, String key,
                         String nameLocalizationKey,
                         String descriptionLocalizationKey,
                         String lockedDescriptionLocalizationKey,
                         Sprite icon,
                         int maxLevel,
                         int learnRequiresActionLevel,
                         int startLevel,
                         int baseCost,
                         int costPerLevel,
                         TriggerType type) {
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
        // minionDamageBonus and minionArmorBonus fill the cooldown-reducer and duration-modifier
        // slots; minionInvisible is the active toggle and minionSummoned the trigger toggle.
        MinionStats minionStats = getMinionStats();
        cooldownReducer = minionStats.minionDamageBonus;
        durationModifier = minionStats.minionArmorBonus;
        activeToggle = minionStats.minionInvisible;
        triggerToggle = minionStats.minionSummoned;
    }

    @Override
    public void applyEffect(GameContext gameContext) {
        IntStat intStat = getMinionStats().minionHealthBonus;
        // Zero or a negative value becomes 1, while 2 is kept.
        if (intStat.value < 1) {
            intStat.value = 1;
        }
        // The skill registers after the floor, as the other fighter root skills do.
        owner.addSkill(this);
    }
}
