package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Moves a PagedTable back one range when the previous arrow changes. It selects the last page of
 * that range and rebuilds the button column.
 */
public class PreviousPageListener extends ChangeListener {
    public final PagedTable owner;

    public PreviousPageListener(PagedTable owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        this.owner.prevButton.setChecked(false);
        this.owner.pageIndex--;
        // Clamps at range 0.
        if (this.owner.pageIndex < 0) {
            this.owner.pageIndex = 0;
        }
        CellLayout pageRange = this.owner.pageRanges.get(this.owner.pageIndex);
        // padX + padY - 1 is the range's last page, so a range starting at 3 with 2 buttons
        // selects page 4.
        this.owner.showPage(pageRange.padX + pageRange.padY - 1);
        this.owner.pageTable.clearChildren();
        this.owner.fillPage(this.owner.pageTable, pageRange);
    }
}
