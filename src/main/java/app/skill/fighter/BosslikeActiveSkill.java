/*
 * Root skill of the bosslike set. Its constructor binds the cooldown, duration and toggle slots to
 * MinionStats objects that the BosslikeSkills children also expose. Applying the skill raises two
 * stats to a floor, registers the skill with its tree and then applies the bosslike bonus to the
 * stats.
 */
package app.skill.fighter;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.necromancer.bonus.MinionStats;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;
import com.solnevan.heroism.sprite.Sprite;

public class BosslikeActiveSkill extends ActiveSkill {
    public BosslikeActiveSkill(SkillTree owner, String key,
                                      String nameLocalizationKey,
                                      String descriptionLocalizationKey,
                                      String lockedDescriptionLocalizationKey,
                                      Sprite icon,
                                      int maxLevel,
                                      int learnRequiresActionLevel,
                                      int startLevel,
                                      int baseCost,
                                      int costPerLevel,
                                      TriggerType type, int durationR,
                                      int cooldownR) {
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
        // All four slots point at stat objects inside one MinionStats. A child skill whose
        // getValue or getToggle returns one of these objects therefore works on the same value
        // this skill reads.
        MinionStats minionStats = getMinionStats();
        cooldownReducer = minionStats.minionCooldown;
        durationModifier = minionStats.minionLifetime;
        activeToggle = minionStats.summonWraith;
        triggerToggle = minionStats.summonCount;
    }

    @Override
    public void applyEffect(GameContext gameContext) {
        MinionStats minionStats = getMinionStats();
        IntStat intStat = minionStats.minionSpeed;
        // This is a floor, not an increment. A minionSpeed of 10 becomes 25, while 40 is left at
        // 40; minionRange below is treated the same way.
        if (intStat.value < 25) {
            intStat.value = 25;
        }
        intStat = minionStats.minionRange;
        if (intStat.value < 25) {
            intStat.value = 25;
        }
        // Registration and the bonus happen here, without calling the inherited applyEffect. The
        // bonus runs after both floors, so it receives the raised values.
        owner.addSkill(this);
        CaveGenerator.applyBosslikeBonus(group, getMinionStats());
    }
}
