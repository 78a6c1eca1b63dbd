/*
 * Advances the game by one frame, with each frame's share of a turn given by frameTimeRatio. Two
 * static counters build up toward TurnSettings.TURN_FRAMES. One runs on every screen and drives
 * per-turn resets of sounds, upgrade collections and party skill trees. The other runs only while
 * the main screen is visible and calls TurnLogic.processTurn. On the main screen, each frame then
 * runs in a fixed order: characters act, fixtures are auto-looted, entities move, then actions,
 * effects, info text, projection, lighting and grid loading update. The region passes use static
 * callbacks that are given the state and frame ratio just before each grid walk, and every call
 * shares them.
 */
package com.solnevan.heroism.logic;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.Game;
import com.solnevan.heroism.Projection;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.entity.EntityType;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.item.ItemDrop;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.tile.TileConstants;

import java.util.List;

public class FrameLogic {
    /**
     * Counts frames toward a turn only while the main screen is visible. When a turn fires, the
     * excess over TURN_FRAMES is kept.
     */
    private static float elapsedMainScreenTurnFrames;
    /**
     * Counts frames on every frame, whatever screen is shown. It restarts at 0 when a turn fires,
     * so any excess is dropped.
     */
    private static float elapsedOtherScreenTurnFrames;

    /**
     * frameTimeRatio is added to both turn counters as is, so a ratio of 1 counts as one frame
     * toward TURN_FRAMES. The time spent in each stage is added to the matching Game.PROFILE
     * total.
     */
    public static void processFrameLogic(State state, float frameTimeRatio) {
        long frameStart = Game.PROFILE.time();

        state.spriteAnimationManager.updateForFrame(frameTimeRatio);

        elapsedOtherScreenTurnFrames += frameTimeRatio;
        // Take a threshold T and a counter at T-0.5. A ratio of 1.5 brings it to T+1, and it
        // restarts at 0. The main-screen counter below would keep that 1 instead.
        if (elapsedOtherScreenTurnFrames >= TurnSettings.TURN_FRAMES) {
            elapsedOtherScreenTurnFrames = 0;
            state.soundEffectManager.resetSoundsPerTurn();
            state.heroismUpgradeCollection.updateCollectionForTurn();
            state.experienceUpgradeCollection.updateCollectionForTurn();
            state.deathPointUpgradeCollection.updateCollectionForTurn();
            state.globalState.progressPointUpgradeCollection.updateCollectionForTurn();

            updateSkills(state);
        }

        // While another screen is shown, everything below is skipped: turns, movement, combat,
        // lighting and grid loading all wait. The per-turn resets above still run.
        if (state.gameView.isMainScreenVisible()) {
            // A fresh selection clears the player's target before a turn or the AI choices below
            // can use it.
            if (state.selection.isNewSelection()) {
                state.playerCharacter.getTarget().resetTarget();
            }

            elapsedMainScreenTurnFrames += frameTimeRatio;
            if (elapsedMainScreenTurnFrames >= TurnSettings.TURN_FRAMES) {
                // Subtracting keeps the overshoot for the next turn. A single frame longer than
                // two turns still fires only one turn.
                elapsedMainScreenTurnFrames -= TurnSettings.TURN_FRAMES;
                TurnLogic.processTurn(state);
            }
            else if (state.selection.isNewSelection()) {
                long aiStart = Game.PROFILE.time();
                List<GameCharacter> partyMembers = state.party.getAllPartyMembers();
                int partyCount = partyMembers.size();
                for (int i = 0; i < partyCount; i++) {
                    GameCharacter partyMember = partyMembers.get(i);
                    partyMember.chooseTurn(state);
                }
                Game.PROFILE.aiTotal += Game.PROFILE.time() - aiStart;

                state.selection.resetSelection();
            }

            long startMovement = Game.PROFILE.time();
            // Overlap forces are applied before characters take their frame actions.
            preventCharacterOverlap(state, frameTimeRatio);
            performCharacterActions(state, frameTimeRatio);
            Game.PROFILE.characterActions += Game.PROFILE.time() - startMovement;

            long start = Game.PROFILE.time();
            // Fixtures are auto-looted before entity positions update.
            autoLootFixtures(state);
            updateEntityPositions(state, frameTimeRatio);
            Game.PROFILE.entityPhysics += Game.PROFILE.time() - start;

            start = Game.PROFILE.time();
            state.actionManager.processActionsForFrame(frameTimeRatio);
            state.effectManager.updateEffectsForFrame(frameTimeRatio);
            Game.PROFILE.combatProcessing += Game.PROFILE.time() - start;

            // When info text is hidden, it is cleared every frame, so nothing stays queued.
            if (state.globalState.gameSettings.isInfoTextVisible()) {
                state.infoTextProcessor.updateTextForFrame(frameTimeRatio);
            }
            else {
                state.infoTextProcessor.clearInfoText();
            }

            // The projection is centred after all movement, so the view follows the player's
            // position for this frame. The projection update and lighting come after that.
            centerProjectionOnCharacter(state);
            state.projection.updateProjectionForFrame();

            start = Game.PROFILE.time();
            state.lightingCalculator.updateForFrame(frameTimeRatio);
            Game.PROFILE.dynamicLighting += Game.PROFILE.time() - start;

            // Grid loading runs last, once the projection has moved for this frame.
            state.gridLoadingManager.manageLoadedGridsForFrame();
        }

        Game.PROFILE.processFrameTotal += Game.PROFILE.time() - frameStart;
    }

