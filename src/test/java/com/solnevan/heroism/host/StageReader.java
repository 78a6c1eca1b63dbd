package com.solnevan.heroism.host;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.SnapshotArray;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Reads what a libGDX Stage shows, the way a user sees it: visible labels, buttons (their text, or
 * their icon's sprite name), sliders (their value as text) and sprite images, in the order of the actor tree.
 */
public class StageReader {
	private final Function<Object, String> spriteNamer;

	/**
	 * @param spriteNamer gives the sprite name of a sprite object or of a TextureRegion, or null
	 */
	public StageReader (Function<Object, String> spriteNamer) {
		this.spriteNamer = spriteNamer;
	}

	public List<Control> read (Stage stage) {
		List<Control> controls = new ArrayList<>();
		if (stage != null) {
			for (Actor actor : stage.getActors()) {
				walk(stage, actor, controls);
			}
		}
		return controls;
	}

	private void walk (Stage stage, Actor actor, List<Control> controls) {
		if (!actor.isVisible()) return;
		if (actor instanceof Button) {
			Button button = (Button)actor;
			String text = buttonText(button);
			String sprite = spriteOf(button);
			boolean disabled = button instanceof Disableable && ((Disableable)button).isDisabled();
			controls.add(control(stage, "button", text, sprite, button.isChecked(), disabled, actor));
			return;
		}
		if (actor instanceof Label) {
			String text = ((Label)actor).getText().toString();
			if (!text.trim().isEmpty()) controls.add(control(stage, "label", text, null, false, false, actor));
			return;
		}
		if (actor instanceof Slider) {
			Slider slider = (Slider)actor;
			controls.add(control(stage, "slider", String.valueOf(Math.round(slider.getValue())), null, false, slider.isDisabled(), actor));
			return;
		}
		if (actor instanceof Image) {
			String sprite = spriteOf(actor);
			if (sprite != null) controls.add(control(stage, "image", null, sprite, false, false, actor));
			return;
		}
		if (actor instanceof Group) {
			SnapshotArray<Actor> children = ((Group)actor).getChildren();
			for (Actor child : children.begin()) {
				if (child == null) break;
				walk(stage, child, controls);
			}
			children.end();
		}
	}

	private static String buttonText (Button button) {
		if (button instanceof TextButton) return ((TextButton)button).getText().toString();
		if (button instanceof ImageTextButton) return ((ImageTextButton)button).getText().toString();
		// Any other button shows the text of the labels it holds.
		List<String> texts = new ArrayList<>();
		collectLabels(button, texts);
		return texts.isEmpty() ? null : String.join(" ", texts);
	}

	private static void collectLabels (Actor actor, List<String> texts) {
		if (!actor.isVisible()) return;
		if (actor instanceof Label) {
			String text = ((Label)actor).getText().toString();
			if (!text.trim().isEmpty()) texts.add(text);
		} else if (actor instanceof Group) {
			for (Actor child : ((Group)actor).getChildren()) {
				collectLabels(child, texts);
			}
		}
	}

	/** The sprite an actor shows: a sprite it holds in a field, else the region of its drawable. */
	private String spriteOf (Actor actor) {
		String name = heldSprite(actor);
		if (name != null) return name;
		Drawable drawable = null;
		if (actor instanceof ImageButton) {
			drawable = ((ImageButton)actor).getImage().getDrawable();
		} else if (actor instanceof Image) {
			drawable = ((Image)actor).getDrawable();
		}
		if (drawable instanceof TextureRegionDrawable) {
			TextureRegion region = ((TextureRegionDrawable)drawable).getRegion();
			return spriteNamer.apply(region);
		}
		if (actor instanceof Group) {
			// A button holding an image, e.g. an icon beside its text.
			for (Actor child : ((Group)actor).getChildren()) {
				if (child.isVisible() && (child instanceof Image || child instanceof Group)) {
					name = spriteOf(child);
					if (name != null) return name;
				}
			}
		}
		return null;
	}

	private String heldSprite (Actor actor) {
		for (Class<?> type = actor.getClass(); type != null && type != Actor.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (field.getType().isPrimitive() || field.getType().getName().startsWith("com.badlogic.")
					|| field.getType().getName().startsWith("java.")) continue;
				try {
					field.setAccessible(true);
					Object value = field.get(actor);
					String name = value == null ? null : spriteNamer.apply(value);
					if (name != null) return name;
				} catch (ReflectiveOperationException | RuntimeException e) {
					// not a readable field: look further
				}
			}
		}
		return null;
	}

	private static Control control (Stage stage, String kind, String text, String sprite, boolean checked, boolean disabled,
		Actor actor) {
		Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		stage.stageToScreenCoordinates(centre);
		int x = Math.round(centre.x);
		int y = Math.round(centre.y);
		return new Control(kind, text, sprite, checked, disabled, x, y, actor, null, hidden(stage, actor, x, y));
	}

	/**
	 * Where a finger can't touch the actor at the Android pixel x,y (y down): "off screen" when the
	 * pixel lies outside the screen; "covered" when a touch there goes (Stage.hit, touchable only)
	 * to an actor drawn over this one that is neither this one, nor inside it, nor holding it (e.g.
	 * the menu bar over a list); "off screen" when it lies outside the view of a ScrollPane holding
	 * the actor (scrolled out of its list); else null. A touch that goes to no actor, or to one
	 * drawn beneath (under a label that takes no touch), covers nothing.
	 */
	static String hidden (Stage stage, Actor actor, int x, int y) {
		if (x < 0 || y < 0 || x >= Gdx.graphics.getWidth() || y >= Gdx.graphics.getHeight()) return "off screen";
		Vector2 at = stage.screenToStageCoordinates(new Vector2(x, y));
		Actor hit = stage.hit(at.x, at.y, true);
		if (hit != null && !hit.isDescendantOf(actor) && !hit.isAscendantOf(actor) && drawnOver(hit, actor)) return "covered";
		for (Actor parent = actor.getParent(); parent != null; parent = parent.getParent()) {
			if (!(parent instanceof ScrollPane)) continue;
			Vector2 local = parent.stageToLocalCoordinates(new Vector2(at));
			if (local.x < 0 || local.y < 0 || local.x >= parent.getWidth() || local.y >= parent.getHeight()) return "off screen";
		}
		return null;
	}

	/** Whether the actor is drawn after the other one (neither holding the other): over it, where they meet. */
	private static boolean drawnOver (Actor actor, Actor other) {
		for (Actor branch = actor; branch.getParent() != null; branch = branch.getParent()) {
			Group parent = branch.getParent();
			if (!other.isDescendantOf(parent)) continue;
			Actor otherBranch = other;
			while (otherBranch.getParent() != parent) {
				otherBranch = otherBranch.getParent();
			}
			return parent.getChildren().indexOf(branch, true) > parent.getChildren().indexOf(otherBranch, true);
		}
		return false;
	}

	/** The first actor of that type in the tree under the actor (depth first), or null. */
	static <T extends Actor> T find (Actor actor, Class<T> type) {
		if (type.isInstance(actor)) return type.cast(actor);
		if (!(actor instanceof Group)) return null;
		for (Actor child : ((Group)actor).getChildren()) {
			T found = find(child, type);
			if (found != null) return found;
		}
		return null;
	}
}
