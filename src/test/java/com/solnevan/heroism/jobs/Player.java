package com.solnevan.heroism.jobs;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.solnevan.heroism.State;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * What a user does again and again in the jobs' tests: start a new game, walk to a town NPC, open
 * a screen from the menu, and tap a button or touch a slider that may first have to be scrolled
 * into view.
 */
public class Player {
	public final GameHost host;

	private Player (GameHost host) {
		this.host = host;
	}

	/** Boots the app and starts a new game with the fighter; the party stands in town. */
	public static Player newGame () {
		GameHost host = GameHost.boot();
		host.tap("Play");
		host.tap("Select this character");
		if (!host.framesUntil(() -> "MAIN".equals(host.screenName()), 300)) {
			throw new AssertionError("No main screen.\n" + host.describe() + GameHost.loggedErrors());
		}
		return new Player(host);
	}

	public State state () {
		return host.state();
	}

	/**
	 * Taps the town NPC's button in the main screen's nearby-things panel (shown once the town is
	 * loaded) and lets the party walk into him until his screen opens.
	 */
	public void walkToTownNpc (String sprite, String screen) {
		if (!host.framesUntil(() -> button(sprite) != null, 600)) {
			throw new AssertionError("No " + sprite + " in the nearby-things panel.\n" + host.describe());
		}
		// The user taps it once it is laid out, a few frames later.
		host.frames(GameHost.SETTLE_FRAMES);
		host.tap(sprite);
		if (!host.framesUntil(() -> screen.equals(host.screenName()), 3000)) {
			throw new AssertionError("The party did not reach " + sprite + ".\n" + host.describe() + GameHost.loggedErrors());
		}
	}

	/** Opens the menu and taps one of its entries, on the game tab or, with meta true, on the meta tab. */
	public void openFromMenu (String entry, boolean meta) {
		host.tap("MISC_MENU_BUTTON");
		host.tap(meta ? "PORTAL_EVIL_FIRE" : "DECOR_TOMBSTONE_ROUNDED_SKULL");
		tap(entry);
	}

	/**
	 * Taps the button showing that text or sprite ("NAME#n" for the n-th such button), scrolling
	 * its list first until it is in view.
	 */
	public void tap (String name) {
		tap(name, () -> button(name));
	}

	/** Taps the first button that follows the label showing that text (e.g. a row's button under its title). */
	public void tapButtonAfter (String label) {
		tap("after " + label, () -> buttonAfter(label));
	}

	private void tap (String name, Supplier<Control> find) {
		Control control = find.get();
		for (int i = 0; i < 10 && control != null && scrollTowards(control.actor, control.y); i++) {
			control = find.get();
		}
		if (control == null) throw new AssertionError("No button \"" + name + "\".\n" + host.describe());
		host.touch(control.x, control.y);
		host.frames(GameHost.SETTLE_FRAMES);
	}

	/**
	 * Touches the n-th slider of the screen (from 1) at that fraction of its length from its left
	 * end, scrolling it into view first.
	 */
	public void slide (int nth, float fraction) {
		List<Slider> sliders = new ArrayList<>();
		collectSliders(host.stage().getRoot(), sliders);
		if (sliders.size() < nth) throw new AssertionError("No slider " + nth + ".\n" + host.describe());
		Slider slider = sliders.get(nth - 1);
		for (int i = 0; i < 10; i++) {
			if (!scrollTowards(slider, Math.round(screen(slider, 0, slider.getHeight() / 2).y))) break;
		}
		Vector2 point = screen(slider, slider.getWidth() * fraction, slider.getHeight() / 2);
		host.touch(Math.round(point.x), Math.round(point.y));
		host.frames(GameHost.SETTLE_FRAMES);
	}

	/**
	 * When the actor, at screen height y, lies outside its scrolling list's view, drags the list
	 * towards it and tells so; else tells that it is in view.
	 */
	private boolean scrollTowards (Actor actor, int y) {
		ScrollPane pane = scrollPaneOf(actor);
		if (pane == null) return false;
		Vector2 bottom = screen(pane, 0, 0);
		Vector2 top = screen(pane, 0, pane.getHeight());
		if (y >= top.y + 40 && y <= bottom.y - 40) return false;
		int centre = Math.round((top.y + bottom.y) / 2);
		int reach = Math.round((bottom.y - top.y) / 3);
		// Beside the list's right edge, so the finger moves the list and no slider's knob; up to
		// bring a lower actor into view.
		int x = Math.round(screen(pane, pane.getWidth() - 10, 0).x);
		int by = Math.max(-reach, Math.min(reach, y - centre));
		drag(x, centre + by / 2, centre - by / 2);
		return true;
	}

	/**
	 * A finger down at x,fromY, moved to x,toY and held there a moment before it lifts, so the
	 * list moves by as much as the finger and does not fling on.
	 */
	private void drag (int x, int fromY, int toY) {
		View view = host.graphics().getView();
		long downTime = SystemClock.uptimeMillis();
		dispatch(view, downTime, MotionEvent.ACTION_DOWN, x, fromY);
		for (int i = 1; i <= 10; i++) {
			dispatch(view, downTime, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10);
		}
		for (int i = 0; i < 12; i++) {
			dispatch(view, downTime, MotionEvent.ACTION_MOVE, x, toY);
		}
		dispatch(view, downTime, MotionEvent.ACTION_UP, x, toY);
		host.frames(GameHost.SETTLE_FRAMES);
	}

	private void dispatch (View view, long downTime, int action, int x, int y) {
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		host.frame();
	}

	/** The button (not a label) shown with that text, else with that sprite; "NAME#n" for the n-th. */
	public Control button (String name) {
		int nth = 1;
		int hash = name.lastIndexOf('#');
		if (hash > 0 && name.substring(hash + 1).matches("\\d+")) {
			nth = Integer.parseInt(name.substring(hash + 1));
			name = name.substring(0, hash);
		}
		for (int pass = 0; pass < 2; pass++) {
			int seen = 0;
			for (Control control : host.controls()) {
				boolean match = control.kind.equals("button") && name.equals(pass == 0 ? control.text : control.sprite);
				if (match && ++seen == nth) return control;
			}
		}
		return null;
	}

	/** The first button after the label showing that text, in the screen's order. */
	public Control buttonAfter (String label) {
		boolean seen = false;
		for (Control control : host.controls()) {
			if (seen && control.kind.equals("button")) return control;
			if (control.kind.equals("label") && label.equals(control.text)) seen = true;
		}
		return null;
	}

	private static void collectSliders (Actor actor, List<Slider> sliders) {
		if (!actor.isVisible()) return;
		if (actor instanceof Slider) sliders.add((Slider)actor);
		if (actor instanceof Group) {
			for (Actor child : ((Group)actor).getChildren()) {
				collectSliders(child, sliders);
			}
		}
	}

	private static ScrollPane scrollPaneOf (Actor actor) {
		for (Actor parent = actor.getParent(); parent != null; parent = parent.getParent()) {
			if (parent instanceof ScrollPane) return (ScrollPane)parent;
		}
		return null;
	}

	private Vector2 screen (Actor actor, float x, float y) {
		Vector2 point = actor.localToStageCoordinates(new Vector2(x, y));
		return host.stage().stageToScreenCoordinates(point);
	}
}
