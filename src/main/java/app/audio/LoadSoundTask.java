/*
 * Loads one sound effect from its path into the manager's shared cache when the task is executed.
 * Paths that are already cached are skipped. It writes both soundsByPath and loadedSounds, so
 * playSound can find a sound by its path only after this task has run.
 */
package app.audio;

import app.save2.SaveUtils;
import app.task.Task;
import c.b.a.q.a.w;
import c.b.a.w.l;

/**
 * Task that loads a sound file into the SoundEffectManager.
 */
public class LoadSoundTask implements Task {

    public final SoundEffectManager manager;
    public final String path;

    public LoadSoundTask(SoundEffectManager manager, String path) {
        this.manager = manager;
        this.path = path;
    }

    @Override
    public String getDescription() {
        return "sound path: " + this.path;
    }

    @Override
    public void execute() {
        c.b.a.p.b_2 sound = this.manager.soundsByPath.get(this.path);
        if (sound == null) {
            try {
                w soundLoader =(w) b.e.b.b_2.m_2;
                c.b.a.r.a_2 file = b.e.b.b_2.o.b(this.path);
                sound = soundLoader.j(file);

                this.manager.loadedSounds.add(sound);
                this.manager.soundsByPath.put(this.path, sound);
            } catch (l e) {
                // A load failure is only logged, and the path stays uncached, so a later task with
                // the same path tries again.
                SaveUtils.logError("SoundEffectManager.loadSoundAsTasks. soundPath=" + this.path + " message=" + e.getMessage());
            }
        }
    }

}
