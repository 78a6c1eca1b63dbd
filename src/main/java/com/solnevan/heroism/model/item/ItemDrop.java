/*
 * Represents an Item lying in the world as an interactive entity. The static factories check the
 * item and grid tile, place the drop, and give it a light source if the item is not COMMON. They
 * may also show rarity text, play a drop sound and push the drop with a random force. Each frame,
 * an active force vector takes priority over the character-attraction step. Picking the drop up
 * moves its item into the party inventory and records first-time finds.
 */
package com.solnevan.heroism.model.item;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.lighting.StaticLightSourceCreator;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.entity.EntityType;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;

public class ItemDrop extends Entity {

    private Item item;

    /**
     * Set once the drop is chosen for interaction. updateForFrame runs the attraction step only
     * while this is set, and reset clears it.
     */
    private boolean selectedForInteraction;

    private ItemDrop(Item item) {
        this.item = item;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.ITEM_DROP;
    }

    public Item getItem() {
        return item;
    }

    @Override
    public void selectForInteraction() {
        // The force vector is cleared so that the next updateForFrame skips the force branch and
        // moves on to the attraction branch.
        selectedForInteraction = true;
        clearForceVector();
    }

    @Override
    public void onInteraction(State state) {
        // The region is cleared before the item is handed to the player character's pickup.
        setRegion(null);
        onPickUpByCharacter(state, state.playerCharacter);
    }

    @Override
    public void updateForFrame(State state, float deltaTimeSec, float totalElapsedTime) {
        // An active force vector is processed first; the attraction step waits until it has
        // finished.
        if (isForceVectorActive()) {
            processForceForFrameTurn(state, deltaTimeSec);
        } else if (selectedForInteraction) {
            processCharacterAttractionForFrame(state, deltaTimeSec, totalElapsedTime);
        }
    }

    /**
     * Unlike updateForFrame, this variant runs the attraction step without needing
     * selectedForInteraction, but it still yields to an active force vector.
     */
    public void updateItemDropForFrame(State state, float deltaTimeSec, float totalElapsedTime) {
        if (isForceVectorActive()) {
            return;
        }
        processCharacterAttractionForFrame(state, deltaTimeSec, totalElapsedTime);
    }

    @Override
    public void onPickUpByCharacter(State state, GameCharacter gameCharacter) {
        state.partyInventory.addItem(item);
        // The pickedUp flag makes the new-item marking and the items-found statistic happen only
        // the first time an item is collected. An item dropped again and picked up later is still
        // added to the inventory.
        if (!item.isPickedUp()) {
            item.setPickedUp(true);
            item.setNewItem(true);
            state.statInc.incrementItemsFound(item.getRarity());
        }

        if (getLightSource() != null) {
            // if item drop provides a light source,
            // and the item was picked up, then need to
            // invalidate the lighting cache
            state.lightingCalculator.onEnvironmentalLightSourceChange();
        }
    }

    @Override
    public Sprite getSprite() {
        return item.getSprite();
    }


    public static void createItemDropAtPosition(State state, Item item, Vector2 origin) {
        // The caller's vector is passed on as is, whereas the other two factories pass a copy made
        // with new Vector2(origin).
        createItemDropInternal(state, item, origin, true, true);
    }

    public static void createNearbyItemDrop(State state, Item item, Vector2 origin) {
        createItemDropInternal(state, item, new Vector2(origin), true, true);
    }

    public static void createItemDropAtPositionFromSave(State state, Item item, Vector2 origin) {
        // Restoring from a save plays no sound and creates no random force vector.
        createItemDropInternal(state, item, new Vector2(origin), false, false);
    }

    private static void createItemDropInternal(State state, Item item, Vector2 origin, boolean playItemDropSound, boolean randomForce) {
        if (item == null) {
            return;
        }

        ItemDrop itemDrop = new ItemDrop(item);

        GridTile gridTile = state.currentGrid.findGridTile(origin);
        // If the origin is off the grid, nothing is placed and the new drop is discarded.
        if (gridTile == null) {
            return;
        }

        LightSource dropLightSource = createItemLightSource(item, gridTile);
        itemDrop.setLightSource(dropLightSource);

        itemDrop.setPositionTileAndRegion(state, origin, gridTile);

        if (dropLightSource != null) {
            // if item drop provides a light source,
            // then invalidate the lighting cache
            state.lightingCalculator.onEnvironmentalLightSourceChange();
        }

        ItemRarity itemRarity = item.getRarity();
        // The rarity label appears only for non-COMMON items and only when info text is enabled.
        // It is anchored at the tile's origin rather than the drop's origin.
        if (itemRarity != ItemRarity.COMMON) {
            if (state.globalState.gameSettings.isInfoTextVisible()) {
                state.infoTextProcessor.addGeneralText(gridTile.getOrigin(), itemRarity.getRarityName(state), itemRarity.getRarityColor());
            }
        }

        if (playItemDropSound) {
            state.soundEffectManager.playSound(SoundEvent.ITEM_DROP);
        }

        if (randomForce) {
            itemDrop.createRandomForceVector();
        }
    }

    private static LightSource createItemLightSource(Item item, GridTile gridTile) {
        ItemRarity itemRarity = item.getRarity();
        if (itemRarity == ItemRarity.COMMON) {
            return null;
        } else {
            // The light takes the rarity's color, so a rarer drop glows in the same color as its
            // label.
            return StaticLightSourceCreator.createBasicLightSource(gridTile, itemRarity.getRarityColor(), 5);
        }
    }

    @Override
    public boolean isEntityTextAvailable() {
        ItemRarity itemRarity = item.getRarity();
        return itemRarity != ItemRarity.COMMON;
    }

    @Override
    public Color getEntityTextColor() {
        return item.getRarity().getRarityColor();
    }

    @Override
    public String getEntityText(State state) {
        return item.getRarity().getRarityName(state);
    }


    @Override
    public void reset() {
        super.reset();
        selectedForInteraction = false;
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

}
