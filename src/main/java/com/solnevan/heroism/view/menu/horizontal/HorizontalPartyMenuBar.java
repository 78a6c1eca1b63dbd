/*
 * Builds the side column of party buttons. From top to bottom it holds remainder slots, the
 * permanent party members in reverse list order, and then the menu button at the very bottom. The
 * buttons go into an inner table, which a stretching spacer pushes down to the bottom of the bar.
 */
package com.solnevan.heroism.view.menu.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuButtonAvailability;
import com.solnevan.heroism.view.menu.common.PartyMenuBar;

import java.util.List;

public class HorizontalPartyMenuBar extends PartyMenuBar {

    public HorizontalPartyMenuBar(State state, ViewContext viewContext, GameView gameView, MenuButtonAvailability menuButtonAvailability) {
        super(viewContext);

        int padTop = viewContext.getScaledSize(5);

        Table table = new Table(viewContext.SKIN);

        row();
        // The expanding empty cell above the inner table is what keeps the buttons at the bottom.
        add().fillY().expandY();

        List<GameCharacter> partyCharacters = state.party.getPermanentPartyMembers();
        int playersInParty = partyCharacters.size();
        // Remainder slots go into the table before any member row, so they appear above the
        // members.
        populateRemainderSlots(state, viewContext, table, playersInParty);

        // Iterating backwards puts the first party member lowest, directly above the menu button.
        // For example, with three members the rows are added as index 2, 1, 0.
        for(int i = playersInParty - 1; i >= 0; i--) {
            table.row();
            table.add(createPartyMemberButton(state, viewContext, partyCharacters.get(i), menuButtonAvailability)).padTop(padTop);
        }

        // Added last, so the menu button is always the bottom row.
        table.row();
        table.add(createMenuButton(state, viewContext, gameView)).padTop(padTop);

        add(table).bottom();
    }

    /**
     * Override that appends one locked-slot row to the given table, using the same scaled top
     * padding as the member buttons.
     */
    @Override
    protected void addLockedPartyMemberButton(State state, ViewContext viewContext, Table table) {
        int padTop = viewContext.getScaledSize(5);
        table.row();
        table.add(createLockedPartyMemberButton(state, viewContext)).padTop(padTop);
    }
}
