package com.solnevan.heroism.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.solnevan.heroism.AndroidLauncher;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.DawnLikeAnimatedSprite;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.Sprites;
import com.solnevan.heroism.view.GameScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.khronos.opengles.GL10;

import device.gl.StandInGL;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the device's part for the game under Robolectric: starts AndroidLauncher (its real onCreate
 * and initialize), plays the GL surface (created, changed, then one drawn frame every 16 ms, so
 * the backend itself calls create, resize and render and delivers input and runnables), and
 * touches the screen with real MotionEvents where a control is shown. It reads what the screen
 * shows from the current screen's Stage. Run inside a Robolectric test.
 */
public class GameHost {
	public static final long FRAME_MILLIS = 16;
	/** Frames the start may take to load the assets and build the first screen. */
	public static final int BOOT_FRAMES = 1000;
	/** Frames shown after a tap or another step, for the screen to settle. */
	public static final int SETTLE_FRAMES = 10;
	/** The request code the game's Google sign-in screen is started with (AndroidPlayerConnection.RC_SIGN_IN). */
	public static final int SIGN_IN_REQUEST_CODE = 9001;
	/** A drag moves the finger at most this many pixels a frame, then holds it still this many frames before lifting it. */
	public static final int DRAG_PIXELS_PER_FRAME = 20;
	public static final int DRAG_HOLD_FRAMES = 10;

	private static final Pattern POINT = Pattern.compile("(\\d+)\\s*,\\s*(\\d+)");
	private static final Pattern NTH = Pattern.compile("(.+)#(\\d+)");
	private static final Pattern DRAG = Pattern.compile("(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)");

	private final GL10 gl10 = StandInGL.gl10();
	private ActivityController<AndroidLauncher> controller;
	private AndroidGraphics graphics;
	private long lastFrameNanos;
	private long frames;
	/** The game's own time over those frames, in 60 fps frames counted up to two each, as Game.processFrame moves the game. */
	private double gameFrames;
	private boolean paused;
	/** How the user holds the device; the screen follows it unless the app asks for one orientation. */
	private boolean devicePortrait = !RuntimeEnvironment.getQualifiers().contains("-land");
	private Map<String, String> spriteNamesByRegion;
	private Sprites spritesNamed;

	/** Starts the game and shows frames until its first screen is built. */
	public static GameHost boot () {
		GameHost host = new GameHost();
		host.start();
		return host;
	}

	private void start () {
		// MediaPlayer (music) accepts only data sources it is told about.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		graphics = (AndroidGraphics)controller.get().getGraphics();
		paused = false;
		// The surface: the GL stand-in first, then created and changed (create and resize).
		graphics.setGL20(StandInGL.gl20());
		graphics.onSurfaceCreated(gl10, null);
		surfaceChanged();
		if (!framesUntil(() -> currentScreen() != null, BOOT_FRAMES)) {
			throw new AssertionError("The game showed no screen after " + BOOT_FRAMES + " frames." + loggedErrors());
		}
		frames(SETTLE_FRAMES);
	}

	// ---- frames

