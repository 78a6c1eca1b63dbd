/*
 * Tracks area effects that spread across tiles. addExpandingEffect places a creator's effect on a
 * tile. It either allocates a new area effect, hands it to game.hudPanel.addEffect and stores it
 * in the tile's holder, or reuses an idle one already on the tile. In both cases it records an
 * ExpandingEffect entry with the tick count and start frame. findExpandingEffect lets a reused
 * tile restart its existing entry instead of adding a duplicate.
 */
package app.effect;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.map.grid.Tile;
import app.save2.SaveUtils;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class EffectExpansionManager {
    public final GameContext game;
    public final List<ExpandingEffect> expandingEffects;

    public EffectExpansionManager(GameContext game) {
        this.game = game;
        this.expandingEffects = new ArrayList<>();
    }

    public void addExpandingEffect(Creature creator, Tile tile, AreaEffectCreator effectCreator, DamageAreaEffectAction action, int expansionTicks, int expansionType, boolean tryToExpandFaster) {
        // A null tile is ignored and nothing is recorded.
        if (tile == null) {
            return;
        }

        Sprite effectSprite = effectCreator.getSprite(this.game);
        // Without a sprite there is no name to look up the tile's effect by, so the request is
        // logged and dropped.
        if (effectSprite == null) {
            SaveUtils.logError("EffectExpansionManager.addExpandingEffectToTile() No effect sprite for creator");
            return;
        }

        AreaEffectHolder tileEffects = tile.items;
        Effect freeEffect = tileEffects.findEffectByName(effectSprite.getName());
        // An effect found under the sprite's name is reused only if it is neither in use nor
        // active; otherwise a fresh one is needed.
        if (freeEffect == null || freeEffect.isInUse() || freeEffect.isActive()) {
            // A full holder drops the request silently, so no expansion entry is recorded either.
            if (tileEffects.isFull()) {
                return; // nothing we can do, so give up
            }

            // There is no pre-allocated effect for this tile that is available for use, so we need to allocate one.
            Vector2 center = new Vector2();
            // centerOn writes the tile's center into the supplied vector, which becomes the new
            // effect's position.
            tile.centerOn(center);
            AreaEffect effect = effectCreator.createAreaEffect(this.game, creator, center, action);
            this.game.hudPanel.addEffect(effect, tryToExpandFaster);

            tileEffects.addEffect(effect);
            // New entries start at progress 0 with startTime at the current frame tick, and
            // expansionType is stored in the level field.
            expandingEffects.add(new ExpandingEffect(tile, creator, effectCreator, action, 0, expansionTicks, this.game.frameStart, expansionType));
        } else {
            // We found an empty, pre-allocated effect that we can reuse.
            freeEffect.startTime = this.game.elapsedTime;
            ExpandingEffect existingEffect = this.findExpandingEffect(creator, tile);
            // A matching entry is restarted in place. Its duration and level stay as first
            // recorded, so the expansionTicks and expansionType passed now are not applied in that
            // case.
            if (existingEffect != null) {
                existingEffect.startTime = this.game.frameStart;
                existingEffect.progress = 0;
            } else {
                expandingEffects.add(new ExpandingEffect(tile, creator, effectCreator, action, 0, expansionTicks, this.game.frameStart, expansionType));
            }
        }
    }

    /**
     * Matching is by reference identity. An entry's tile field holds the creature and its effect
     * field holds the tile, following the constructor's argument order.
     */
    public final ExpandingEffect findExpandingEffect(Creature creator, Tile tile) {
        for (int i = 0, n = this.expandingEffects.size(); i < n; i++) {
            ExpandingEffect expandingEffect = this.expandingEffects.get(i);
            if ((expandingEffect.tile == creator) && (expandingEffect.effect == tile)) {
                return expandingEffect;
            }
        }
        return null;
    }

    /**
     * Per-tile expansion record. progress and startTime stay mutable so an entry can be restarted;
     * every other field is fixed at construction.
     */
    public static class ExpandingEffect {
        public final Tile effect;
        public final Creature tile;
        public final AreaEffectCreator creator;
        public final DamageAreaEffectAction source;
        public int progress;
        public final int duration;
        public long startTime;
        public final int level;

        public ExpandingEffect(Tile effect, Creature tile, AreaEffectCreator creator,
                               DamageAreaEffectAction source, int progress, int duration,
                               long startTime, int level) {
            this.effect = effect;
            this.tile = tile;
            this.creator = creator;
            this.source = source;
            this.progress = progress;
            this.duration = duration;
            this.startTime = startTime;
            this.level = level;
        }

        /**
         * Derives an entry for another tile from model, taking the creature, creator, action,
         * duration and level from it. Only the tile, progress and start time come from the caller.
         */
        public ExpandingEffect(Tile effect, ExpandingEffect model, int progress, long startTime) {
            this.effect = effect;
            this.tile = model.tile;
            this.creator = model.creator;
            this.source = model.source;
            this.progress = progress;
            this.duration = model.duration;
            this.startTime = startTime;
            this.level = model.level;
        }
    }
}
