/*
 * Shows a skill-point button for five seconds' worth of turns when a permanent party member can
 * spend a skill point, and opens the skills screen when it is clicked. Each draw first calls
 * updateContents, which compares the player's level and skill availability with the values cached
 * from the last frame. A change in either restarts the display window at the current turn. The
 * table's children are rebuilt only when visibility flips, so the button is not recreated every
 * frame.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

import java.util.List;

public class SkillAvailableButtonContainer extends Table {

    /**
     * Window length in turns. The product is cast to long, so a fraction is dropped; at 20 turns
     * per second it would be 100 turns.
     */
    private static final long NOTIFICATION_VISIBLE_TURNS = (long)(TurnSettings.TURNS_PER_SECOND * 5.0f);

    private State state;
    private ViewContext viewContext;
    private GameView gameView;
    private boolean vertical;

    /**
     * Cached from the last frame. A change restarts the window; it starts at 0, so the first frame
     * with a higher-level player resets displayTurn.
     */
    private int characterLevel;
    private boolean skillAvailable;
    /**
     * Turn at which the current display window began.
     */
    private long displayTurn;
    private boolean notificationVisible;

    public SkillAvailableButtonContainer(State state, ViewContext viewContext, GameView gameView, boolean vertical) {
        super(viewContext.SKIN);
        this.state = state;
        this.viewContext = viewContext;
        this.gameView = gameView;
        this.vertical = vertical;

        this.displayTurn = state.turnNumber;
        this.notificationVisible = false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Layout must be settled before super.draw, so that a newly added or removed button shows
        // on this same frame.
        updateContents();
        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        // Without a player character nothing changes and the current children stay as they are.
        if (state.playerCharacter == null) {
            return;
        }

        boolean isSkillAvailable = isSkillAvailable();
        if (state.playerCharacter.getCharacterLevel() != characterLevel) {
            this.characterLevel = state.playerCharacter.getCharacterLevel();
            this.displayTurn = state.turnNumber;
        }

        if (skillAvailable != isSkillAvailable) {
            this.skillAvailable = isSkillAvailable;
            this.displayTurn = state.turnNumber;
        }

        // The button shows only while a skill is available and the window is open. For example, if
        // skills became available at turn 1000 and the window is 100 turns, it shows for turns
        // 1000 to 1099 and hides at turn 1100.
        boolean notificationVisible = isSkillAvailable && (state.turnNumber - displayTurn < NOTIFICATION_VISIBLE_TURNS);
        if (this.notificationVisible != notificationVisible) {
            this.notificationVisible = notificationVisible;
            clearChildren();
            if (notificationVisible) {
                if (vertical) {
                    // A vertical layout pads on the left and a horizontal one on the top, each by
                    // a scaled 5 units.
                    add(createSkillButton()).padLeft(viewContext.getScaledSize(5));
                } else {
                    add(createSkillButton()).padTop(viewContext.getScaledSize(5));
                }
            }
        }
    }

    /**
     * Only permanent party members count. The search stops at the first one with an available
     * skill, and an empty party gives false.
     */
    private boolean isSkillAvailable() {
        List<GameCharacter> permanentCharacters = state.party.getPermanentPartyMembers();
        int numPermanentCharacters = permanentCharacters.size();
        for (int i = 0; i < numPermanentCharacters; i++) {
            GameCharacter gameCharacter = permanentCharacters.get(i);
            if (gameCharacter.getSkillTree().isSkillAvailable()) {
                return true;
            }
        }

        return false;
    }

    private Button createSkillButton() {
        Sprite skillPointSprite = SpriteUtil.getSkillPointSprite(state);
        Button skillButton = viewContext.viewHelper.createMenuButton(state, skillPointSprite, false, true);
        skillButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                // Clicking switches the whole view to the skills screen.
                gameView.setCurrentScreen(gameView.getSkillsScreen());
            }
        });
        return skillButton;
    }
}
