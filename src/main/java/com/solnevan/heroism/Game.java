/*
 * Runs the libGDX application lifecycle for the game. create builds the locale bundle, both view
 * contexts, a one-thread cloud-save executor and the shared State, and then queues spritesheets on
 * an AssetManager. render clears the screen each frame and polls asset loading until it finishes.
 * On the first frame after loading it initializes sprites, map loading, saves and views, and later
 * frames run processFrame. pause saves and hides the game, resume shows it again, and dispose
 * releases the executor, views, sprites and audio.
 */
package com.solnevan.heroism;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lang.LangUtil;
import com.solnevan.heroism.logic.FrameLogic;
import com.solnevan.heroism.logic.SaveLogic;
import com.solnevan.heroism.model.ads.AdvertisementController;
import com.solnevan.heroism.save.cloud.api.CloudSaveApi;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.TimeUtil;
import com.solnevan.heroism.view.ScreenRotationController;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SmoothSkin;
import com.solnevan.heroism.view.main.common.input.CanvasInputProvider;

import java.util.Locale;

public class Game extends ApplicationAdapter {
	/**
	 * Shared profiler whose idle and activeTotal counters render adds to on every frame.
	 */
	public static final Profile PROFILE = new Profile();

	private static final float DEFAULT_MILLIS_PER_FRAME = 1000.0f / 60.0f;

	private boolean portraitOrientation;

	private State state;
	private ViewContext horizontalViewContext;
	private ViewContext verticalViewContext;
	private boolean gameInitialized;

	/**
	 * Leftover milliseconds below one second carried between frames for heroism-per-second income.
	 */
	private long accumulatedMillis;

	private AssetManager assetManager;
	private boolean assetsLoaded;

	private AsyncExecutor cloudSaveExecutor;

	private long profilerRenderEndTime;
	private long fpsFrameCount = 0;
	private long fpsMillis = 0;

	/**
	 * Reset in create so the first measured frame does not include setup time.
	 */
	private long prevFrameNanos = System.nanoTime();

	private AdvertisementController advertisementController;
	private ScreenRotationController screenRotationController;
	private PurchaseManager purchaseManager;
	private EventTracker eventTracker;
	private CanvasInputProvider canvasInputProvider;

	private PlayerConnection playerConnection;
	private CloudSaveApi cloudSaveApi;

	public Game(AdvertisementController advertisementController,
			ScreenRotationController screenRotationController,
			PurchaseManager purchaseManager,
			EventTracker eventTracker,
			CanvasInputProvider canvasInputProvider,
			PlayerConnection playerConnection,
			CloudSaveApi cloudSaveApi,
			boolean portraitOrientation) {
		this.advertisementController = advertisementController;
		this.screenRotationController = screenRotationController;
		this.purchaseManager = purchaseManager;
		this.eventTracker = eventTracker;
		this.canvasInputProvider = canvasInputProvider;
		this.playerConnection = playerConnection;
		this.cloudSaveApi = cloudSaveApi;

		this.portraitOrientation = portraitOrientation;
	}

	@Override
	public void create() {
		Locale locale = Locale.getDefault();
		LangUtil.setLocale(locale);
		I18NBundle i18nBundle = I18NBundle.createBundle(Gdx.files.internal("i18n/lang"), locale);
		SmoothSkin.setCharacters(LangUtil.getCharacters(i18nBundle));

		horizontalViewContext = new ViewContext(false);
		verticalViewContext = new ViewContext(true);

		// A single worker thread, so cloud-save tasks handed to State run one at a time.
		cloudSaveExecutor = new AsyncExecutor(1);

		state = new State(advertisementController,
				screenRotationController,
				purchaseManager,
				eventTracker,
				canvasInputProvider,
				playerConnection,
				cloudSaveApi,
				horizontalViewContext,
				verticalViewContext,
				i18nBundle,
				cloudSaveExecutor);
		assetManager = new AssetManager();
		state.sprites.createSpritesheets(state, assetManager);

		prevFrameNanos = System.nanoTime();
	}

	@Override
	public void resize(int width, int height) {
		if (horizontalViewContext != null) {
			horizontalViewContext.onResize();
		}

		if (verticalViewContext != null) {
			verticalViewContext.onResize();
		}

		if (state.gameView != null) {
			state.gameView.resize(width, height);
		}
	}

