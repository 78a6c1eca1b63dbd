/*
 * Holds a fixed list of tracks and steps through it in a cycle, starting at a random index after a
 * shuffle. play picks a track only when none is current, so repeated play calls resume the same
 * track. stop saves the track's position and releases its music but keeps the track as the current
 * one.
 */
package app.audio;

import app.pathing.RandomUtil;
import game.core.GameContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A list of music tracks played one after another, starting at a random
 * position in a shuffled order.
 */
public class SongList {

    public final MusicManager manager;
    public final List<MusicTrack> tracks;

    public MusicTrack currentTrack;
    public int nextIndex;

    public SongList(MusicManager manager, MusicTrack... songs) {
        this.manager = manager;
        // Arrays.asList gives a fixed-size list backed by the varargs array, and
        // Collections.shuffle reorders it in place, which a fixed-size list allows.
        this.tracks = Arrays.asList(songs);

        int count = this.tracks.size();
        if (count > 1) {
            Collections.shuffle(this.tracks);
            this.nextIndex = RandomUtil.nextInt(count);
        } else {
            this.nextIndex = 0;
        }
        for (int i = 0; i < count; i++) {
            this.tracks.get(i).songList = this;
        }
    }

    public boolean isPlaying() {
        // False while the track is released, because stop leaves currentTrack set but its music
        // null.
        return this.currentTrack != null && this.currentTrack.music != null && this.currentTrack.music.d();
    }

    public void play(GameContext game) {
        if (this.currentTrack == null) {
            if (this.tracks.isEmpty()) {
                return;
            }

            // Set the next track.
            this.currentTrack = this.tracks.get(this.nextIndex);
            // Wraps to 0 after the last index; for example, with five tracks, index 4 is followed
            // by 0.
            this.nextIndex++;
            if (this.nextIndex >= this.tracks.size()) {
                this.nextIndex = 0;
            }
        }
        this.currentTrack.play(game);
    }

    public void stop() {
        MusicTrack track = this.currentTrack;
        if (track != null && track.music != null) {
            // Remember the position so the track can resume there.
            track.savedPosition = track.music.b();
            if (track.music.d()) {
                track.music.stop();
            }
            track.release();
        }
    }

}
