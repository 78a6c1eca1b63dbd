/*
 * Drives a minion's spinning sword attack: each updateSpin call checks whether spinning is enabled
 * and the target is close, then picks an attack level from how long spinning has lasted or how
 * long ago it stopped, capped by the attack set's speedConfig.maxLevel. spinAttack keeps the
 * sprite for the chosen level in attackSprites, and the wind-down path drops spin sprites once the
 * level reaches 0. The spinning flag and the two frameStart stamps carry state between frames, and
 * getAttackPart records the level that isAttackChanged compares against.
 */
package c.d.a.l0.character;

import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;
import app.effect.EffectHandle;
import app.stats.speed.AttackSpeedLevel;
import app.stats.speed.AttackSpeeds;
import com.badlogic.gdx.utils.Array;
import c.d.a.l0.character.classes.CharacterClass;
import com.solnevan.heroism.sprite.GervaisAnimatedSprite;
import com.solnevan.heroism.sprite.Sprite;
import game.attack.Attack;
import game.core.GameContext;
import game.level.spawn.MinionDescription;

public class SpinSwordCharacter extends MinionCharacter {
    /**
     * These are frameStart values stamped on the first frame of a spin and on the first frame
     * after it stops, and the elapsed time from them selects the level.
     */
    public long spinStartTime;
    public long spinEndTime;
    public int spinLevel;
    /**
     * True when the previous updateSpin call took the spinning branch, so the start and end stamps
     * are set only on transitions.
     */
    public boolean spinning;

    /**
     * Reports a change whenever the configured maxLevel differs from the level getAttackPart last
     * recorded.
     */
    @Override
    public boolean isAttackChanged() {
        int newLevel = getAttackSet().speedConfig.maxLevel;
        return spinLevel != newLevel;
    }

    /**
     * Shifts the base speed stats by maxLevel and records that level; with maxLevel 0 or less the
     * base stats come back unchanged and spinLevel keeps its previous value.
     */
    @Override
    public AttackSpeedLevel getAttackPart(Attack attack) {
        int newLevel = getAttackSet().speedConfig.maxLevel;
        if (newLevel > 0) {
            spinLevel = newLevel;
            return AttackSpeeds.shiftLevel(attack.baseStats, newLevel);
        }
        return attack.baseStats;
    }

    @Override
    public void updateSpin(GameContext context, float friction) {
        super.updateSpin(context, friction);

        // 6400 is the squared distance, i.e. the target is within 80 units
        boolean spinFlag = getAttackSet().spinConfig.enabled && mover.target != null
                && pathState.position.dst2(mover.target.pathState.position) < 6400;
        // By elapsed frameStart difference, under 5 gives level 1, 5 to 9 keeps this 2, and 10 or
        // more gives 3; for example, an elapsed 7 with maxLevel 1 ends at 1.
        int startAttackLevel = 2;
        if (spinFlag) {
            if (!spinning) {
                spinStartTime = context.frameStart;
            }
            long elapsedTime = context.frameStart - spinStartTime;
            if (elapsedTime < 5) startAttackLevel = 1;
            else if (elapsedTime >= 10) startAttackLevel = 3;
            startAttackLevel = Math.min(startAttackLevel, getAttackSet().speedConfig.maxLevel);
            spinAttack(context, startAttackLevel);
            spinning = true;
        } else {
            if (spinning) {
                spinEndTime = context.frameStart;
            }
            long elapsedTime = context.frameStart - spinEndTime;
            // winds down from level 2 to 1, then stops
            int endAttackLevel = 2;
            // Elapsed 0 to 2 keeps level 2, 3 to 5 gives 1, and 6 or more gives 0.
            if (elapsedTime >= 3) {
                if (elapsedTime < 6) {
                    endAttackLevel = 1;
                } else {
                    endAttackLevel = 0;
                }
            }
            endAttackLevel = Math.min(endAttackLevel, getAttackSet().speedConfig.maxLevel);
            if (endAttackLevel > 0) {
                spinAttack(context, endAttackLevel);
            } else {
                // Walks backwards so removeIndex skips nothing; finished handles are dropped,
                // unfinished spin sprites are set active and then dropped, and any other
                // unfinished handle stays.
                Array<EffectHandle> sprites = attackSprites;
                for (int i = sprites.size - 1; i >= 0; i--) {
                    EffectHandle sc = sprites.get(i);
                    if (!sc.finished) {
                        String name = sc.sprite.getName();
                        if (!"spin_sword_attack1".equals(name) && !"spin_sword_attack2".equals(name)
                                && !"spin_sword_attack3".equals(name)) continue;
                        sc.setActive(true);
                    }
                    sprites.removeIndex(i);
                }
            }
            spinning = false;
        }
    }

    /**
     * Walking backwards, an unavailable handle whose name matches this level stays and has its
     * start time reset once its animation loop completes, so a running loop is not restarted each
     * frame; other unavailable handles are set active and removed, and available ones are removed.
     * A level other than 2 or 3 maps to attack1, and a new sprite is added only when no match
     * stayed.
     */
    public void spinAttack(GameContext context, int attackLevel) {
        Array<EffectHandle> sprites = attackSprites;
        String spriteName;
        if (attackLevel == 3) {
            spriteName = "spin_sword_attack3";
        } else if (attackLevel == 2) {
            spriteName = "spin_sword_attack2";
        } else {
            spriteName = "spin_sword_attack1";
        }
        boolean found = false;
        for (int i = sprites.size - 1; i >= 0; i--) {
            EffectHandle sc = sprites.get(i);
            if (!sc.available) {
                Sprite sprite = sc.sprite;
                if (spriteName.equals(sprite.getName())) {
                    if (((GervaisAnimatedSprite) sprite).isAnimationLoopCompleted(sc.startTime)) {
                        sc.startTime = context.currentTime;
                    }
                    found = true;
                    continue;
                }
                sc.setActive(true);
            }
            sprites.removeIndex(i);
        }
        if (!found) {
            addAttackSprite(context, context.sprites.attacksSpritesheet.getSprite(spriteName));
        }
    }

    public SpinSwordCharacter(Sprite sprite, Sprite sprite2, OverlayStrategy attackSpriteProvider, SpriteOverlay passiveEffect, Creature owner, CharacterClass characterClass, MinionDescription minionDescription) {
        super(sprite, sprite2, attackSpriteProvider, passiveEffect, owner, characterClass, minionDescription);
    }
}
