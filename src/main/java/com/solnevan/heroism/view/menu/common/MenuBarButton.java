/*
 * Wraps one sprite button in a single-cell table and keeps its style in step with an availability
 * predicate. The style is chosen at construction and re-checked on every draw, and it is replaced
 * only when the answer changes. A selected button is never re-checked, so its style stays as
 * built. A null predicate counts as never available.
 */
package com.solnevan.heroism.view.menu.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteButton;

public class MenuBarButton extends Table {

    private State state;
    private ViewContext viewContext;
    private MenuButtonAvailability menuButtonAvailability;
    private final Sprite sprite;
    private boolean selected;
    private boolean available;
    private SpriteButton button;

    MenuBarButton(State state, ViewContext viewContext, Sprite sprite, boolean selected,
                  MenuButtonAvailability availability, ChangeListener changeListener) {
        super(viewContext.SKIN);
        this.state = state;
        this.viewContext = viewContext;
        this.menuButtonAvailability = availability;
        this.sprite = sprite;
        this.selected = selected;
        // The predicate always gets a null character, so implementations must rely on State alone.
        boolean isAvailable = availability != null && availability.isAvailable(state, null);
        this.available = isAvailable;
        this.button = viewContext.viewHelper.createMenuButton(state, sprite, selected, isAvailable);
        this.button.addListener(changeListener);

        add(this.button);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Refreshing before drawing means a change in availability shows in the same frame it is
        // detected.
        updateContents();
        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        if (!selected) {
            boolean isAvailable =
                    this.menuButtonAvailability != null && this.menuButtonAvailability.isAvailable(state, null);
            // Comparing with the cached flag means setStyle runs only on a change, not on every
            // frame.
            if (isAvailable != this.available) {
                this.available = isAvailable;
                this.button.setStyle(viewContext.viewHelper.getImageButtonStyle(sprite, selected, isAvailable));
            }
        }
    }
}