    /**
     * Runs once per turn from the screen-independent counter and updates the skill trees of
     * permanent party members only. It does nothing when there is no player character.
     */
    private static void updateSkills(State state) {
        if (state.playerCharacter == null) {
            return;
        }

        List<GameCharacter> partyMembers = state.party.getPermanentPartyMembers();
        int partyCount = partyMembers.size();
        for (int i = 0; i < partyCount; i++) {
            GameCharacter partyMember = partyMembers.get(i);
            partyMember.getSkillTree().updateForTurn(state);
        }
    }

    /**
     * Without a player character, the projection keeps its previous centre.
     */
    private static void centerProjectionOnCharacter(State state) {
        if (state.playerCharacter == null) {
            return;
        }

        Vector2 characterPosition = state.playerCharacter.getPositionComponent().getPosition();
        state.projection.setGridCenter(characterPosition.x, characterPosition.y);
    }

    /**
     * Needs a player character, because the walking speed is read from it. That speed is stored
     * statically on Entity before the entities in the visible regions are updated.
     */
    private static void updateEntityPositions(State state, float frameTimeRatio) {
        Entity.setCharacterWalkingSpeedPerFrame(state.playerCharacter.getCharacterClassDescription().getWalkingSpeed().getWalkingSpeedPerFrame(state, state.playerCharacter));

        PERFORM_ENTITY_FRAME_ACTION_CALLBACK.setState(state);
        PERFORM_ENTITY_FRAME_ACTION_CALLBACK.setFrameTimeRatio(frameTimeRatio);
        GridInversionOfControl.allVisibleRegions(state.currentGrid,
                                                 state.projection,
                                                 PERFORM_ENTITY_FRAME_ACTION_CALLBACK);
    }

    /**
     * An auto-loot radius of 0 turns auto-loot off and skips the region walk entirely.
     */
    private static void autoLootFixtures(State state) {
        float autoLootRadius = SettingsValues.getAutoLootRadius(state);

        if (autoLootRadius == 0) {
            return;
        }

        PERFORM_AUTO_LOOT_FIXTURE_FRAME_ACTION_CALLBACK.setState(state);
        GridInversionOfControl.allVisibleRegions(state.currentGrid,
                                                 state.projection,
                                                 PERFORM_AUTO_LOOT_FIXTURE_FRAME_ACTION_CALLBACK);
    }

    private static void preventCharacterOverlap(State state, float frameTimeRatio) {
        CharacterOverlapAvoidanceLogic.applyForcesOnOverlappingCharacters(state, frameTimeRatio);
    }

    /**
     * Characters act in every region within Projection.GRID_RADIUS of the projection's grid
     * centre. After they have acted, a pending dungeon request is cancelled if the player is dead
     * and applied otherwise.
     */
    private static void performCharacterActions(State state, float frameTimeRatio) {
        PERFORM_CHARACTER_FRAME_ACTION_CALLBACK.setState(state);
        PERFORM_CHARACTER_FRAME_ACTION_CALLBACK.setFrameTimeRatio(frameTimeRatio);
        GridInversionOfControl.allNearbyRegions(state.currentGrid,
                                                state.projection,
                                                PERFORM_CHARACTER_FRAME_ACTION_CALLBACK,
                                                state.projection.getGridCenter(),
                                                Projection.GRID_RADIUS);
        if (state.dungeonRequest.isRequestActive()) {
            if (state.playerCharacter.isDead()) {
                state.dungeonRequest.cancelRequest();
            }
            else {
                state.dungeonRequest.applyRequest(state);
            }
        }
    }

