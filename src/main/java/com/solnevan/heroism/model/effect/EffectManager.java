/*
 * Owns all running effects and advances them each frame. addEffect sorts an effect into the
 * sprite, lightning or area list by its type, optionally playing its sound. updateEffectsForFrame
 * advances each list and removes finished effects. It also updates status-effect sprites on
 * characters in visible regions, and on the first frame after the turn number changes it applies
 * tile area effects to characters standing on them. prevTurn records the turn number so that this
 * per-turn step runs only once per turn.
 */
package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffect;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class EffectManager {
    private State state;

    /**
     * Each list is updated independently; an effect belongs to exactly one of them, chosen in
     * addEffect.
     */
    private List<Effect> spriteEffects;
    private List<Effect> lightningEffects;
    private List<Effect> areaEffects;

    /**
     * One reusable callback instance; its state and frameTimeRatio fields are set just before each
     * traversal.
     */
    private StatusEffectRegionCallback processStatusEffectsRegionCallback = new StatusEffectRegionCallback();

    /**
     * For each living character in a region, advances the sprite effect of every unfinished status
     * effect it carries.
     */
    private static class StatusEffectRegionCallback implements GridInversionOfControl.RegionCallback {
        State state;
        float frameTimeRatio;

        @Override
        public void onRegion(GridRegion region) {
            List<GameCharacter> characters = region.getCharacters();
            int count = characters.size();
            for (int index = 0; index < count; index++) {
                GameCharacter character = characters.get(index);
                if (character.isDead()) {
                    continue;
                }

                List<StatusEffect> statusEffects = character.getStatusEffectComponent().getStatusEffects();
                int statusEffectCount = statusEffects.size();
                for (int statusEffectIndex = 0; statusEffectIndex < statusEffectCount; statusEffectIndex++) {
                    StatusEffect statusEffect = statusEffects.get(statusEffectIndex);
                    if (statusEffect.isEffectFinished()) {
                        continue;
                    }

                    StatusEffectSpriteEffect statusEffectSpriteEffect = statusEffect.getStatusEffectSpriteEffect();
                    if (statusEffectSpriteEffect != null) {
                        statusEffectSpriteEffect.updateEffectForFrame(state, frameTimeRatio);
                    }
                }
            }
        }
    }

    /**
     * Prunes each tile's area effects, then applies the remaining ones to living characters whose
     * current tile holds them.
     */
    private GridInversionOfControl.RegionCallback processAreaEffectsRegionCallback = new GridInversionOfControl.RegionCallback() {
        @Override
        public void onRegion(GridRegion region) {
            List<GridTile> tiles = region.getTiles();
            int tileCount = tiles.size();
            int areaEffectCount = 0;
            for (int tileIndex = 0; tileIndex < tileCount; tileIndex++) {
                List<AreaEffect> areaEffects = tiles.get(tileIndex).getEffectHolder().getAreaEffects();
                if (areaEffects == null || areaEffects.isEmpty()) {
                    continue;
                }

                // Walks backward so remove(effectIndex) is safe. Effects that have not started yet
                // are kept even if marked finished.
                for (int effectIndex = areaEffects.size() - 1; effectIndex >= 0; effectIndex--) {
                    AreaEffect areaEffect = areaEffects.get(effectIndex);
                    if (areaEffect == null || (areaEffect.isEffectStarted() && areaEffect.isEffectFinished())) {
                        areaEffects.remove(effectIndex);
                        continue;
                    }
                    areaEffectCount++;
                }
            }

            // Skips the character scan for regions with no remaining area effects.
            if (areaEffectCount == 0) {
                return;
            }

            List<GameCharacter> characters = region.getCharacters();
            for (int characterIndex = characters.size() - 1; characterIndex >= 0; characterIndex--) {
                GameCharacter character = characters.get(characterIndex);
                if (character.isDead()) {
                    continue;
                }

                GridTile characterTile = character.getPositionComponent().getCurrentTile();
                if (characterTile == null) {
                    continue;
                }

                // Uses the character's own current tile. That tile's effects were pruned above
                // only if the tile belongs to this region.
                List<AreaEffect> areaEffects = characterTile.getEffectHolder().getAreaEffects();
                if (areaEffects == null || areaEffects.isEmpty()) {
                    continue;
                }

                int tileAreaEffectCount = areaEffects.size();
                for (int effectIndex = 0; effectIndex < tileAreaEffectCount; effectIndex++) {
                    AreaEffect areaEffect = areaEffects.get(effectIndex);
                    if (areaEffect == null) {
                        continue;
                    }

                    GameCharacter effectOwner = areaEffect.getEffectOwner();
                    if (effectOwner == null) {
                        Log.error("EffectManager.processAreaEffectsRegionCallback Area effect has no owner.");
                        continue;
                    }
                    // Area effects hit only the other side: a monster's effect hits non-monsters,
                    // and vice versa.
                    if (effectOwner.isMonster() == character.isMonster()) {
                        continue;
                    }

                    AreaEffectAction areaEffectAction = areaEffect.getAreaEffectAction();
                    if (areaEffectAction != null) {
                        areaEffectAction.onEffectApplied(state, areaEffect, effectOwner, character);
                    }
                }
            }
        }
    };

    /**
     * Turn number seen at the end of the last frame update, compared against the current turn to
     * detect a new turn.
     */
    private long prevTurn;

    public EffectManager(State state) {
        this.state = state;
        this.spriteEffects = new ArrayList<Effect>();
        this.lightningEffects = new ArrayList<Effect>();
        this.areaEffects = new ArrayList<Effect>();
        this.prevTurn = this.state.turnNumber;
    }

    /**
     * Marks every held effect finished before clearing, then syncs prevTurn so the next frame does
     * not see a turn change.
     */
    public void resetEffectManager() {
        resetEffectList(spriteEffects);
        resetEffectList(lightningEffects);
        resetEffectList(areaEffects);
        this.prevTurn = this.state.turnNumber;
    }

    private void resetEffectList(List<Effect> effects) {
        if (effects.isEmpty()) {
            return;
        }
        int effectCount = effects.size();
        for (int effectIndex = 0; effectIndex < effectCount; effectIndex++) {
            Effect effect = effects.get(effectIndex);
            effect.setEffectFinished(state, true);
        }
        effects.clear();
    }

    /**
     * Order per frame: sprite effects, then status-effect sprites in visible regions, then
     * lightning, then area effects. Area effects are applied to characters only on the frame a
     * turn change is seen and only while the area list is non-empty.
     */
    public void updateEffectsForFrame(float frameTimeRatio) {
        boolean turnChanged = this.state.turnNumber != this.prevTurn;

        // Keep the sprite effects updating every frame so that they can move from their starting position
        // to their ending position smoothly every frame.
        updateEffectListForFrame(spriteEffects, frameTimeRatio);

        this.processStatusEffectsRegionCallback.state = this.state;
        this.processStatusEffectsRegionCallback.frameTimeRatio = frameTimeRatio;
        // Only regions visible through the current projection are visited, so status sprites
        // elsewhere do not advance.
        GridInversionOfControl.allVisibleRegions(this.state.currentGrid, this.state.projection, this.processStatusEffectsRegionCallback);

        if (!this.lightningEffects.isEmpty()) {
            updateEffectListForFrame(this.lightningEffects, frameTimeRatio);
        }
        if (!this.areaEffects.isEmpty()) {
            updateEffectListForFrame(this.areaEffects, frameTimeRatio);
            if (turnChanged) {
                GridInversionOfControl.allVisibleRegions(this.state.currentGrid, this.state.projection, this.processAreaEffectsRegionCallback);
            }
        }

        // Stored after all steps so that the turn change triggers character damage exactly once.
        this.prevTurn = this.state.turnNumber;
    }

    /**
     * Backward iteration lets finished effects be removed in the same pass that updates them.
     */
    private void updateEffectListForFrame(List<Effect> effects, float frameTimeRatio) {
        for (int effectIndex = effects.size() - 1; effectIndex >= 0; effectIndex--) {
            Effect effect = effects.get(effectIndex);
            effect.updateEffectForFrame(this.state, frameTimeRatio);
            if (effect.isEffectFinished()) {
                effects.remove(effectIndex);
            }
        }
    }

    /**
     * Returns the live list, not a copy; changes made by the caller affect the manager.
     */
    public List<Effect> getSpriteEffects() {
        return this.spriteEffects;
    }

    public List<Effect> getLightningEffects() {
        return this.lightningEffects;
    }

    public List<Effect> getAreaEffects() {
        return this.areaEffects;
    }

    /**
     * Defaults to playing the effect's sound.
     */
    public void addEffect(Effect effect) {
        addEffect(effect, true);
    }

    /**
     * A null effect is ignored. An effect of an unhandled type is logged and dropped without
     * sound; otherwise a sound plays only when requested and the effect has a sound event.
     */
    public void addEffect(Effect effect, boolean playSound) {
        if (effect == null) {
            return;
        }

        EffectType effectType = effect.getEffectType();
        List<Effect> effects = null;
        switch (effectType) {
            case SPRITE_EFFECT:
                effects = this.spriteEffects;
                break;
            case LIGHTNING_EFFECT:
                effects = this.lightningEffects;
                break;
            case AREA_EFFECT:
                effects = this.areaEffects;
                break;
            default:
                Log.error("EffectManager.addEffect() Unsupported effect type: " + effectType);
                return;
        }
        effects.add(effect);

        if (playSound) {
            SoundEvent soundEvent = effect.getSoundEvent();
            if (soundEvent != null) {
                this.state.soundEffectManager.playSound(soundEvent);
            }
        }
    }
}
