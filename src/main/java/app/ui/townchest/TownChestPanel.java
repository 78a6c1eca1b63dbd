/*
 * Base table for chest panels: holds the game, scale, screen manager and chest screen, draws a
 * circle background, and builds the door and mode buttons. The mode buttons store themselves in
 * fields and both call selectMode, which checks one button, unchecks the other and passes the mode
 * to TownChestState.setRetrieveMode. Retrieve starts checked, matching the state's default
 * retrieveMode of true.
 */
package app.ui.townchest;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.SpriteUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public abstract class TownChestPanel extends Table {
    public final Game gameState;
    public final ScreenScale uiContext;
    public final ScreenManager closeHandler;
    public final TownChestState chestScreen;
    public Button storeButton;
    public Button retrieveButton;
    
    public TownChestPanel(Game gameState, ScreenScale uiContext, ScreenManager closeHandler, TownChestState screen) {
        super(uiContext.skin);
        this.gameState = gameState;
        this.uiContext = uiContext;
        this.closeHandler = closeHandler;
        this.chestScreen = screen;
        
        setBackground(uiContext.disposables.getCircleDrawable());
    }
    
    /**
     * Door button that leaves this view.
     */
    public Button createCloseButton() {
        Button button = uiContext.disposables.toggleButton(gameState, SpriteUtil.getDoorSprite(gameState), false, false);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Leaving goes to whatever the manager's defaultScreen holds at the time of the
                // click.
                closeHandler.switchTo(closeHandler.defaultScreen);
            }
        });
        return button;
    }
    
    /**
     * Button to switch to retrieve mode.
     */
    public Button createRetrieveButton() {
        String retrieveText = gameState.scheduler.strings.get("town_chest_view_retrieve_items");
        // A missing string falls back to an empty label instead of passing null to the button.
        retrieveButton = uiContext.disposables.styledTextButton(gameState, retrieveText == null ? "" : retrieveText);
        retrieveButton.setChecked(true);
        retrieveButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                selectMode(true);
            }
        });
        return retrieveButton;
    }

    /**
     * Button to switch to store mode.
     */
    public Button createStoreButton() {
        String storeText = gameState.scheduler.strings.get("town_chest_view_store_items");
        storeButton = uiContext.disposables.styledTextButton(gameState, storeText == null ? "" : storeText);
        // Store starts unchecked so exactly one mode button is checked before any selection.
        storeButton.setChecked(false);
        storeButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                selectMode(false);
            }
        });
        return storeButton;
    }
    
    /**
     * set mode depending on selection
     */
    public void selectMode(boolean retrieveMode) {
        // Both button fields must have been set by createRetrieveButton and createStoreButton
        // first, since both are dereferenced here.
        storeButton.setChecked(!retrieveMode);
        retrieveButton.setChecked(retrieveMode);
        // Either branch passes the same value as retrieveMode; true means retrieve, false means
        // store.
        if (retrieveMode) {
            chestScreen.setRetrieveMode(true);
        } else {
            chestScreen.setRetrieveMode(false);
        }
    }
}
