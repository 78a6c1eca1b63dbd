/*
 * Skill that runs for a while and then cools down. Each turn a learned skill's onTurn either
 * follows triggerToggle, activating unless the player stopped it and cancelling it when it is
 * active yet marked stopped, or, with the trigger off, expires a running skill after getDuration
 * and records cooldownStart, from which isReady measures getCooldown. Every optional stat field is
 * checked for null and skipped when missing.
 */
package app.skill;

import game.core.GameContext;
import app.save2.SaveUtils;
import app.stats.BooleanStat;
import app.stats.IntStat;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ActiveSkill extends Skill {
    public final int baseCooldown;
    public final int baseDuration;

    public IntStat durationModifier;
    public IntStat cooldownReducer;

    public BooleanStat triggerToggle;
    public BooleanStat activeToggle;

    public boolean active;

    public boolean stoppedByPlayer;

    public long cooldownStart;
    public long activatedAt;

    public final TriggerType trigger;


    public ActiveSkill(SkillTree tree, String displayKey, String nameKey, String descriptionKey, String detailKey, Sprite icon, int rank, int heroLevel, int maxLevel, int baseCooldown, int baseDuration, TriggerType trigger) {
        super(tree, displayKey, nameKey, descriptionKey, detailKey, icon, rank, heroLevel, maxLevel);

        this.baseCooldown = baseCooldown;
        this.baseDuration = baseDuration;

        this.trigger = trigger;
    }


    /**
     * A positive modifier scales the base, e.g. base 100 with getPercent 0.5 gives 150, truncated
     * to int.
     */
    public final long getDuration() {
        if (durationModifier != null && durationModifier.value > 0) {
            return (int) (baseDuration * (1 + durationModifier.getPercent()));
        } else {
            return baseDuration;
        }
    }

    public void activate(GameContext context) {
        if (!isLearned()) return;
        if (activeToggle != null) activeToggle.value = true;
        active = true;
        activatedAt = context.frameStart;
        stoppedByPlayer = false;
    }

    /**
     * Only clears activeToggle; callers change active and the timestamps themselves.
     */
    public void deactivate(GameContext context) {
        if (activeToggle != null) activeToggle.value = false;
    }

    /**
     * After this, stoppedByPlayer keeps onTurn from activating again while the trigger stays on.
     */
    public void cancel(GameContext context) {
        if (!isLearned()) return;
        if (!isActivated()) return;
        if (activeToggle != null) activeToggle.value = false;
        active = false;
        stoppedByPlayer = true;
        deactivate(context);
    }


    @Override
    public void reset(GameContext context) {
        level = 0;
        deactivate(context);
        active = false;

        if (triggerToggle != null && triggerToggle.value) {
            triggerToggle.value = false;
        }
    }

    @Override
    public void onTurn(GameContext context) {
        if (!isLearned()) return;

        if (triggerToggle != null && triggerToggle.value) {
            if (!active && !stoppedByPlayer) {
                activate(context);
                active = true;
            } else if (active && stoppedByPlayer) {
                SaveUtils.logInfo("ActiveSkill.updateSkillForTurn() deactivating skill");
                cancel(context);
                active = false;
            }
        } else {
            // Timed activation: expire once the duration has passed and start the cooldown
            if (active) {
                // E.g. activated at 1000 with duration 300, the skill stays active until a turn
                // whose frameStart is 1300 or later.
                active = (context.frameStart - activatedAt < getDuration());
                if (!active) {
                    deactivate(context);
                    cooldownStart = context.frameStart;
                }
            }
        }
    }

    /**
     * Never below 1 with a positive reducer; e.g. base 200 with getPercent 0.25 gives 150, and 1.0
     * gives 1.
     */
    public final long getCooldown() {
        return cooldownReducer != null && cooldownReducer.value > 0
                ? Math.max(1, (int) (baseCooldown * (1 - cooldownReducer.getPercent())))
                : baseCooldown;
    }

    /**
     * Reports the trigger, not whether the skill is running, which the active field tracks.
     */
    public boolean isActivated() {
        return triggerToggle != null && triggerToggle.value;
    }


    public boolean isReady(long now) {
        return !active&& now - cooldownStart >= getCooldown();
    }
}
