/*
 * Moves one companion from the party's depot list into the party when its pick-up button fires. A
 * null companion, a null description, or a companion not in the depot is only logged. The pick-up
 * page is then rebuilt.
 */
package app.ui.depot;

import c.d.a.l0.character.Creature;
import app.logic.party.Party;
import app.save2.SaveUtils;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class DepotToPartyListener extends ChangeListener {

    public final DepotView depotView;
    public final Creature companion;

    public DepotToPartyListener(DepotView depotView, Creature companion) {
        this.depotView = depotView;
        this.companion = companion;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // The party's companions live in game.levelBuilder. Every depot listener reads and changes
        // that same Party.
        Game game = depotView.game;
        Party party = game.levelBuilder;
        Creature companion = this.companion;
        if (companion == null) {
            SaveUtils.logError("Party.moveFromDepotToParty() null companion");
        } else if (companion.getDescription() == null) {
            SaveUtils.logError("Party.moveFromDepotToParty() null companion description");
        } else if (party.companionsInDepot.remove(companion)) {
            party.addCompanion(game, companion, false);
        } else {
            SaveUtils.logError("Party.moveFromDepotToParty() Failed to remove from companionsInDepot list.");
        }
        // Force a rebuild of the current page.
        depotView.lastViewCode = -1;
        depotView.viewCode = DepotView.VIEW_PICK_UP;
    }
}
