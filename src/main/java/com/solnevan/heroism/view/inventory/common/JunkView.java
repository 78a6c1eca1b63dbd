/*
 * Shows a single bordered panel with one wrapped, localized line giving the junk item count,
 * padded by a scaled ten units.
 */
package com.solnevan.heroism.view.inventory.common;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

class JunkView extends Table {
    JunkView(State state, ViewContext viewContext, int junkCount) {
        super(viewContext.SKIN);

        this.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        Label text = new Label(state.lang.format("item_view_junk_count", junkCount), viewContext.SKIN);
        text.setWrap(true);

        this.row().pad(viewContext.getScaledSize(10));
        this.add(text).expandX().fillX();
    }
}
