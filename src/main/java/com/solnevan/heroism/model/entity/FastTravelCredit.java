/*
 * Pickup entity that adds one fast travel credit to the party when collected and carries a green
 * static light. New drops play a sound and get a random push, while credits restored from a save
 * get neither and use a copied position. A static helper gives the chance of a boss drop, which
 * falls as more credits have already dropped.
 */
package com.solnevan.heroism.model.entity;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lighting.StaticLightSourceCreator;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.view.common.SpriteUtil;

public class FastTravelCredit extends Entity {
    /**
     * Boss drop probabilities, indexed by how many credits have already dropped; see
     * getBossMonsterDropChance.
     */
    private static final double BOSS_MONSTER_DROP_CHANCE_50 = 0.03D;
    private static final double BOSS_MONSTER_DROP_CHANCE_25 = 0.08D;
    private static final double BOSS_MONSTER_DROP_CHANCE_10 = 0.25D;
    private static final double BOSS_MONSTER_DROP_CHANCE_05 = 0.75D;
    private static final double BOSS_MONSTER_DROP_CHANCE_OTHER = 0.01D;

    public static final double MIN_CREDITS_FOR_TREASURE_CHEST_DROP_CHANCE = 4.0D;
    public static final double TREASURE_CHEST_DROP_CHANCE = 0.01D;

    @Override
    public EntityType getEntityType() {
        return EntityType.FAST_TRAVEL;
    }

    @Override
    public void onPickUpByCharacter(State state, GameCharacter character) {
        // The entity has already left its region, so lighting is recomputed when it had a light
        // source.
        state.party.incrementFastTravelCredits(1L);

        if (this.getLightSource() != null) {
            state.lightingCalculator.onEnvironmentalLightSourceChange();
        }
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    @Override
    public boolean isEntityTextAvailable() {
        return true;
    }

    @Override
    public Color getEntityTextColor() {
        return DawnBringer.WHITE;
    }

    @Override
    public String getEntityText(State state) {
        return state.lang.get("fast_travel_credit");
    }

    public static void createFastTravelCreditAtPosition(State state, Vector2 position) {
        createFastTravelCreditInternal(state, position, true, true);
    }

    public static void createFastTravelCreditAtPositionFromSave(State state, Vector2 position) {
        // Copies the position so that later movement does not change the caller's vector. There is
        // no sound and no push, so a restored credit stays where it was saved.
        createFastTravelCreditInternal(state, new Vector2(position), false, false);
    }

    /**
     * Positions off the current grid create nothing.
     */
    private static void createFastTravelCreditInternal(State state, Vector2 position, boolean playSound, boolean applyForce) {
        GridTile gridTile = state.currentGrid.findGridTile(position);
        if (gridTile == null) {
            return;
        }

        FastTravelCredit travelCredit = new FastTravelCredit();
        travelCredit.setSprite(SpriteUtil.getFastTravelSprite(state));

        travelCredit.setLightSource(StaticLightSourceCreator.createBasicLightSource(gridTile, DawnBringer.LIGHT_GREEN, 5));

        // Placing the credit registers it in the tile's region; lighting is then recomputed so the
        // new light counts.
        travelCredit.setPositionTileAndRegion(state, position, gridTile);
        state.lightingCalculator.onEnvironmentalLightSourceChange();

        if (playSound) {
            state.soundEffectManager.playSound(SoundEvent.ITEM_DROP);
        }


        if (applyForce) {
            travelCredit.createRandomForceVector();
        }
    }

    /**
     * Example: 3 already dropped gives 0.75, 12 gives 0.08, and 60 gives 0.01.
     */
    public static double getBossMonsterDropChance(long numberOfDroppedFastTravelCredits) {
        if (numberOfDroppedFastTravelCredits < 5) {
            return BOSS_MONSTER_DROP_CHANCE_05;
        } else if (numberOfDroppedFastTravelCredits < 10) {
            return BOSS_MONSTER_DROP_CHANCE_10;
        } else if (numberOfDroppedFastTravelCredits < 25) {
            return BOSS_MONSTER_DROP_CHANCE_25;
        } else if (numberOfDroppedFastTravelCredits < 50) {
            return BOSS_MONSTER_DROP_CHANCE_50;
        } else {
            return BOSS_MONSTER_DROP_CHANCE_OTHER;
        }
    }
}