    /**
     * Walks each region's characters from last to first, so that characters removed during their
     * own action don't cause a later one to be skipped.
     */
    private static final PerformFrameActionCallback PERFORM_CHARACTER_FRAME_ACTION_CALLBACK = new PerformFrameActionCallback() {
        @Override
        public void onRegion(GridRegion region) {
            List<GameCharacter> characters = region.getCharacters();
            if (characters == null || characters.isEmpty()) {
                return;
            }

            int size = characters.size();
            for (int i = size - 1; i >= 0; i--) {
                // The list can shrink while characters act.
                if (i >= characters.size()) {
                    // If more than one entry leaves during a step, the loop passes over the
                    // missing indexes without reading them.
                    continue;
                }
                GameCharacter character = characters.get(i);
                character.performFrameAction(this.state, this.frameTimeRatio);
            }
        }
    };

    /**
     * Scratch vector reused for every tile-centre distance test. Its value is only valid inside a
     * single check.
     */
    private static final Vector2 DISTANCE_VECTOR = new Vector2();

    /**
     * Interacts with each fixture that is lootable, not yet interacted with and not broken, when
     * its tile centre is within the auto-loot radius plus 8 of the player.
     */
    private static final PerformFrameActionCallback PERFORM_AUTO_LOOT_FIXTURE_FRAME_ACTION_CALLBACK = new PerformFrameActionCallback() {
        @Override
        public void onRegion(GridRegion region) {
            // Distances are compared squared to avoid a square root. A setting of 24 becomes 32,
            // which gives a limit of 1024.
            float autoLootRadius = SettingsValues.getAutoLootRadius(this.state) + 8;
            float autoLootRadiusSq = autoLootRadius * autoLootRadius;
            Vector2 playerPosition = this.state.playerCharacter.getPositionComponent().getPosition();

            List<GridTile> tiles = region.getTiles();
            int size = tiles.size();
            for (int i = 0; i < size; i++) {
                Fixture fixture = tiles.get(i).getFixture();
                if (fixture == null) {
                    continue;
                }
                if (fixture.isInteractedWith() || fixture.isBroken()) {
                    continue;
                }
                if (!fixture.isLootable()) {
                    continue;
                }

                Vector2I origin = tiles.get(i).getOrigin();
                // Distance is measured from the tile centre, the origin plus HALF_SIZE on each
                // axis.
                DISTANCE_VECTOR.set(origin.x + TileConstants.HALF_SIZE, origin.y + TileConstants.HALF_SIZE);
                if (DISTANCE_VECTOR.dst2(playerPosition) > autoLootRadiusSq) {
                    continue;
                }

                fixture.onInteraction(this.state);
            }
        }
    };

    /**
     * Updates background entities and then regular entities, each list from back to front, passing
     * the squared entity collection radius. Item drops then get a second pass that uses the item
     * collection radius.
     */
    private static final PerformFrameActionCallback PERFORM_ENTITY_FRAME_ACTION_CALLBACK = new PerformFrameActionCallback() {
        @Override
        public void onRegion(GridRegion region) {
            float characterRadius = SettingsValues.getEntityCollectionRadius(this.state);
            float characterRadiusSq = characterRadius * characterRadius;

            List<Entity> backgroundEntities = region.getBackgroundEntities();
            if (!backgroundEntities.isEmpty()) {
                for (int i = backgroundEntities.size() - 1; i >= 0; i--) {
                    Entity entity = backgroundEntities.get(i);
                    entity.updateForFrame(this.state, this.frameTimeRatio, characterRadiusSq);
                }
            }

            List<Entity> entities = region.getEntities();
            if (!entities.isEmpty()) {
                for (int i = entities.size() - 1; i >= 0; i--) {
                    Entity entity = entities.get(i);
                    entity.updateForFrame(this.state, this.frameTimeRatio, characterRadiusSq);
                }
            }

            float itemRadius = SettingsValues.getItemCollectionRadius(this.state);
            // The item pass is skipped when the radius is 0 or below. It reads the list size
            // again, so entities removed in the first pass are not visited.
            if (itemRadius > 0 && !entities.isEmpty()) {
                float itemRadiusSq = itemRadius * itemRadius;
                for (int i = entities.size() - 1; i >= 0; i--) {
                    Entity entity = entities.get(i);
                    // The type check guards the cast to ItemDrop.
                    if (entity.getEntityType() == EntityType.ITEM_DROP) {
                        ItemDrop item = (ItemDrop)entity;
                        item.updateItemDropForFrame(this.state, this.frameTimeRatio, itemRadiusSq);
                    }
                }
            }
        }
    };

    /**
     * onRegion receives only the region, so the state and frame ratio are stored here. Both
     * setters must be called before each grid walk, or the callback sees the values from the
     * previous walk.
     */
    private abstract static class PerformFrameActionCallback implements GridInversionOfControl.RegionCallback {
        State state;
        float frameTimeRatio;

        public void setState(State state) {
            this.state = state;
        }

        public void setFrameTimeRatio(float frameTimeRatio) {
            this.frameTimeRatio = frameTimeRatio;
        }
    }
}