	/** One frame, 16 ms after the last one, as the GL thread would draw it. */
	public void frame () {
		long due = lastFrameNanos + FRAME_MILLIS * 1_000_000L;
		long wait = due - System.nanoTime();
		if (wait > 0) {
			try {
				Thread.sleep(wait / 1_000_000L, (int)(wait % 1_000_000L));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		lastFrameNanos = System.nanoTime();
		// The main looper's clock moves on as much, and runs what came due (handlers, UI runnables).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
		State state = state();
		long played = state == null ? 0 : state.playedMillis;
		// While paused a device draws nothing.
		if (!paused) graphics.onDrawFrame(gl10);
		if (state != null) gameFrames += Math.min(2, (state.playedMillis - played) / (1000.0f / 60.0f));
		frames++;
		// As the system does: the screen turns when the app asks for the other orientation.
		if (screenPortrait() != portrait()) turn(screenPortrait());
	}

	public void frames (int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** Shows frames until the condition holds, at most max of them; tells whether it held. */
	public boolean framesUntil (BooleanSupplier condition, int max) {
		for (int i = 0; i < max; i++) {
			if (condition.getAsBoolean()) return true;
			frame();
		}
		return condition.getAsBoolean();
	}

	public long frameCount () {
		return frames;
	}

	public double gameFrameCount () {
		return gameFrames;
	}

	private void surfaceChanged () {
		DisplayMetrics metrics = controller.get().getResources().getDisplayMetrics();
		graphics.onSurfaceChanged(gl10, metrics.widthPixels, metrics.heightPixels);
	}

	/** Runs an activity transition while another thread keeps drawing frames, as the GL thread does. */
	private void withFrameThread (Runnable transition) {
		AtomicBoolean running = new AtomicBoolean(true);
		Thread glThread = new Thread(() -> {
			while (running.get()) {
				graphics.onDrawFrame(gl10);
				try {
					Thread.sleep(FRAME_MILLIS);
				} catch (InterruptedException e) {
					return;
				}
			}
		}, "stand-in GL thread");
		glThread.start();
		try {
			transition.run();
		} finally {
			running.set(false);
			try {
				glThread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	// ---- what the user does

	/**
	 * One step, as the start command takes it: "wait:N" (N frames), "rotate:portrait" or
	 * "rotate:landscape", "pause", "resume", "restart" (the app closed and started again on the
	 * same storage), "x,y" (a touch at that pixel), "drag:x1,y1,x2,y2" (a finger drawn from one
	 * pixel to the other, e.g. to scroll), "signin-result:ok" or "signin-result:cancel" (the Google
	 * sign-in screen the game started answers: an account picked, or backed out), "tap:NAME" or plain
	 * NAME (a tap on the control showing that text or sprite; "NAME#2" for its second one on the screen).
	 */
	public void step (String step) {
		step = step.trim();
		if (step.startsWith("wait:")) {
			frames(Integer.parseInt(step.substring(5).trim()));
		} else if (step.equals("rotate:portrait") || step.equals("rotate:landscape")) {
			rotate(step.endsWith("portrait"));
		} else if (step.equals("pause")) {
			pause();
		} else if (step.equals("resume")) {
			resume();
		} else if (step.equals("restart")) {
			restart();
		} else if (step.startsWith("drag:")) {
			Matcher drag = DRAG.matcher(step.substring(5).trim());
			if (!drag.matches()) throw new IllegalArgumentException("drag:x1,y1,x2,y2, not " + step);
			drag(Integer.parseInt(drag.group(1)), Integer.parseInt(drag.group(2)), Integer.parseInt(drag.group(3)),
				Integer.parseInt(drag.group(4)));
		} else if (step.equals("signin-result:ok") || step.equals("signin-result:cancel")) {
			signInResult(step.endsWith("ok"));
		} else {
			tap(step.startsWith("tap:") ? step.substring(4) : step);
		}
	}

	/** Touches the control shown under that name (text, else sprite name), or the pixel "x,y". */
	public void tap (String target) {
		Matcher point = POINT.matcher(target.trim());
		if (point.matches()) {
			touch(Integer.parseInt(point.group(1)), Integer.parseInt(point.group(2)));
		} else {
			Control control = find(target);
			if (control == null) {
				throw new AssertionError("No control \"" + target + "\" on the screen.\n" + describe());
			}
			if (control.hidden != null) {
				throw new AssertionError("\"" + target + "\" is " + control.hidden + " at " + control.x + "," + control.y + ": there lies "
					+ lyingAt(control.x, control.y) + ".\n" + describe());
			}
			touch(control.x, control.y);
		}
		frames(SETTLE_FRAMES);
	}

	private static void motion (View view, long downTime, int action, int x, int y) {
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A finger down and up at x,y (Android pixels, y down) on the game's view. */
	public void touch (int x, int y) {
		View view = graphics.getView();
		long downTime = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
		view.dispatchTouchEvent(down);
		down.recycle();
		frame();
		MotionEvent up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
		view.dispatchTouchEvent(up);
		up.recycle();
		frame();
	}

	/**
	 * A finger down at x1,y1, moved to x2,y2 (at most DRAG_PIXELS_PER_FRAME a frame), held there
	 * DRAG_HOLD_FRAMES frames and lifted: a list under it moves as far as the finger and does not
	 * fling on, a slider's knob follows it; then the screen settles.
	 */
	public void drag (int x1, int y1, int x2, int y2) {
		View view = graphics.getView();
		long downTime = SystemClock.uptimeMillis();
		motion(view, downTime, MotionEvent.ACTION_DOWN, x1, y1);
		frame();
		int moves = Math.max(1, (int)Math.ceil(Math.hypot(x2 - x1, y2 - y1) / DRAG_PIXELS_PER_FRAME));
		for (int i = 1; i <= moves + DRAG_HOLD_FRAMES; i++) {
			int done = Math.min(i, moves);
			motion(view, downTime, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * done / moves, y1 + (y2 - y1) * done / moves);
			frame();
		}
		motion(view, downTime, MotionEvent.ACTION_UP, x2, y2);
		frames(SETTLE_FRAMES);
	}

	/**
	 * The Google sign-in screen the game started for a result (request code 9001) answers through
	 * the activity's own onActivityResult: ok hands back result data (the player picked the
	 * account), cancel hands back none (the player backed out).
	 */
	public void signInResult (boolean ok) {
		ShadowActivity shadow = shadowOf(activity());
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		if (started == null || started.requestCode != SIGN_IN_REQUEST_CODE) {
			throw new AssertionError("The game started no sign-in screen (request code " + SIGN_IN_REQUEST_CODE + ")"
				+ (started != null ? ", but " + started : "") + ".\n" + describe());
		}
		shadow.receiveResult(started.intent, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, ok ? new Intent() : null);
		frames(SETTLE_FRAMES);
	}

	/**
	 * Turns the device: the screen turns with it (the configuration changes, the activity handles it,
	 * the surface takes the new size) unless the app holds it in the other orientation.
	 */
	public void rotate (boolean portrait) {
		devicePortrait = portrait;
		// A screen held to one orientation (setRequestedOrientation) does not turn with the device.
		if (screenPortrait() == portrait) turn(portrait);
		frames(SETTLE_FRAMES);
	}

	private void turn (boolean portrait) {
		RuntimeEnvironment.setQualifiers(portrait ? "+port" : "+land");
		controller.configurationChange();
		surfaceChanged();
	}

	/** The orientation the screen takes: the one the app requested, else the device's. */
	private boolean screenPortrait () {
		switch (controller.get().getRequestedOrientation()) {
		case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
		case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
		case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
			return true;
		case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
		case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
		case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
			return false;
		default:
			return devicePortrait;
		}
	}

	/** Whether the screen is in portrait now (the activity's configuration). */
	public boolean portrait () {
		return activity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	/** The app goes to the background. */
	public void pause () {
		if (paused) return;
		withFrameThread(() -> controller.pause());
		paused = true;
		frames(SETTLE_FRAMES);
	}

	/** The app comes back. */
	public void resume () {
		if (!paused) return;
		controller.resume();
		paused = false;
		frames(SETTLE_FRAMES);
	}

	/** The user closes the app, then starts it again: a new activity and game on the same storage. */
	public void restart () {
		finish();
		start();
	}

	/** The user closes the app (back out of it): pause with finishing, stop, destroy. */
	public void finish () {
		controller.get().finish();
		if (!paused) {
			withFrameThread(() -> controller.pause());
			paused = true;
		}
		withFrameThread(() -> controller.stop().destroy());
		shadowOf(Looper.getMainLooper()).idle();
	}

	// ---- what the screen shows

	public AndroidLauncher activity () {
		return controller.get();
	}

	public AndroidGraphics graphics () {
		return graphics;
	}

	/** The game's State (Game keeps it private; the host only reads it). */
	public State state () {
		ApplicationListener game = controller.get().getApplicationListener();
		if (game == null) return null;
		try {
			Field field = game.getClass().getDeclaredField("state");
			field.setAccessible(true);
			return (State)field.get(game);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError("Game has no state field", e);
		}
	}

	public GameScreen currentScreen () {
		State state = state();
		return state == null || state.gameView == null ? null : state.gameView.getCurrentScreen();
	}

	/** The current screen's name (its GameScreenView), or "(none)". */
	public String screenName () {
		GameScreen screen = currentScreen();
		return screen == null ? "(none)" : screen.getGameScreenView().name();
	}

	public Stage stage () {
		GameScreen screen = currentScreen();
		return screen == null ? null : screen.getStage();
	}

	/** The visible labels, buttons and sprite images of the current screen, in the actor tree's order. */
	public List<Control> controls () {
		return new StageReader(this::spriteName).read(stage());
	}

	/** What reads the current screen's canvas: WorldReader on MAIN, MapReader on MAP; else null. */
	private CanvasReader canvasReader () {
		switch (screenName()) {
		case "MAIN":
			return new WorldReader(this);
		case "MAP":
			return new MapReader(this);
		default:
			return null;
		}
	}

	/** What the current screen's canvas draws, as "world" controls within the screen (none where it has no canvas). */
	public List<Control> worldThings () {
		CanvasReader reader = canvasReader();
		return reader == null ? new ArrayList<>() : reader.things();
	}

	/** The text picture of what the canvas shows, a line each row ("" where the screen has none). */
	public String worldPicture () {
		CanvasReader reader = canvasReader();
		return reader == null ? "" : reader.picture();
	}

	/** What a finger touches at x,y (Android pixels, y down): the control there, else the actor's class, else "nothing". */
	public String lyingAt (int x, int y) {
		Stage stage = stage();
		Vector2 at = stage == null ? null : stage.screenToStageCoordinates(new Vector2(x, y));
		Actor hit = at == null ? null : stage.hit(at.x, at.y, true);
		for (Actor actor = hit; actor != null; actor = actor.getParent()) {
			for (Control control : controls()) {
				if (control.actor == actor) return control.toString();
			}
		}
		return hit == null ? "nothing" : hit.getClass().getSimpleName();
	}

	/** The names of what the screen shows: texts, and sprite names of icons without text. */
	public List<String> visibleTexts () {
		List<String> names = new ArrayList<>();
		for (Control control : controls()) {
			names.add(control.name());
		}
		return names;
	}

	/**
	 * The control shown under that name (text first, then sprite name, then text ignoring case, then kind: "slider"), a thing
	 * the canvas draws counting as one after the controls; "NAME#n" for the n-th.
	 */
	public Control find (String target) {
		int nth = 1;
		Matcher m = NTH.matcher(target);
		if (m.matches()) {
			target = m.group(1);
			nth = Integer.parseInt(m.group(2));
		}
		List<Control> controls = controls();
		controls.addAll(worldThings());
		for (int pass = 0; pass < 4; pass++) {
			int seen = 0;
			for (Control control : controls) {
				boolean match = pass == 0 ? target.equals(control.text) : pass == 1 ? target.equals(control.sprite)
					: pass == 2 ? target.equalsIgnoreCase(control.text) : target.equals(control.kind);
				if (match && ++seen == nth) return control;
			}
		}
		return null;
	}

	/** "screen NAME (orientation, width x height)", one line per visible control, then what the canvas shows. */
	public String describe () {
		StringBuilder text = new StringBuilder("screen ").append(screenName()).append(" (")
			.append(portrait() ? "portrait, " : "landscape, ").append(graphics.getWidth()).append('x').append(graphics.getHeight())
			.append(")\n");
		for (Control control : controls()) {
			text.append("  ").append(control).append('\n');
		}
		text.append(worldPicture());
		for (Control thing : worldThings()) {
			text.append("  ").append(thing).append('\n');
		}
		return text.toString();
	}

	/** The different errors the app logged (android.util.Log), at most 20, for a failure message. */
	public static String loggedErrors () {
		Set<String> errors = new LinkedHashSet<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.type >= android.util.Log.ERROR && errors.size() < 20) {
				errors.add("\n  " + item.tag + ": " + item.msg + (item.throwable != null ? " " + item.throwable : ""));
			}
		}
		return String.join("", errors);
	}

	/** The sprite name of a Sprite, or of a TextureRegion that is one of the game's sprites; else null. */
	String spriteName (Object shown) {
		if (shown instanceof Sprite) return ((Sprite)shown).getName();
		if (!(shown instanceof TextureRegion)) return null;
		State state = state();
		if (state == null || state.sprites == null) return null;
		if (spritesNamed != state.sprites) {
			spriteNamesByRegion = spriteNamesByRegion(state.sprites);
			spritesNamed = state.sprites;
		}
		return spriteNamesByRegion.get(regionKey((TextureRegion)shown));
	}

	private static String regionKey (TextureRegion region) {
		return System.identityHashCode(region.getTexture()) + ":" + region.getRegionX() + "," + region.getRegionY() + ","
			+ region.getRegionWidth() + "," + region.getRegionHeight();
	}

	/**
	 * Every sprite name of Sprites' composite sheet, by the region Sprites.getSprite(name) gives: by
	 * both frames of a two-frame DawnLike sprite, since a view keeps the frame shown when it was built.
	 */
	private static Map<String, String> spriteNamesByRegion (Sprites sprites) {
		Map<String, String> names = new HashMap<>();
		try {
			for (String name : spriteNames(sprites)) {
				Sprite sprite = sprites.getSprite(name);
				if (sprite == null) continue;
				TextureRegion[] regions = sprite instanceof DawnLikeAnimatedSprite
					? new TextureRegion[] {sprite.getTextureRegion(0), sprite.getTextureRegion(1)}
					: new TextureRegion[] {sprite.getTextureRegion()};
				for (TextureRegion region : regions) {
					if (region != null && region.getTexture() != null) names.putIfAbsent(regionKey(region), name);
				}
			}
		} catch (RuntimeException e) {
			// sprites not loaded yet: no names
		}
		return names;
	}

	/** The names Sprites.getSprite knows: the String keys of the composite sheet's maps. */
	private static List<String> spriteNames (Sprites sprites) {
		List<String> names = new ArrayList<>();
		try {
			for (Field field : Sprites.class.getDeclaredFields()) {
				if (!field.getType().getSimpleName().equals("CompositeSpritesheet")) continue;
				field.setAccessible(true);
				Object composite = field.get(sprites);
				if (composite == null) continue;
				for (Field mapField : composite.getClass().getDeclaredFields()) {
					if (!Map.class.isAssignableFrom(mapField.getType())) continue;
					mapField.setAccessible(true);
					Map<?, ?> map = (Map<?, ?>)mapField.get(composite);
					for (Object key : map.keySet()) {
						if (key instanceof String) names.add((String)key);
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		return names;
	}

	/** Streams the app's log (android.util.Log) to standard output. */
	public static void showLog () {
		ShadowLog.stream = System.out;
	}

	/** Reads what a screen's canvas draws, which the Stage's actors don't show. */
	interface CanvasReader {
		/** The text picture of what the canvas shows, each line ending in '\n'. */
		String picture ();

		/** One "world" control for each thing drawn on the screen. */
		List<Control> things ();
	}
}
