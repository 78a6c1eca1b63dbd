/*
 * Cycles through a fixed set of songs for one music mode, in an order shuffled once at
 * construction and starting at a random index. The current song stays assigned across pause and
 * stop, so play resumes it. Only its completion clears it, letting the next play take the
 * following song.
 */
package com.solnevan.heroism.sound;

import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Rand;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SongList {
    private MusicManager musicManager;

    private List<Song> songs;
    private int songIndex;

    private Song currentSong;

    SongList(MusicManager musicManager, Song... songs) {
        this.musicManager = musicManager;
        this.songs = Arrays.asList(songs);

        int size = this.songs.size();
        if (size > 1) {
            Collections.shuffle(this.songs);
            songIndex = Rand.randomInt(size);
        } else {
            songIndex = 0;
        }

        // Each song gets this list as its completion target.
        for (int i = 0; i < size; i++) {
            this.songs.get(i).setSongList(this);
        }
    }

    private Song getNextSong() {
        if (songs.isEmpty()) {
            return null;
        }

        Song nextSong = songs.get(songIndex);

        // Wraps around: with five songs, taking index 4 resets the index to 0.
        songIndex++;
        if (songIndex >= songs.size()) {
            songIndex = 0;
        }

        return nextSong;
    }

    void dispose() {
        int size = songs.size();
        for (int i = 0; i < size; i++) {
            Song song = songs.get(i);
            song.dispose();
        }
    }

    boolean isPlaying() {
        return currentSong != null && currentSong.isPlaying();
    }

    void setVolume(float volume) {
        if (currentSong != null) {
            currentSong.setVolume(volume);
        }
    }

    void pause() {
        if (currentSong != null) {
            currentSong.pause();
        }
    }

    public void stop() {
        if (currentSong != null) {
            currentSong.stop();
        }
    }

    public void play(State state) {
        if (currentSong != null) {
            currentSong.play(state);
        } else {
            currentSong = getNextSong();
            if (currentSong != null) {
                currentSong.play(state);
            }
        }
    }

    /**
     * Clears the finished song before notifying the manager, so the manager's stop finds nothing
     * to stop and the next play takes a new song.
     */
    void onSongCompletion() {
        currentSong = null;
        musicManager.onSongCompletion();
    }
}
