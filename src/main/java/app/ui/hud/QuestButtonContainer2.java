/*
 * Shows a button for the item currently selected on game.mapPanel. Pressing it opens the inventory
 * overlay focused on that item's type, with a suitable hero chosen. draw compares the selected
 * item by reference with the one it last built for and rebuilds only on a change. After switching
 * screens, the listener clears mapPanel's selected item and owner.
 */
package app.ui.hud;

import c.d.a.l0.character.Creature;
import c.d.a.l0.character.classes.CharacterClass;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.ui.SpriteImageButton;
import app.ui.inventory.InventoryScreen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import game.core.GameContext;

import java.util.List;

public class QuestButtonContainer2 extends Table implements Activatable {
    public final GameContext game;
    public final ScreenManager callbacks;
    public final ScreenScale uiContext;
    public final boolean vertical;
    /**
     * Item the current button was built for; null when no button is shown.
     */
    public ItemInstance quest;

    public QuestButtonContainer2(GameContext game, ScreenScale uiContext,
                                 ScreenManager callbacks,
                                 boolean vertical) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;
        this.callbacks = callbacks;
        this.vertical = vertical;
    }

    @Override
    public boolean isActive() {
        ItemInstance selectedItem = game.mapPanel.getSelectedItem();
        boolean active = selectedItem != null;
        return active;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        ItemInstance selectedItem = game.mapPanel.getSelectedItem();
        // Reference comparison: selecting a different item, or clearing the selection, removes the
        // old button, while the same item keeps its button across frames.
        if (selectedItem != quest) {
            clearChildren();
            quest = selectedItem;
            if (quest != null) {
                // The owner is captured once, when the button is built, and the listener uses it
                // later.
                Creature hero = game.mapPanel.selectedOwner;
                Cell<Button> cell = add(createQuestButton(quest, hero));
                if (vertical) {
                    cell.padLeft(uiContext.scaled(5));
                } else {
                    cell.padTop(uiContext.scaled(5));
                }
            }
        }
        super.draw(batch, parentAlpha);
    }

    /**
     * Uses item.sprite as the icon. item and hero are final, so the listener sees the values
     * passed at creation.
     */
    public final Button createQuestButton(final ItemInstance item, final Creature hero) {
        final SpriteImageButton button = uiContext.disposables.toggleButton(
                game, item.sprite, false, false);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                InventoryScreen inventoryMenu = callbacks.overlay;
                if (item != null) {
                    // The item's type is stored on the inventory screen before a hero is chosen.
                    ItemType2 itemType = inventoryMenu.selectedType = item.type;
                    // Example: with three heroes where only the second and third list the item's
                    // type in usableItemTypes, the second is chosen. If none lists it,
                    // game.activeMenu is used.
                    if (hero == null) {
                        // Pick the first hero whose class can use the item, else the leader.
                        GameContext inventoryGame = inventoryMenu.game;
                        List<Creature> creatures = inventoryGame.levelBuilder.creatures;
                        int size = creatures.size();
                        boolean found = false;
                        for (int index = 0; index < size; index++) {
                            Creature candidate = creatures.get(index);
                            CharacterClass characterClass = candidate.getCharacterClass();
                            boolean canUse = false;
                            // A class with no usableItemTypes list counts as unable to use the
                            // item.
                            if (characterClass.usableItemTypes != null) {
                                for (ItemType2 usableType : characterClass.usableItemTypes) {
                                    if (itemType == usableType) {
                                        canUse = true;
                                        break;
                                    }
                                }
                            }
                            if (canUse) {
                                inventoryGame.levelBuilder.selectedHero = candidate;
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            inventoryGame.levelBuilder.selectedHero = inventoryGame.activeMenu;
                        }
                    } else {
                        inventoryMenu.game.levelBuilder.selectedHero = hero;
                    }
                }
                // The hero is set on the inventory screen's game before the switch, so the overlay
                // opens with that hero already chosen.
                callbacks.switchTo(inventoryMenu);
                game.mapPanel.selectedItem = null;
                game.mapPanel.selectedOwner = null;
            }
        });
        return button;
    }

}
