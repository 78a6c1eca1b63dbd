/*
 * Horizontal variant of the selection view; it adds no behavior and passes state and view context
 * straight to SelectionView.
 */
package com.solnevan.heroism.view.selection.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.selection.common.SelectionView;

class HorizontalSelectionView extends SelectionView {
    HorizontalSelectionView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }
}