	@Override
	public void render() {
		if (PROFILE.profileActive) {
			// Idle time is the gap between the previous render's end and this one's start, counted
			// only when profiling was on for the previous frame too, because a zero end time means
			// none was recorded.
			if (profilerRenderEndTime > 0) {
				long renderStartTime = PROFILE.time();
				if (renderStartTime > profilerRenderEndTime) {
					long idle = renderStartTime - profilerRenderEndTime;
					PROFILE.idle = PROFILE.idle + idle;
				}
			}
		}
		long startTime = PROFILE.time();

		long currentFrameNanos = System.nanoTime();
		// Clamped at zero so a backward step in the clock never yields a negative frame time.
		long frameTimeNanos = Math.max(0, currentFrameNanos - prevFrameNanos);
		long frameMillis = TimeUtil.getMillis(frameTimeNanos);
		prevFrameNanos = currentFrameNanos;

		state.frameTime = TimeUtil.getMillis(currentFrameNanos);
		state.playedMillis += frameMillis;

		Gdx.gl.glClearColor(DawnBringer.BLACK.r,
				DawnBringer.BLACK.g,
				DawnBringer.BLACK.b,
				1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Continue to render only when all assets are loaded.
		if (assetsLoaded || assetManager.update()) {
			try {
				if (!gameInitialized) {
					initializeGame();
				} else {
					processFrame(frameMillis);
				}
			} catch (Exception e) {
				Log.error("Error during rendering or initialization.", e);
			}
		}

		fpsFrameCount++;
		fpsMillis += frameMillis;
		// Every 60 frames the rate is frames divided by elapsed seconds; for example 60 frames
		// over 1200 ms gives 50 fps, and zero elapsed time gives 0.
		if (fpsFrameCount >= 60L) {
			double seconds = ((double) fpsMillis) / 1_000d;
			state.currentFps = seconds == 0 ? 0 : (int)(fpsFrameCount / seconds);
			fpsFrameCount = 0;
			fpsMillis = 0;
		}

		// profiler.
		PROFILE.activeTotal += PROFILE.time() - startTime;
		profilerRenderEndTime = PROFILE.profileActive ? PROFILE.time() : 0;
	}

	private void initializeGame() {
		// Heroism income restarts from a whole second after loading.
		this.accumulatedMillis = 0;

		// Create sprites that wrap around the loaded assets from the AssetManager.
		state.sprites.initializeSpritesheets(assetManager);

		// Create the grid loading manager that loads the map.
		state.gridLoadingManager.initializeLoadingManager();

		// Recreate the game state based on the saved state or create it anew if none exists.
		state.saveManager.loadInitialState();
		state.saveManager.loadCurrentSave();

		// Create the view hierarchy.
		state.gameView.createChildren(portraitOrientation);

		if (state.gameWon) {
			state.gameView.onGameWon();
		}
		this.gameInitialized = true;
		this.assetsLoaded = true;
	}

	private void processFrame(long frameTime) {
		// Frame time relative to a 60 fps frame, capped at 2. For example 33 ms gives 1.98, 50 ms
		// gives 2, and 0 ms gives 0, which skips game logic for that frame.
		float renderFactor = Math.min(2, frameTime / DEFAULT_MILLIS_PER_FRAME);

		boolean isCurrentVideoPlaying = state.advertisementController.isVideoPlaying();
		boolean isResumeScreenVisible = state.gameView.isResumeScreenVisible();
		// The resume screen tracks ad playback, shown while a video plays and hidden once it
		// stops.
		if (isCurrentVideoPlaying && !isResumeScreenVisible) {
			state.gameView.displayResumeScreen();
		} else if (!isCurrentVideoPlaying && isResumeScreenVisible) {
			state.gameView.hideResumeScreen();
		}

		state.taskQueue.updateForFrame();
		state.musicManager.updateForFrame();

		if (state.gameVisible) {
			state.gameView.preRender();

			// Game logic advances only when a player character exists and the game is not won,
			// paused or behind an ad video.
			if (state.playerCharacter != null && !state.gameWon && !state.gamePaused && !isCurrentVideoPlaying) {
				if (renderFactor > 0) {
					FrameLogic.processFrameLogic(state, renderFactor);
				}
			}

			state.gameView.render(Gdx.graphics.getDeltaTime());

			SaveLogic.checkForAutoSave(state);
			// Capped at 2000 ms so one long stall credits at most two seconds of heroism.
			updateHeroismPerSecond(Math.min(2000, frameTime));
		}

		// Runs even while the game is hidden, so cloud-save work keeps progressing after pause.
		state.cloudSaveManager.updateForFrame();
	}

	private void updateHeroismPerSecond(long frameTime) {
		this.accumulatedMillis += frameTime;
		// Strictly greater than, so exactly 1000 ms waits for the next frame. For example 2500 ms
		// credits 2 seconds of income and keeps 500.
		if (this.accumulatedMillis > 1000L) {
			long seconds = this.accumulatedMillis / 1000L;
			this.accumulatedMillis = this.accumulatedMillis % 1000L;

			int heroismPerSecond = SettingsValues.getHeroismPerSecond(state);
			state.party.incrementHeroism(heroismPerSecond * seconds);
		}
	}

	@Override
	public void pause() {
		if (state.saveManager != null) {
			// Saves before marking the game hidden; hidden frames skip logic, rendering, autosave
			// and income.
			SaveLogic.saveGame(state);
		}

		state.gameVisible = false;
		if (state.gameView != null) {
			state.gameView.pause();
		}
	}

	@Override
	public void resume() {
		state.gameVisible = true;
		if (state.gameView != null) {
			state.gameView.resume();
		}
	}

	@Override
	public void dispose() {
		assetManager.dispose();

		if (cloudSaveExecutor != null) {
			cloudSaveExecutor.dispose();
		}

		if (horizontalViewContext != null) {
			horizontalViewContext.dispose();
		}

		if (verticalViewContext != null) {
			verticalViewContext.dispose();
		}

		if (state.gameView != null) {
			state.gameView.dispose();
		}

		if (state != null) {
			state.sprites.dispose();
			if (state.soundEffectManager != null) {
				state.soundEffectManager.dispose();
			}

			if (state.musicManager != null) {
				state.musicManager.dispose();
			}
		}
	}

	/**
	 * Stores the flag for initializeGame's view creation and forwards the change to the existing
	 * view.
	 */
	public void onPortraitOrientationChange(boolean isPortraitOrientation) {
		this.portraitOrientation = isPortraitOrientation;
		if (state != null) {
			state.gameView.onPortraitOrientationChange(isPortraitOrientation);
		}
	}
}
