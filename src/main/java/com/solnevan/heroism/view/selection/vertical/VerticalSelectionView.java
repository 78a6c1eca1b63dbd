/*
 * Vertical variant of the selection view; it adds no behavior and hands state and view context to
 * SelectionView.
 */
package com.solnevan.heroism.view.selection.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.selection.common.SelectionView;

class VerticalSelectionView extends SelectionView {
    VerticalSelectionView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }
}
