/*
 * Wraps one music file that is loaded on demand, released when stopped, and loaded again later at
 * a remembered position. play picks one of three paths based on whether a music handle exists and
 * on needsLoad. load gets the handle through a static loader, registers this track with g, and
 * applies the music volume setting before calling e. SongList drives these calls and stores
 * savedPosition before it releases the track.
 */
package app.audio;

import c.b.a.q.a.w;
import c.b.a.w.l;
import app.save2.SaveUtils;
import game.core.GameContext;

/**
 * A single music track: loads, plays and releases the music file at its path.
 */
public class MusicTrack implements c.b.a.p.a_2.a_3 {
    public final String path;
    public final int priority;

    public SongList songList;
    /**
     * Null until load succeeds, and null again after release.
     */
    public c.b.a.p.a_2 music;
    public float savedPosition;

    public int fadeStep;
    /**
     * True until the first successful load; after that, a null music handle means the track was
     * released and should resume.
     */
    public boolean needsLoad;

    public MusicTrack(String path, int priority) {
        this.path = path;
        this.priority = priority;
        this.fadeStep = 0;
        this.needsLoad = true;
        this.savedPosition = 0;
    }

    public void play(GameContext game) {
        if (this.music != null) {
            this.music.h(game.settings.audio.getMusicVolume());
            this.music.e();
            this.music.g(this);
        } else if (this.needsLoad) {
            load(game);
            if (this.music != null) {
                this.music.f(0);
            }
            this.fadeStep = 0;
        } else {
            float position = this.savedPosition;

            // Reload after a release, then pass the position that SongList.stop saved to f.
            load(game);
            if (this.music != null) {
                this.music.f(position);
            }
        }
    }

    public void release() {
        if (this.music != null) {
            this.music.dispose();
            this.music = null;
        }
    }

    public final void load(GameContext game) {
        try {
            w musicLoader = (w) b.e.b.b_2.m_2;
            c.b.a.r.a_2 file = b.e.b.b_2.o.b(this.path);
            this.music = musicLoader.i(file);
        } catch (l e) {
            SaveUtils.logErrorWithException("Failed to load music: " + this.path, e);
            // On failure, needsLoad and music are left as they were, so the next play call takes
            // the same branch and tries again.
            return;
        }
        this.needsLoad = false;
        this.music.g(this);
        this.music.h(game.settings.audio.getMusicVolume());
        this.music.e();
    }

}
