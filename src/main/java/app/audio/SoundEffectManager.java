/*
 * Caches loaded sounds by path and decides, for each request, whether a sound effect may play.
 * playSound filters by game state and settings, then picks a path. Coin sounds and jingle sounds
 * go to queueSound at once, at most once each while their flags are set. Other sounds take one of
 * two slots, and a path already held in a slot is not added again.
 */
package app.audio;

import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import com.solnevan.heroism.android.AndroidAdvertisementController;
import game.core.GameContext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * SoundEffectManager keeps the loaded sound effects and queues them for
 * playing during gameplay.
 */

public class SoundEffectManager {

    public final GameContext context;
    public final TaskRunner loader;
    /**
     * Keyed by the exact path strings from SoundEffect.paths and filled by LoadSoundTask.
     */
    public final Map<String, c.b.a.p.b_2> soundsByPath;
    public final Set<c.b.a.p.b_2> loadedSounds;

    /**
     * Set after the first COINS request even when its sound was not cached; later coin requests
     * are dropped while it stays true.
     */
    public boolean coinsQueued;
    /**
     * The same rule for jingle events; it is checked early in playSound and again just before
     * queueing.
     */
    public boolean effectQueued;

    /**
     * Number of filled slots, from 0 to slots.length; playSound fills slots in index order and
     * stops adding at 2.
     */
    public int activeCount = 0;
    public final SoundSlot[] slots = {new SoundSlot(), new SoundSlot()};
    public static class SoundSlot {
        public String path;
        public SoundEffect effect;
        public c.b.a.p.b_2 sound;
    }

    public SoundEffectManager(GameContext context) {
        this.context = context;
        this.loadedSounds = new HashSet<c.b.a.p.b_2>();

        this.loader = new TaskRunner();
        this.soundsByPath = new HashMap<String, c.b.a.p.b_2>();
    }

    /**
     * Add the sound (not music) to the list of sounds that should be playing.
     *
     * @param event The sound event to play.
     */
    public void playSound(SoundEvent event) {
        // Each guard returns silently: the game is not running, sound is disabled, the item system
        // is active, or the platform factory reports a video playing.
        if (!context.running) {
            return;
        }
        if (!context.settings.audio.soundEnabled) {
            return;
        }

        if (this.context.itemSystem.active) {
            return;
        }

        if (((AndroidAdvertisementController) this.context.platformFactory).isVideoPlaying()) {
            return;
        }

        if (event.jingle) {
            // only one sound of type jingle should ever be queued
            if (this.effectQueued) {
                return;
            }
        }

        SoundEffect soundEffect;

        soundEffect = event.category;
        if (soundEffect == null) {
            return;
        }
        String soundPath = null;

        if (soundEffect.paths != null) {
            int count = soundEffect.paths.length;
            // An empty paths array leaves soundPath null, so the method returns below; with three
            // paths, RandomUtil.nextInt(3) chooses the index.
            if (count == 0) { } else if (count == 1) {
                soundPath = soundEffect.paths[0];
            } else {
                soundPath = soundEffect.paths[RandomUtil.nextInt(count)];
            }
        }
        if (soundPath == null) {
            return;
        }
        // Coins are checked before jingles, so a COINS event marked as a jingle sets coinsQueued
        // rather than effectQueued.
        if (soundEffect == SoundEffect.COINS) {
            if (!this.coinsQueued) {
                c.b.a.p.b_2 sound = this.soundsByPath.get(soundPath);
                if (sound != null) {
                    queueSound(soundEffect, sound);
                }
                this.coinsQueued = true;
            }
        } else if (event.jingle) {
            if (!this.effectQueued) {
                c.b.a.p.b_2 sound = this.soundsByPath.get(soundPath);
                if (sound != null) {
                    queueSound(soundEffect, sound);
                }
                this.effectQueued = true;
            }
        } else {
            // Ordinary sounds are only recorded in a free slot; once both slots are filled, the
            // request is dropped.
            if (this.activeCount < this.slots.length) {
                boolean started = false;
                for (int i = 0; i < this.slots.length && i < this.activeCount; i++) {
                    if (this.slots[i].path != null && this.slots[i].path.equals(soundPath)) {
                        started = true;
                        break;
                    }
                }
                if (started) {
                    return;
                }
                c.b.a.p.b_2 sound = this.soundsByPath.get(soundPath);
                if (sound == null) {
                    // A missing cache entry is logged here, while the coin and jingle branches
                    // only skip it.
                    SaveUtils.logError("SoundEffectManager.playSound() Failed to find sound for path: " + soundPath);
                    return;
                }
                this.slots[this.activeCount].path = soundPath;
                this.slots[this.activeCount].effect = soundEffect;
                this.slots[this.activeCount].sound = sound;
                this.activeCount++;
            }
        }
    }

    public final void queueSound(SoundEffect soundEffect, c.b.a.p.b_2 sound) {
        // Volume is the effect's factor times the setting taken as a fraction; for example, factor
        // 1.0 with a setting of 60 gives 0.6. The task runs on the loader's executor, not on the
        // calling thread.
        float volume = soundEffect.volume * (this.context.settings.audio.soundVolume / 100.0F);
        this.loader.executor.execute(new TaskRunner.FloatSetTask(sound, volume));
    }

}
