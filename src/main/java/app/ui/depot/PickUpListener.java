/*
 * Switches the depot view to its pick-up page. DepotView.draw then builds that page, listing the
 * depot companions and checking party room.
 */
package app.ui.depot;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class PickUpListener extends ChangeListener {
    public final DepotView depotView;

    public PickUpListener(DepotView depotView) {this.depotView = depotView;}

    @Override
    public void changed(ChangeEvent event, Actor actor) {depotView.viewCode = DepotView.VIEW_PICK_UP;}
}
