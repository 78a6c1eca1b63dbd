/*
 * Moves one companion from the party into the depot when its drop-off button fires. If the
 * companion is in the party's companions list, it is removed from four party lists and the party
 * is told of the removal; an active companion also triggers a cave refresh. The companion is then
 * added to the depot. A null companion, or one not in the party, is only logged. The drop-off page
 * is rebuilt in every case.
 */
package app.ui.depot;

import app.dungeon.gen.CaveGenerator;
import c.d.a.l0.character.Creature;
import app.logic.party.Party;
import app.save2.SaveUtils;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class PartyToDepotListener extends ChangeListener {

    public final DepotView depotView;
    public final Creature companion;

    public PartyToDepotListener(DepotView depotView, Creature companion) {
        this.depotView = depotView;
        this.companion = companion;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        Game game = depotView.game;
        Party party = game.levelBuilder;
        Creature companion = this.companion;
        if (companion == null) {
            SaveUtils.logError("Party.moveFromPartyToDepot() null companion");
        } else if (party.companions.contains(companion)) {
            if (!party.companions.remove(companion)) {
                SaveUtils.logError("Party.moveFromPartyToDepot() Failed to remove from companions list.");
            }
            if (!party.nonPlayerPartyMembers.remove(companion)) {
                SaveUtils.logError("Party.moveFromPartyToDepot() Failed to remove from nonPlayerPartyMembers list.");
            }
            if (!party.allPartyMembers.remove(companion)) {
                SaveUtils.logError("Party.moveFromPartyToDepot() Failed to remove from allPartyMembers list.");
            }
            if (!party.permanentPartyMembers.remove(companion)) {
                SaveUtils.logError("Party.moveFromPartyToDepot() Failed to remove from permanentPartyMembers list.");
            }
            // The cave refresh happens only when isActive() is true, and before onCompanionRemoved
            // and addToDepot.
            if (companion.isActive()) {
                CaveGenerator.refresh(game);
            }
            party.onCompanionRemoved(game, companion);
            party.addToDepot(companion);
        } else {
            SaveUtils.logError("Party.moveFromPartyToDepot() companion not in party");
        }
        // Force a rebuild of the current page.
        depotView.lastViewCode = -1;
        depotView.viewCode = DepotView.VIEW_DROP_OFF;
    }
}
