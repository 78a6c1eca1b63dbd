package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Moves a PagedTable forward one range of page buttons when the next arrow changes. It selects the
 * first page of the new range and rebuilds the button column for it.
 */
public class NextPageListener extends ChangeListener {
    public final PagedTable owner;

    public NextPageListener(PagedTable owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // Clears the arrow's checked state so it does not stay pressed.
        this.owner.nextButton.setChecked(false);
        this.owner.pageIndex++;
        // Clamps at the last range, so a change while on the last range rebuilds that same range.
        if (this.owner.pageIndex >= this.owner.pageRanges.size()) {
            this.owner.pageIndex = this.owner.pageRanges.size() - 1;
        }
        CellLayout pageRange = this.owner.pageRanges.get(this.owner.pageIndex);
        // padX is the index of the range's first page, so that page becomes checked and visible.
        this.owner.showPage(pageRange.padX);
        this.owner.pageTable.clearChildren();
        this.owner.fillPage(this.owner.pageTable, pageRange);
    }
}
