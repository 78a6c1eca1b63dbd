/*
 * Plays one internal audio file through a libGDX Music that is created on play and released on
 * stop or completion. The saved position and the finished flag decide whether the next play starts
 * over or resumes where the track left off. After completing maxLoopCount times, it releases the
 * Music and tells its SongList, which moves on.
 */
package com.solnevan.heroism.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Log;

class Song implements Music.OnCompletionListener {
    private String songPath;

    private Music music;

    private float position;

    private boolean finished;
    private int loopCount;
    private int maxLoopCount;

    private SongList songList;

    Song(String songPath, int maxLoopCount) {
        this.songPath = songPath;
        this.maxLoopCount = maxLoopCount;
        loopCount = 0;

        // Starts as finished, so the first play loads the file from position 0.
        finished = true;
        position = 0;
    }

    void setSongList(SongList songList) {
        this.songList = songList;
    }

    /**
     * Three cases: a paused Music resumes in place; a finished song loads and starts at 0; a
     * stopped song, whose Music was released, reloads and seeks to its saved position.
     */
    void play(State state) {
        if (music != null) {
            music.setVolume(state.globalState.gameSettings.getMusicVolumeFraction());
            music.play();
            music.setOnCompletionListener(this);
        } else if (finished) {
            createAndPlayInternal(state);
        } else {
            createAndResumeInternal(state, position);
        }
    }

    private void createAndPlayInternal(State state) {
        playInternal(state);
        if (music == null) {
            return;
        }

        music.setPosition(0);
        loopCount = 0;
    }

    private void createAndResumeInternal(State state, float startPosition) {
        playInternal(state);
        if (music == null) {
            return;
        }

        music.setPosition(startPosition);
    }

    /**
     * On a load failure music stays null and finished is unchanged, so the next play tries loading
     * again.
     */
    private void playInternal(State state) {
        try {
            music = Gdx.audio.newMusic(Gdx.files.internal(songPath));
        } catch (GdxRuntimeException e) {
            Log.error("Failed to load music: " + songPath, e);
            return;
        }
        finished = false;
        music.setOnCompletionListener(this);

        music.setVolume(state.globalState.gameSettings.getMusicVolumeFraction());
        music.play();
    }

    void pause() {
        if (music != null) {
            position = music.getPosition();

            if (music.isPlaying()) {
                music.pause();
            }
        }
    }

    /**
     * Saves the position before releasing the Music and leaves finished false, so the next play
     * resumes there.
     */
    void stop() {
        if (music != null) {
            position = music.getPosition();

            if (music.isPlaying()) {
                music.stop();
            }

            dispose();
        }
    }

    void dispose() {
        if (music != null) {
            music.dispose();
            music = null;
        }
    }

    boolean isPlaying() {
        return music != null && music.isPlaying();
    }

    public void setVolume(float volume) {
        if (music != null) {
            music.setVolume(volume);
        }
    }

    @Override
    public void onCompletion(Music completedMusic) {
        if (completedMusic != music) {
            Log.error("Song.onCompletion() Heard about another songs music");
            return;
        }

        position = 0;

        // With maxLoopCount 1, the first completion makes loopCount 1, which is not below 1, so
        // the song ends; a count of 3 would replay it twice more.
        loopCount++;
        if (loopCount < maxLoopCount) {
            finished = false;
            music.setPosition(0);
            music.play();
        } else {
            finished = true;
            loopCount = 0;
            position = 0;

            dispose();

            if (songList != null) {
                songList.onSongCompletion();
            }
        }
    }
}
