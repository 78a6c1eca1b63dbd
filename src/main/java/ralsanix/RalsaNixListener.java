/*
 * Handles a press of a companion's select button. It creates the chosen companion at a walkable
 * spot near the active menu's start tile. If a slot remains, it adds the companion to the party;
 * otherwise it discards the companion and queues a three-part dialog. Only after a successful add
 * does it announce the companion, unless the item system is enabled, and switch back to the
 * previous screen.
 */
package ralsanix;

import game.core.Game;
import app.action.CharacterCreationLogic;
import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import app.reward.definitions.CompanionRecord;
import app.geom.Point;
import app.game.core.model.hud.text.FloatingTextLabel;
import app.quest.NecromancerQuestProvider;
import dialog.response.DialogResponse;
import dialog.response.ResponseList;
import dialog.response.ResponseType;
import app.palette.OverlayColors;
import app.pathing.SpawnUtil;
import app.game.ScreenManager;
import app.save2.SaveUtils;
import c.b.a.t.p;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class RalsaNixListener extends ChangeListener {
    public final Game game;
    public final NecromancerQuestProvider party;
    public final CompanionRecord companionType;
    public final ScreenManager owner;

    public RalsaNixListener(
        CompanionListTable table, Game game,
        NecromancerQuestProvider party, CompanionRecord companionType, ScreenManager owner)
    {
        this.game = game;
        this.party = party;
        this.companionType = companionType;
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor)
    {
        this.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
        CompanionRecord specialCompanion = this.companionType;
        // Find a walkable spot near the start tile for the new companion
        p nearPosition = new p();
        Game g = this.game;
        // Searches with a radius of 3 around the start tile and writes the result into
        // nearPosition, whose b and c fields are truncated to ints for the point.
        SpawnUtil.findWalkableSpot(g.entityGroupC, g.activeMenu.state.startTile, nearPosition, 3);
        Point newCompanionPoint = new Point((int) nearPosition.b, (int) nearPosition.c);
        // The companion is created before the slot check, so when the party is full one is still
        // built and then discarded.
        Creature companion = CharacterCreationLogic.createCompanionCharacter(this.game, specialCompanion, 1, newCompanionPoint, true, true);
        boolean companionAddedToParty = false;
        boolean showLabel = true;
        // mainQuestDone is cleared on every press, whether or not the companion joins.
        this.party.mainQuestDone = false;
        // Holds the remaining slot count from getRemainingSlots, and any value above zero admits
        // the companion.
        int currentPartySize = SaveUtils.getRemainingSlots(this.party.context);
        boolean hasSlotForCompanion = currentPartySize > 0;
        if (hasSlotForCompanion)
        {
            this.game.levelBuilder.addCompanion(this.game, companion, false);
            companionAddedToParty = true;
            // All announcements are skipped while the item system is enabled, but the companion
            // has still been added.
            if (!this.game.itemSystem.enabled)
            {
                PositionComponent position = companion.pathState;
                this.game.hudPanel.add(FloatingTextLabel.create(this.game, companion, position.offset), showLabel);
                String notificationText = this.game.scheduler.translations.lookup("notification_new_companion");
                this.game.pathfinder.addColoredText(notificationText == null ? "" : notificationText, OverlayColors.notificationColor);
                // The info text appears at the same nearPosition spot found above, and only when
                // the display setting allows it.
                if (this.game.settings.display.showInfoText)
                {
                    String infoText = this.game.scheduler.translations.lookup("info_text_companion");
                    this.game.fogOfWar.addFloatingText(nearPosition, infoText != null ? infoText : "", OverlayColors.textColor);
                }
            }
        }
        else
        {
            // Party is full: drop the companion and queue the explanatory dialog
            this.game.levelBuilder.discard(companion);
            this.party.dialogQueue.reset();
            ResponseList dialogQueue = this.party.dialogQueue;
            dialogQueue.responses.add(new DialogResponse(false, ResponseType.GENERAL,
                    "quest_provider_view_necromancer_companion_created_with_full_party1",
                    "quest_provider_view_necromancer_companion_created_with_full_party2",
                    "quest_provider_view_necromancer_companion_created_with_full_party3"));
            // count is incremented by hand alongside responses.add, so the two must stay in step.
            dialogQueue.count++;
        }
        SaveUtils.logInfo("SelectCompanionPanel. companionAddedToParty=" + companionAddedToParty);
        if (companionAddedToParty)
        {
            // Only a successful add leaves the screen; after a full-party discard the current
            // screen stays active.
            this.owner.switchTo(owner.previousScreen);
        }
    }
}
