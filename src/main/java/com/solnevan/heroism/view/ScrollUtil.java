/*
 * Wraps actors in vertically scrolling panes, optionally inside a padded table.
 */
package com.solnevan.heroism.view;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ScrollUtil {

    public static Actor wrap(Actor actor) {
        ScrollPane scrollPane = new ScrollPane(actor);
        // Only vertical scrolling stays enabled, so wide content is not scrolled sideways.
        scrollPane.setScrollingDisabled(true, false);
        return scrollPane;
    }

    public static Table createScrollingPanel(ViewContext viewContext, Actor actor) {
        Table table = new Table(viewContext.SKIN);
        // The 5-unit padding goes through getScaledSize, so it is never below 1 pixel.
        table.pad(viewContext.getScaledSize(5));
        table.add(wrap(actor)).expand().fill();
        return table;
    }

}
