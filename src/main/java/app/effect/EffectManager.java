/*
 * Keeps running effects in four lists by kind and persistence, steps them, and applies area damage
 * to creatures on affected tiles. Effects reporting isActive are treated as released and are
 * neither added nor updated. setActive(true) is how effects get released. The zone visitors work
 * per section: expansionUpdater prunes tile holders and then lets live area effects hurt creatures
 * of other factions, and expansionCleaner releases finished tile effects. TileEffectUpdater steps
 * the status-effect visuals, using game and elapsedTime fields set beforehand.
 */
package app.effect;

import game.core.GameContext;
import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.character.status.StatusEffect;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import app.save2.SaveUtils;

import com.badlogic.gdx.utils.Array;

import java.util.List;

public class EffectManager {
    public final GameContext game;
    public long lastUpdateTime;
    public final Array<Effect> spriteEffects;
    public final Array<Effect> directionalSpriteEffects;
    public final Array<Effect> lightningEffects;
    public final Array<Effect> areaEffects;
    public final EffectManager.TileEffectUpdater tileEffectUpdater;
    /**
     * Works in two passes. First it removes null or in-use effects from each tile's holder,
     * counting the ones that stay. Then each non-null creature in the section that is neither dead
     * nor active takes damage from every remaining effect on its tile whose owner qualifies.
     */
    public final ZoneVisitor expansionUpdater = new ZoneVisitor() {
        @Override
        public void visit(ZoneSection zoneSection) {
            Array<Tile> tiles = zoneSection.tiles;
            int numberOfTiles = tiles.size;
            int numberCleared = 0;

            for (int tileNum = 0; tileNum < numberOfTiles; ++tileNum) {
                Tile tile = tiles.get(tileNum);
                AreaEffectHolder effectHolder = tile.items;
                if (!effectHolder.isEmpty()) {
                    int numEffects = effectHolder.count;
                    AreaEffect[] effects = effectHolder.effects;

                    // Iterates backward, so a removal at index i only disturbs indices that were
                    // already visited.
                    for (int i = numEffects - 1; i >= 0; --i) {
                        AreaEffect effect = effects[i];
                        if (effect != null && !effect.isInUse()) {
                            ++numberCleared;
                        } else {
                            effectHolder.removeEffect(i);
                        }
                    }

                }
            }

            // If no effect survives anywhere in the section, nobody can be damaged, so the
            // creature pass is skipped.
            if (numberCleared == 0) {
                return;
            }

            Array<Creature> creatures = zoneSection.heroes;

            for (int i = creatures.size - 1; i >= 0; --i) {
                Creature creature = creatures.get(i);
                if (creature != null && !creature.isDead() && !creature.isActive()) {
                    Tile tile = creature.pathState.getTile();
                    if (tile != null) {
                        AreaEffectHolder effectHolder = tile.items;
                        if (!effectHolder.isEmpty()) {
                            AreaEffect[] effects = effectHolder.effects;
                            int numEffects = effectHolder.count;

                            for (int j = 0; j < numEffects; ++j) {
                                AreaEffect effect = effects[j];
                                if (effect != null && !effect.isInUse()) {
                                    Creature owner = effect.owner;
                                    // The owner must be neither dead nor active and must belong to
                                    // a different faction from the victim, so same-faction
                                    // creatures are never hit.
                                    if (owner != null && !owner.isDead() && !owner.isActive() && owner.getFaction() != creature.getFaction()) {
                                        DamageAreaEffectAction damageAction = effect.damageAction;
                                        // The victim's state is rechecked for each effect. Once it
                                        // reports dead or active partway through the loop, the
                                        // remaining effects on its tile skip it.
                                        if (damageAction != null && !creature.isDead() && !creature.isActive()) {
                                            damageAction.applyEffect(EffectManager.this.game, effect, owner, creature);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

        }

    };
    /**
     * Applies no damage. It only removes null and in-use effects from tile holders, first calling
     * setActive(true) on each non-null one.
     */
    public final ZoneVisitor expansionCleaner = new ZoneVisitor() {
        @Override
        public void visit(ZoneSection zoneSection) {
            Array<Tile> tiles = zoneSection.tiles;
            int numberOfTiles = tiles.size;

            for (int tileNum = 0; tileNum < numberOfTiles; ++tileNum) {
                Tile tile = tiles.get(tileNum);
                AreaEffectHolder effectHolder = tile.items;
                if (!effectHolder.isEmpty()) {
                    int numEffects = effectHolder.count;
                    AreaEffect[] effects = effectHolder.effects;

                    for (int i = numEffects - 1; i >= 0; --i) {
                        AreaEffect effect = effects[i];
                        if (effect == null || effect.isInUse()) {
                            if (effect != null) {
                                effect.setActive(true);
                            }

                            effectHolder.removeEffect(i);
                        }
                    }
                }
            }

        }

    };

    public EffectManager(GameContext game) {
        this.spriteEffects = new Array<>();
        this.directionalSpriteEffects = new Array<>();
        this.lightningEffects = new Array<>();
        this.areaEffects = new Array<>();
        this.tileEffectUpdater = new EffectManager.TileEffectUpdater();
        this.game = game;
        this.lastUpdateTime = game.frameStart;
    }

    public void addEffect(Effect effect, boolean playAudio) {
        // Null effects and effects already reporting isActive are ignored.
        if (effect != null && !effect.isActive()) {
            EffectType effectType = effect.getEffectType();

            Array<Effect> tileList;
            // SPRITE_EFFECT splits by isPersistent. DirectedSpriteEffect reports true and goes to
            // directionalSpriteEffects; PointSpriteEffect and TimedPointEffect report false and go
            // to spriteEffects.
            switch(effectType) {
                case SPRITE_EFFECT:
                    tileList = effect.isPersistent() ? this.directionalSpriteEffects : this.spriteEffects;
                    break;
                case LIGHTNING_EFFECT:
                    tileList = this.lightningEffects;
                    break;
                case AREA_EFFECT:
                    tileList = this.areaEffects;
                    break;
                default:
                    SaveUtils.logError("EffectManager.addEffect() Unsupported effect type: " + effectType);
                    return;
            }

            tileList.add(effect);
            // Sound plays only after the effect is stored, and only if it carries a SoundEvent in
            // spriteSet.
            if (playAudio) {
                SoundEvent sound = effect.spriteSet;
                if (sound != null) {
                    this.game.audioManager.play(sound);
                }
            }

        }
    }

    /**
     * Calls setActive(true) on every entry, then empties the list. Unlike in updateEffects,
     * entries are not null-checked here.
     */
    public final void clearEffects(Array<Effect> effectList) {
        if (!effectList.isEmpty()) {
            int numEffects = effectList.size;

            for (int i = 0; i < numEffects; ++i) {
                Effect effect = effectList.get(i);
                effect.setActive(true);
            }

            effectList.clear();
        }

    }

    public void reset() {
        this.clearEffects(this.spriteEffects);
        this.clearEffects(this.directionalSpriteEffects);
        this.clearEffects(this.lightningEffects);
        this.clearEffects(this.areaEffects);
        this.lastUpdateTime = this.game.frameStart;
    }

    /**
     * Returns true if anything was removed. An entry stays only if it is non-null, not active, and
     * still not in use after its update. Null and active entries are dropped without an update. A
     * newly finished entry is dropped too, and first gets setActive(true) when removeFinished is
     * set. Example: [A running, B finishing now, null] loses null, then B, keeps A, and returns
     * true.
     */
    public final boolean updateEffects(Array<Effect> effectList, float elapsedTime, boolean removeFinished) {
        boolean hasRemovals = false;

        // Iterating from the end lets removeIndex run without skipping the entry after the removed
        // one.
        for (int i = effectList.size - 1; i >= 0; --i) {
            Effect effect = effectList.get(i);
            if (effect != null && !effect.isActive()) {
                effect.update(this.game, elapsedTime);
                if (!effect.isInUse()) {
                    continue;
                }

                if (removeFinished && !effect.isActive()) {
                    effect.setActive(true);
                }
            }

            effectList.removeIndex(i);
            hasRemovals = true;
        }

        return hasRemovals;
    }

    /**
     * game and elapsedTime must be set before visiting, since the private constructor leaves them
     * unset. For each creature in the section that is neither dead nor active, every status effect
     * not yet ended has its visual updated, if it has one.
     */
    public static class TileEffectUpdater implements ZoneVisitor {
        public GameContext game;
        public float elapsedTime;

        private TileEffectUpdater() {
        }

        @Override
        public void visit(ZoneSection zoneSection) {
            Array<Creature> creatures = zoneSection.heroes;

            for(int i = 0; i < creatures.size; ++i) {
                Creature creature = creatures.get(i);
                if (!creature.isDead() && !creature.isActive()) {
                    List<StatusEffect> effects = creature.stuckDetector.effects;
                    int size = effects.size();

                    for(int j = 0; j < size; ++j) {
                        StatusEffect effect = effects.get(j);
                        if (!effect.ended) {
                            Effect visual = effect.visual;
                            if (visual != null) {
                                visual.update(this.game, this.elapsedTime);
                            }
                        }
                    }
                }
            }

        }
    }
}
