/*
 * Holds status-effect stats for a unit in groups, each led by a boolean flag and mostly followed
 * by damage, range and speed integers. It also carries attack references and one shared default
 * effect creator. The constructor sets every stat, while the attack references keep Java's default
 * of null.
 */
package app.necromancer.bonus;

import game.attack.AreaEffectPart;
import game.attack.Attack;
import app.effect.EffectCreator;
import app.effect.ElementType;
import app.stats.BooleanStat;
import app.stats.IntStat;

public class UnitBonusState {
    public final BooleanStat poisonFlag;
    public final IntStat poisonDamage;
    public final IntStat poisonRange;
    public final IntStat poisonSpeed;
    /**
     * burnFlag, shockFlag, bleedFlag, curseFlag and drainFlag stand alone, with no integer stats
     * beside them.
     */
    public final BooleanStat burnFlag;
    public final BooleanStat freezeFlag;
    public final IntStat freezeDamage;
    public final IntStat freezeRange;
    public final IntStat freezeSpeed;
    public final BooleanStat shockFlag;
    public final BooleanStat slowFlag;
    public final IntStat slowDamage;
    public final IntStat slowRange;
    public final IntStat slowSpeed;
    public final BooleanStat bleedFlag;
    public final BooleanStat weakenFlag;
    public final IntStat weakenDamage;
    public final IntStat weakenRange;
    public final IntStat weakenSpeed;
    public final BooleanStat curseFlag;
    public final BooleanStat hexFlag;
    /**
     * The hex group has a level instead of a speed, and hexLevel is the only stat that starts at
     * 1; all others start at 0 or false.
     */
    public final IntStat hexLevel;
    public final IntStat hexDamage;
    public final IntStat hexRange;
    public final BooleanStat drainFlag;
    /**
     * The leech group has damage and range only, with no speed.
     */
    public final BooleanStat leechFlag;
    public final IntStat leechDamage;
    public final IntStat leechRange;

    // Attack references
    public Attack unitAttack;
    /**
     * unitAttack, unitDualAttack and unitEffect are never set in this class, so they stay null
     * until assigned.
     */
    public Attack unitDualAttack;
    public AreaEffectPart unitEffect;

    /**
     * Static and shared by all instances; ElementType.PRIMARY is stored under the EffectCreator
     * type.
     */
    public static final EffectCreator DEFAULT_TARGET = ElementType.PRIMARY;

    public UnitBonusState() {
        this.poisonFlag = new BooleanStat("", false);
        this.poisonDamage = new IntStat("", 0);
        this.poisonRange = new IntStat("", 0);
        this.poisonSpeed = new IntStat("", 0);

        this.burnFlag = new BooleanStat("", false);

        this.freezeFlag = new BooleanStat("", false);
        this.freezeDamage = new IntStat("", 0);
        this.freezeRange = new IntStat("", 0);
        this.freezeSpeed = new IntStat("", 0);

        this.shockFlag = new BooleanStat("", false);

        this.slowFlag = new BooleanStat("", false);
        this.slowDamage = new IntStat("", 0);
        this.slowRange = new IntStat("", 0);
        this.slowSpeed = new IntStat("", 0);

        this.bleedFlag = new BooleanStat("", false);

        this.weakenFlag = new BooleanStat("", false);
        this.weakenDamage = new IntStat("", 0);
        this.weakenRange = new IntStat("", 0);
        this.weakenSpeed = new IntStat("", 0);

        this.curseFlag = new BooleanStat("", false);

        this.hexFlag = new BooleanStat("", false);
        this.hexLevel = new IntStat("", 1);
        this.hexDamage = new IntStat("", 0);
        this.hexRange = new IntStat("", 0);

        this.drainFlag = new BooleanStat("", false);

        this.leechFlag = new BooleanStat("", false);
        this.leechDamage = new IntStat("", 0);
        this.leechRange = new IntStat("", 0);
    }
}
