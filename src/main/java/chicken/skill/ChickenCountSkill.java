/*
 * Gives chicken-count skills a level cap equal to the hero's agility value. Upgrades are allowed
 * only while the hero's vitality, intellect and wisdom values together stay below that same
 * agility value, so the three count skills draw on one shared budget.
 */
package chicken.skill;

import app.skill.IntegerValueSkill;
import app.skill.SkillTree;
import app.necromancer.bonus.DualAttackState;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ChickenCountSkill extends IntegerValueSkill {
    @Override
    public int getMaxLevel() {
        return getHeroHealth().agility.value;
    }

    @Override
    public boolean canUpgrade() {
        int maxLevel = getHeroHealth().agility.value;
        DualAttackState heroHealth = getHeroHealth();

        // The comparison is strictly less-than. With agility 5 and vitality 2, intellect 1 and
        // wisdom 1, the sum is 4 and an upgrade is allowed; once the sum reaches 5 it is refused.
        return heroHealth.vitality.value
                + heroHealth.intellect.value
                + heroHealth.wisdom.value < maxLevel;
    }

    public ChickenCountSkill(
            SkillTree owner,
            String key,
            String name,
            String description,
            String lockedDescription,
            Sprite sprite,
            int level,
            int minimumSoftCap,
            int maximumSoftCap,
            int levelsPerDecile) {

        super(owner, key,
                name, description, lockedDescription, sprite,
                level, minimumSoftCap, maximumSoftCap, levelsPerDecile);
    }
}
