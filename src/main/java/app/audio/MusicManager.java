/*
 * Maps each music state to a fixed song list and switches playback when the game changes state.
 * The constructor puts all seven states into songListsByState. switchState looks up the new
 * state's list through pickSongList, stops the old list, plays the new one and records the state.
 * Each song list keeps a reference back to this manager, and its tracks are shuffled while the
 * fields are initialised.
 */
package app.audio;

import app.save2.SaveUtils;
import game.core.GameContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one song list per music state and plays the song list that belongs
 * to the current state.
 *
 * @see MusicTrack
 * @see SongList
 */

public class MusicManager {

	public final GameContext game;
	public boolean muted;
	public SongList currentSongs;
	public MusicState state;

	public long songStartTime;

	public int fadeFrames;

	/**
	 * Per-state playback settings: whether the state loops, whether it fades out, and a delay in
	 * milliseconds, which is 2000 for MENU, DUNGEON and OVERLAND and 0 for the others.
	 */
	public enum MusicState {
		SELECTION(false, false, 0),
		SPLASH(true, false, 0),
		DEATH(true, true, 0),
		MENU(false, false, 2000),
		DUNGEON(false, false, 2000),
		OVERLAND(false, false, 2000),
		VICTORY(true, false, 0);

		public final boolean loops;
		public final boolean fadesOut;
		public final long delayMillis;

		MusicState(boolean loops, boolean fadesOut, long delayMillis) {
			this.loops = loops;
			this.fadesOut = fadesOut;
			this.delayMillis = delayMillis;
		}
	}

	public final Map<MusicState, SongList> songListsByState;
	/**
	 * Sixteen tracks, each with priority 1; the SongList constructor shuffles them and picks a
	 * random starting index.
	 */
	public final SongList dungeonSongs = new SongList(this,
			new MusicTrack("sound/music/ove/dungeon/Ove - Earth Is All We Have.mp3", 1),
			new MusicTrack("sound/music/ove/dungeon/Ove Melaa - Dark Blue.mp3", 1),
			new MusicTrack("sound/music/ove/dungeon/Ove Melaa - High Stakes,Low Chances.mp3", 1),
			new MusicTrack("sound/music/ove/dungeon/Ove Melaa - Infection By Chewing.mp3", 1),
			new MusicTrack("sound/music/ove/dungeon/Ove Melaa - Italo Unlimited.mp3", 1),
			new MusicTrack("sound/music/ove/dungeon/Ove Melaa - Theme Crystalized.mp3", 1),
			new MusicTrack("sound/music/ove/dungeon/Ove Melaa - Times.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/dungeon/JRPG_battle_loop.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/dungeon/JRPG_battleBoss_loop.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/dungeon/JRPG_battleFinal.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/dungeon/JRPG_docks_loop.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/dungeon/JRPG_dungeon_loop.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/dungeon/JRPG_labyrinth_loop.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/dungeon/JRPG_shop_loop.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/dungeon/JRPG_tavern.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/dungeon/JRPG_temple.mp3", 1)
	);

	/**
	 * Five tracks, shuffled and given a random starting index in the same way as the dungeon list.
	 */
	public final SongList overlandSongs = new SongList(this,
			new MusicTrack("sound/music/JRPGCollection/overland/JRPG_fields_loop.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/overland/JRPG_mainTheme.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/overland/JRPG_princess.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/overland/JRPG_inn_loop.mp3", 1),
			new MusicTrack("sound/music/JRPGCollection/overland/JRPG_town_loop.mp3", 1)
	);

	/**
	 * Built with no tracks, so switching to MENU leaves this list as the current one while
	 * SongList.play returns without starting anything.
	 */
	public final SongList menuSongs = new SongList(this);

	/**
	 * A list with one track is not shuffled, and its nextIndex stays 0.
	 */
	public final SongList deathSongs = new SongList(this,
			new MusicTrack("sound/music/ove/death/Ove Melaa - Dead, Buried and Cold(Ambient Pad).mp3", 1)
	);

	public final SongList splashSongs = new SongList(this,
			new MusicTrack("sound/music/ove/splash/Ove Melaa - ItaloLoopDikkoDikko.mp3", 1)
	);

	public final SongList selectionSongs = new SongList(this, new MusicTrack("sound/music/ove/selection/Ove Melaa - Gloomey.mp3", 1));
	public final SongList victorySongs = new SongList(this, new MusicTrack("sound/music/ove/victory/Ove Melaa - Power Of Thy YES.mp3", 1));

	/**
	 * Starts in SELECTION with no current list, so the first switchState call, even one to
	 * SELECTION, takes the branch that picks and plays a list.
	 */
	public MusicManager(GameContext game) {
		this.state = MusicState.SELECTION;
		this.fadeFrames = 0;
		this.game = game;
		this.muted = false;

		this.songListsByState = new HashMap<MusicState, SongList>();
		this.songListsByState.put(MusicState.SPLASH, this.splashSongs);

		this.songListsByState.put(MusicState.SELECTION, this.selectionSongs);
		this.songListsByState.put(MusicState.VICTORY, this.victorySongs);

		this.songListsByState.put(MusicState.MENU, this.menuSongs);
		this.songListsByState.put(MusicState.DEATH, this.deathSongs);
		this.songListsByState.put(MusicState.DUNGEON, this.dungeonSongs);
		this.songListsByState.put(MusicState.OVERLAND, this.overlandSongs);

	}

	/**
	 * Logs and returns null when a state has no entry; the constructor maps every enum value, so
	 * only a null state reaches that path.
	 */
	public final SongList pickSongList(MusicState state) {
		SongList songList = this.songListsByState.get(state);
		if (songList == null) {
			SaveUtils.logError("MusicManager.pickSongList() No song list associated with: " + state);
			return null;
		} else {
			return songList;
		}
	}

	/**
	 * Three cases. With no current list, the new state's list is picked and played. With a
	 * different state, the current list is stopped first, which saves its track's position and
	 * releases it, and then the new list plays. With the same state, the current list is played
	 * again.
	 */
	public final void switchState(MusicState newState) {
		if (this.currentSongs != null) {
			if (this.state != newState) {
				// Stop current song and start the new state's songs.
				this.currentSongs.stop();
				this.currentSongs = pickSongList(newState);
				if (this.currentSongs != null) {
					this.currentSongs.play(this.game);
				}
			} else {
				// Same state: the list's current track plays again, and the list does not advance
				// to another track.
				this.currentSongs.play(this.game);
			}
		} else {
			// Play new song.
			this.currentSongs = pickSongList(newState);
			if (this.currentSongs != null) {
				this.currentSongs.play(this.game);
			}
		}
		// The state is recorded even when pickSongList returned null, so a repeated call with the
		// same state takes the no-current-list branch and retries the lookup.
		this.state = newState;
	}

	/**
	 * Stops the current music.
	 */
	public final void stopSong() {
		// currentSongs is kept, so a later switchState to the same state calls play on it and the
		// released track reloads at its saved position.
		if (this.currentSongs != null) {
			this.currentSongs.stop();
		}
	}
}
