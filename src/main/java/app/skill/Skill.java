/*
 * Base for every skill in a SkillTree. A skill starts at level 0 and counts as learned once above
 * it; levelUp checks canUpgrade, raises the level, calls the subclass's applyEffect and spends
 * requiredRank points from the hero's rank. attach binds the owning group and resolves parentId
 * through the tree, and the empty onAttack, onHit and onTurn hooks are left for subclasses to
 * override.
 */
package app.skill;

import game.core.GameContext;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.DualAttackState;
import app.necromancer.bonus.MinionStats;
import app.necromancer.bonus.ModifierBlock;
import app.necromancer.bonus.NecromancerBonuses;
import app.necromancer.bonus.NecromancerState;
import app.necromancer.bonus.UnitBonusState;
import app.combat.attack.HitResult;
import app.stats.IntStat;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;

public abstract class Skill {
    public final SkillTree owner;
    public SkillGroup group;
    public final String displayKey;
    public final String nameKey;
    public final String descriptionKey;
    public final String detailKey;
    public final Sprite sprite;

    public final int maxLevel;
    /**
     * Points the hero's rank must hold for meetsRequirement, and the amount levelUp spends per
     * level.
     */
    public final int requiredRank;
    public final int requiredHeroLevel;

    public int level;
    /**
     * Id of the parent skill, looked up in attach; while it is null, parent stays null too.
     */
    public String parentId;
    public Skill parent;


    public Skill(SkillTree owner,
                    String displayKey,
                    String nameKey,
                    String descriptionKey,
                    String detailTextKey,
                    Sprite sprite,
                    int requiredRank,
                    int requiredHeroLevel,
                    int maxLevel) {
        this.owner = owner;
        this.displayKey = displayKey;
        this.nameKey = nameKey;
        this.descriptionKey = descriptionKey;
        this.detailKey = detailTextKey;
        this.sprite = sprite;
        this.requiredRank = requiredRank;
        this.requiredHeroLevel = requiredHeroLevel;
        this.maxLevel = maxLevel;
    }


    public ModifierBlock getHeroMana() {
        return owner.hero.getModifierBlock();
    }

    public DualAttackState getHeroHealth() {
        return owner.hero.getDualAttackState();
    }

    public MinionStats getHeroEnergy() {
        return owner.hero.getMinionStats();
    }

    public NecromancerBonuses getHeroFocus() {
        return owner.hero.getNecromancerBonuses();
    }

    public UnitBonusState getHeroGold() {
        return owner.hero.getUnitBonusState();
    }

    public NecromancerState getHeroLevelInfo() {
        return owner.hero.getNecromancerState();
    }

    /**
     * parentId must already be set when this runs, or parent stays unresolved and canUpgrade skips
     * the parent check.
     */
    public void attach(SkillTree tree, SkillGroup group) {
        this.group = group;
        if (parentId != null) {
            parent = tree.findSkill(parentId);
        }
    }

    public boolean meetsRequirement() {
        return owner.hero.getHeroRank().points >= requiredRank;
    }

    public boolean isMaxed() {
        return level >= maxLevel;
    }

    /**
     * All four must hold: room to level, a learned parent if there is one, enough hero level and
     * enough rank points; e.g. requiredRank 2 needs at least 2 points.
     */
    public boolean canUpgrade() {
        return level < maxLevel
                && (parent == null || parent.isLearned())
                && requiredHeroLevel <= owner.hero.heroLevel.value
                && meetsRequirement();
    }

    public boolean isGroupSkill() {
        return false;
    }

    public boolean isLearned() {
        return level > 0;
    }

    public void onAttack(GameContext context, Attack attack, Creature attacker, Vector2 point, SkillChain chain, int index, int delay) {
    }

    public void onHit(GameContext context, Attack attack, Creature attacker, Creature defender, SkillChain chain, int index, HitResult result, int delay) {
    }

    public void reset(GameContext context) {
        level = 0;
    }

    /**
     * The level is raised before applyEffect so subclasses compute from the new level; points are
     * spent only when the upgrade succeeds.
     */
    public void levelUp(GameContext context) {
        if (canUpgrade()) {
            level += 1;
            applyEffect(context);
            owner.hero.getHeroRank().spendPoints(requiredRank);
        }
    }

    public void onTurn(GameContext context) {

    }


    public abstract void applyEffect(GameContext context);

    public String getDescription(GameContext context) {
        return context.scheduler.getText(descriptionKey);
    }

    public String getDetail(GameContext context) {
        return context.scheduler.getText(detailKey);
    }

    /**
     * Subclasses that edit a stat override this; the default null makes the value-based bases log
     * and skip their work.
     */
    public IntStat getValue() {
        return null;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
