/*
 * Pairs a tab's button with the actor shown as its panel, both given to the constructor.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * A tab button and the panel it shows.
 */
public class TabPair {
    private Button button;
    /**
     * Public, so callers may also read or replace the panel directly.
     */
    public Actor view;

    public TabPair(Button button, Actor view) {
        this.button = button;
        this.view = view;
    }

    public Button getButton() {
        return button;
    }

    public Actor getView() {
        return view;
    }
}
