/*
 * Removes one companion from the party's depot list when its delete button on the delete page
 * fires. A null companion, a null description, or a companion missing from the list is only
 * logged. In every case the delete page is rebuilt afterwards.
 */
package app.ui.depot;

import c.d.a.l0.character.Creature;
import app.logic.party.Party;
import app.save2.SaveUtils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class DeleteCompanionListener extends ChangeListener {

    public final DepotView depotView;
    public final Creature companion;

    public DeleteCompanionListener(DepotView depotView, Creature companion) {
        this.depotView = depotView;
        this.companion = companion;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        Party party = depotView.game.levelBuilder;
        Creature companion = this.companion;
        if (companion == null) {
            SaveUtils.logError("Party.deleteFromDepot() null companion");
        } else if (companion.getDescription() == null) {
            SaveUtils.logError("Party.deleteFromDepot() null companion description");
        } else if (!party.companionsInDepot.remove(companion)) {
            SaveUtils.logError("Party.deleteFromDepot() Failed to remove from companionsInDepot list.");
        }
        // Force a rebuild of the current page.
        depotView.lastViewCode = -1;
        depotView.viewCode = DepotView.VIEW_DELETE;
    }
}
