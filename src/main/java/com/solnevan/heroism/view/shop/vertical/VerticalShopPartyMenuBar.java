/*
 * Builds the party strip for the vertical shop: the home button first, then permanent members in
 * list order with scaled left padding, then whatever populateRemainderSlots appends. The strip is
 * left-aligned, and an expanding empty cell fills the rest of the width.
 */
package com.solnevan.heroism.view.shop.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuButtonAvailability;
import com.solnevan.heroism.view.menu.common.PartyMenuBar;
import com.solnevan.heroism.view.shop.common.ShopScreen;

import java.util.List;

public class VerticalShopPartyMenuBar extends PartyMenuBar {

    VerticalShopPartyMenuBar(State state, ViewContext viewContext,
                             MenuButtonAvailability menuButtonAvailability, ShopScreen shopScreen) {
        super(viewContext);

        int padSize = viewContext.getScaledSize(5);

        row();
        Table membersTable = new Table(viewContext.SKIN);

        // The buttons share a single row of membersTable, so they read left to right: home, member
        // 0, member 1 and so on.
        membersTable.add(createShopHomeButton(state, viewContext, shopScreen));

        List<GameCharacter> members = state.party.getPermanentPartyMembers();
        int membersCount = members.size();

        for (int index = 0; index < membersCount; index++) {
            membersTable.add(createPartyMemberButton(state, viewContext, members.get(index),
                    menuButtonAvailability)).padLeft(padSize);
        }

        populateRemainderSlots(state, viewContext, membersTable, membersCount);

        add(membersTable).left();
        add().fillX().expandX();
    }

    /**
     * Returns a left-arrow menu button; when it changes, the shop screen enters home view mode.
     */
    private Actor createShopHomeButton(State state, ViewContext viewContext, final ShopScreen shopScreen) {
        Sprite homeIcon = state.sprites.getSprite("MISC_TRANSPARENT_LEFT_ARROW");
        Button homeButton = viewContext.viewHelper.createMenuButton(state, homeIcon, false, false);
        homeButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                shopScreen.enterHomeViewMode();
            }
        });
        return homeButton;
    }

    /**
     * Locked slots join the same row as the members, with the same left padding. The horizontal
     * column instead starts a new row for each one.
     */
    @Override
    protected void addLockedPartyMemberButton(State state, ViewContext viewContext, Table membersTable) {
        int padSize = viewContext.getScaledSize(5);
        membersTable.add(createLockedPartyMemberButton(state, viewContext)).padLeft(padSize);
    }
}
