/*
 * Chooses and drives background music from game state, with one song list per screen mode. The
 * owner calls updateForFrame repeatedly. It stops or pauses music when music is disabled, the game
 * is hidden or paused, or a video is playing. Otherwise it maps the current state to a SongMode
 * and starts, resumes or switches the matching SongList. Song and SongList call back into
 * onSongCompletion when a track ends, which opens a pause measured against state.frameTime before
 * the next track starts. Volume changes reach the playing list only when the configured volume
 * differs from the last one applied.
 */
package com.solnevan.heroism.sound;

import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MusicManager {
    private static final int DELAY_BETWEEN_SONGS_MILLIS = 2000;

    private static final String OVE_SELECTION = "sound/music/ove/selection/";
    private static final String OVE_SPLASH = "sound/music/ove/splash/";
    private static final String OVE_DUNGEON = "sound/music/ove/dungeon/";
    private static final String OVE_DEATH = "sound/music/ove/death/";
    private static final String OVE_VICTORY = "sound/music/ove/victory/";
    private static final String JRPG_OVERLAND = "sound/music/JRPGCollection/overland/";
    private static final String JRPG_DUNGEON = "sound/music/JRPGCollection/dungeon/";

    /**
     * Per-mode switching rules. An abrupt start cuts off whatever is playing when this mode
     * becomes current, and an abrupt stop cuts this mode's music off when another mode takes over.
     * Otherwise a mode change waits for the running song to end. The delay is the silence before
     * this mode's next song.
     */
    private enum SongMode {
        SELECTION(false, false, 0),
        SPLASH(true, false, 0),
        DEATH(true, true, 0),
        MENU(false, false, DELAY_BETWEEN_SONGS_MILLIS),
        DUNGEON(false, false, DELAY_BETWEEN_SONGS_MILLIS),
        OVERLAND(false, false, DELAY_BETWEEN_SONGS_MILLIS),
        VICTORY(true, false, 0);

        private boolean abruptChangeOnStart;
        private boolean abruptChangeOnStop;
        private long delayBetweenSongMillis;

        SongMode(boolean abruptChangeOnStart, boolean abruptChangeOnStop, long delayBetweenSongMillis) {
            this.abruptChangeOnStart = abruptChangeOnStart;
            this.abruptChangeOnStop = abruptChangeOnStop;
            this.delayBetweenSongMillis = delayBetweenSongMillis;
        }

        public boolean isAbruptChangeOnStart() {
            return abruptChangeOnStart;
        }

        public boolean isAbruptChangeOnStop() {
            return abruptChangeOnStop;
        }
    }

    private State state;

    /**
     * The list being played, or the last one played; it keeps its current song after being
     * stopped, so switching back to it resumes that song.
     */
    private SongList currentSongList;

    /**
     * Set when a song ends; while it is set and nothing plays, updateForFrame waits instead of
     * starting the next song.
     */
    private boolean delayBetweenSongsActive;
    private long delayStartTime;

    /**
     * Mode of currentSongList, compared against the freshly determined mode to detect a change.
     */
    private SongMode songMode;

    /**
     * Last volume setting pushed to the playing list; it starts at 0, so the first playing check
     * with a non-zero setting pushes it.
     */
    private int currentVolume;

    /**
     * Holds one list per SongMode; the constructor maps all seven modes.
     */
    private Map<SongMode, SongList> songListByMode;

    private SongList dungeonSongs = new SongList(this,
            new Song(OVE_DUNGEON + "Ove - Earth Is All We Have.mp3", 1),
            new Song(OVE_DUNGEON + "Ove Melaa - Dark Blue.mp3", 1),
            new Song(OVE_DUNGEON + "Ove Melaa - High Stakes,Low Chances.mp3", 1),
            new Song(OVE_DUNGEON + "Ove Melaa - Infection By Chewing.mp3", 1),
            new Song(OVE_DUNGEON + "Ove Melaa - Italo Unlimited.mp3", 1),
            new Song(OVE_DUNGEON + "Ove Melaa - Theme Crystalized.mp3", 1),
            new Song(OVE_DUNGEON + "Ove Melaa - Times.mp3", 1),

            new Song(JRPG_DUNGEON + "JRPG_battle_loop.mp3", 1),
            new Song(JRPG_DUNGEON + "JRPG_battleBoss_loop.mp3", 1),
            new Song(JRPG_DUNGEON + "JRPG_battleFinal.mp3", 1),
            new Song(JRPG_DUNGEON + "JRPG_docks_loop.mp3", 1),
            new Song(JRPG_DUNGEON + "JRPG_dungeon_loop.mp3", 1),
            new Song(JRPG_DUNGEON + "JRPG_labyrinth_loop.mp3", 1),
            new Song(JRPG_DUNGEON + "JRPG_shop_loop.mp3", 1),
            new Song(JRPG_DUNGEON + "JRPG_tavern.mp3", 1),
            new Song(JRPG_DUNGEON + "JRPG_temple.mp3", 1)
    );

    private SongList overlandSongs = new SongList(this,
            new Song(JRPG_OVERLAND + "JRPG_fields_loop.mp3", 1),
            new Song(JRPG_OVERLAND + "JRPG_mainTheme.mp3", 1),
            new Song(JRPG_OVERLAND + "JRPG_princess.mp3", 1),
            new Song(JRPG_OVERLAND + "JRPG_inn_loop.mp3", 1),
            new Song(JRPG_OVERLAND + "JRPG_town_loop.mp3", 1)
    );

    /**
     * Empty, so MENU mode plays nothing: this list never yields a song.
     */
    private SongList menuSongs = new SongList(this);

    private SongList deathSongs = new SongList(this,
            new Song(OVE_DEATH + "Ove Melaa - Dead, Buried and Cold(Ambient Pad).mp3", 1)
    );

    private SongList splashScreenSongs = new SongList(this,
            new Song(OVE_SPLASH + "Ove Melaa - ItaloLoopDikkoDikko.mp3", 1)
    );

    private SongList characterSelectionSongs = new SongList(this,
            new Song(OVE_SELECTION + "Ove Melaa - Gloomey.mp3", 1)
    );

    private SongList victorySongs = new SongList(this,
            new Song(OVE_VICTORY + "Ove Melaa - Power Of Thy YES.mp3", 1)
    );


    public MusicManager(State state) {
        this.state = state;

        songMode = SongMode.SELECTION;

        currentVolume = 0;

        delayBetweenSongsActive = false;

        songListByMode = new HashMap<SongMode, SongList>();
        songListByMode.put(SongMode.SPLASH, splashScreenSongs);
        songListByMode.put(SongMode.SELECTION, characterSelectionSongs);
        songListByMode.put(SongMode.VICTORY, victorySongs);
        songListByMode.put(SongMode.MENU, menuSongs);
        songListByMode.put(SongMode.DEATH, deathSongs);
        songListByMode.put(SongMode.DUNGEON, dungeonSongs);
        songListByMode.put(SongMode.OVERLAND, overlandSongs);
    }

    /**
     * Stops the current track first, then releases the Music of every song in every list.
     */
    public void dispose() {
        stopMusic();

        Collection<SongList> songLists = songListByMode.values();
        for (SongList songList : songLists) {
            songList.dispose();
        }
    }

    /**
     * Called by SongList after its song finished its last loop and the list cleared it; stopMusic
     * then finds no current song, so the real effect is starting the between-songs delay.
     */
    void onSongCompletion() {
        delayBetweenSongsActive = true;
        delayStartTime = state.frameTime;

        stopMusic();
    }

    public void updateForFrame() {
        // Disabling music stops and frees the track on each call, while hiding, pausing or a video
        // only pauses it; in both cases the saved position lets the same song continue later.
        if (!state.globalState.gameSettings.isMusicEnabled()) {
            stopMusic();
            return;
        } else if (!state.gameVisible || state.gamePaused || state.advertisementController.isVideoPlaying()) {
            pauseMusic();
            return;
        }

        // The delay comes from the mode determined now, not from the mode whose song ended. A
        // DUNGEON song ending while the menu is open waits MENU's 2000 ms. A mode with delay 0
        // clears the flag on its first check and starts playing on the next call.
        SongMode songMode = determineSongMode();
        long delayBetweenSongs = songMode.delayBetweenSongMillis;

        // A paused track counts as not playing, so after a pause the next call goes through
        // playSong and resumes it.
        boolean songListPlaying = currentSongList != null && currentSongList.isPlaying();

        if (!songListPlaying && delayBetweenSongsActive) {
            delayBetweenSongsActive = (state.frameTime - delayStartTime < delayBetweenSongs);
            return;
        }

        if (!songListPlaying) {
            playSong(songMode);
        } else if (this.songMode != songMode
                && (this.songMode.isAbruptChangeOnStop() || songMode.isAbruptChangeOnStart())) {

            // Going from DUNGEON to MENU keeps the dungeon track running, since neither side is
            // abrupt; entering or leaving DEATH replaces the track at once.
            playSong(songMode);
        }

        // The setting is compared as an integer but applied to the player as a fraction.
        if (currentSongList != null && currentSongList.isPlaying()
                && currentVolume != state.globalState.gameSettings.getMusicVolume()) {

            currentSongList.setVolume(state.globalState.gameSettings.getMusicVolumeFraction());
            currentVolume = state.globalState.gameSettings.getMusicVolume();
        }
    }

    private void pauseMusic() {
        if (currentSongList != null) {
            currentSongList.pause();
        }
    }

    /**
     * With the same mode, the current list resumes its song or takes its next one. With a
     * different mode, the old list is stopped, its song keeping its position for a later return,
     * and the new list plays. The mode is recorded even when no list was found.
     */
    private void playSong(SongMode songMode) {
        if (currentSongList != null) {
            if (this.songMode == songMode) {
                currentSongList.play(state);
            } else {
                currentSongList.stop();
                currentSongList = pickSongList(songMode);
                if (currentSongList != null) {
                    currentSongList.play(state);
                }
            }
        } else {
            currentSongList = pickSongList(songMode);
            if (currentSongList != null) {
                currentSongList.play(state);
            }
        }

        this.songMode = songMode;
    }

    /**
     * Returns null only for a mode missing from songListByMode; an empty list is still returned
     * and simply plays nothing.
     */
    private SongList pickSongList(SongMode songMode) {
        SongList ret = songListByMode.get(songMode);
        if (ret == null) {
            Log.error("MusicManager.pickSongList() No song list associated with: " + songMode);
            return null;
        } else {
            return ret;
        }
    }

    private void stopMusic() {
        if (currentSongList != null) {
            currentSongList.stop();
        }
    }

    /**
     * Checks run in priority order. A won game overrides every screen. No player character means
     * splash or selection. The main screen plays overland or dungeon music depending on
     * worldActive, and any other screen falls back to MENU.
     */
    private SongMode determineSongMode() {
        if (state.gameWon) {
            return SongMode.VICTORY;
        }

        if (state.playerCharacter == null) {
            if (state.gameView.isSplashScreenVisible()) {
                return SongMode.SPLASH;
            } else {
                return SongMode.SELECTION;
            }
        } else if (state.gameView.isMainScreenVisible()) {
            if (state.worldActive) {
                return SongMode.OVERLAND;
            } else {
                return SongMode.DUNGEON;
            }
        } else if (state.gameView.isDeathScreenVisible()) {
            return SongMode.DEATH;
        } else {
            return SongMode.MENU;
        }
    }
}
