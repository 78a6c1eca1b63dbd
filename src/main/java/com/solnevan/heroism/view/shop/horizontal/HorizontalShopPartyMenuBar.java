/*
 * Builds the party column for the horizontal shop: member buttons and a home button that switches
 * the shop back to its home view. A blank expanding row at the top pushes the column down.
 * Whatever populateRemainderSlots adds goes in above the members, the members follow in reverse
 * list order, and the home button comes last, so it sits at the bottom.
 */
package com.solnevan.heroism.view.shop.horizontal;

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

public class HorizontalShopPartyMenuBar extends PartyMenuBar {

    HorizontalShopPartyMenuBar(State state, ViewContext viewContext,
                               MenuButtonAvailability menuButtonAvailability, ShopScreen shopScreen) {
        super(viewContext);

        int buttonPad = viewContext.getScaledSize(5);

        Table membersTable = new Table(viewContext.SKIN);

        // blank row to fill the y space and keep the shop menu at the bottom.
        row();
        // This cell takes the free height, so membersTable, added next, sits at the bottom of the
        // bar.
        add().fillY().expandY();

        List<GameCharacter> members = state.party.getPermanentPartyMembers();
        int membersCount = members.size();

        populateRemainderSlots(state, viewContext, membersTable, membersCount);

        // Members are added from last to first. With three members the order from the top is 2, 1,
        // 0, so the first member sits just above the home button.
        for (int i = membersCount - 1; i >= 0; i--) {
            membersTable.row();
            membersTable.add(createPartyMemberButton(state, viewContext, members.get(i),
                    menuButtonAvailability)).padTop(buttonPad);
        }

        membersTable.row();
        membersTable.add(createShopHomeButton(state, viewContext, shopScreen)).padTop(buttonPad);

        add(membersTable).bottom();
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
     * Each locked slot starts its own row with the same top padding as a member button, so the
     * column keeps even spacing.
     */
    @Override
    protected void addLockedPartyMemberButton(State state, ViewContext viewContext, Table membersTable) {
        int buttonPad = viewContext.getScaledSize(5);
        membersTable.row();
        membersTable.add(createLockedPartyMemberButton(state, viewContext)).padTop(buttonPad);
    }
}
