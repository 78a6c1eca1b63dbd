/*
 * Places a fire area effect under a creature's necromancer skeleton minions. It looks up the
 * creature's summons and passes over any minion that is not the skeleton type, has no passable
 * tile, has no master, or whose tile is full or already holds fire. Every other skeleton gets a
 * new effect at its position, owned by its master and registered with both the tile and the HUD.
 */
package app.skill.necromancer;

import app.effect.AreaEffect;
import app.effect.AreaEffectCreator;
import app.effect.AreaEffectHolder;
import app.effect.DamageAreaEffectAction;
import app.effect.ElementType;
import app.effect.ScaledDamageAreaEffectAction;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import app.map.grid.Tile;
import game.level.spawn.Minions;
import app.save2.SaveUtils;
import app.skill.GatedSkillAction;
import app.stats.BooleanStat;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class BurningSkeletonActiveSkillBehavior extends GatedSkillAction {
    /**
     * Static and shared by every instance; each fire effect created below gets this same
     * ScaledDamageAreaEffectAction.
     */
    public static final DamageAreaEffectAction fireEffectType = new ScaledDamageAreaEffectAction();

    public BurningSkeletonActiveSkillBehavior(BooleanStat activeToggle) {
        super(activeToggle);
    }

    @Override
    public boolean applyIfAppropriateInternal(Game game, Creature creature) {
        boolean appropriate = false;
        // Null when the creature has no entry in summonsByOwner; the check below treats that the
        // same as an empty list.
        List<Creature> summonList = game.levelBuilder.summonsByOwner.get(creature);
        if (summonList != null && !summonList.isEmpty()) {
            for (int i = 0, size = summonList.size(); i < size; i++) {
                Creature summoned = summonList.get(i);

                // Only necromancer skeleton minions burn; other summons in the list are passed
                // over.
                if (summoned.getMinionType() == Minions.necromancerSkeletonMinion) {
                    PositionComponent movement = summoned.pathState;
                    Tile currentTile = movement.getCurrentTile();

                    // A null tile or an impassable one gets no effect.
                    if (currentTile != null && currentTile.type.passable) {
                        Creature master = summoned.getMaster();

                        if (master != null) {
                            AreaEffectCreator areaEffectCreator = ElementType.fire;
                            Sprite fireEffectSprite = areaEffectCreator.getSprite(game);
                            // A missing sprite is logged and that minion is skipped, because the
                            // duplicate check below needs the sprite's name.
                            if (fireEffectSprite == null) {
                                SaveUtils.logError(
                                        "BurningSkeletonActiveSkillBehavior.applyIfAppropriateInternal fire effect " +
                                        "sprite is null");
                                continue;
                            }

                            AreaEffectHolder areaEffectHolder = currentTile.items;
                            // Full holders are skipped before the duplicate check, so no effect is
                            // added past the holder's capacity.
                            if (areaEffectHolder.isFull()) {
                                continue;
                            }

                            // Only one fire effect per tile
                            String fireEffectName = fireEffectSprite.getName();
                            // The sprite name is the duplicate key, so two skeletons standing on
                            // one tile still yield a single fire.
                            if (areaEffectHolder.hasEffect(fireEffectName)) {
                                continue;
                            }

                            // The effect belongs to the master, not the skeleton, and is placed at
                            // the skeleton's offset.
                            AreaEffect fireEffect = areaEffectCreator.createAreaEffect(
                                    game, master, movement.offset, fireEffectType);
                            areaEffectHolder.addEffect(fireEffect);
                            game.hudPanel.addAreaEffect(fireEffect, false);
                        }
                    }
                }
            }

            // True once the summon list exists and is non-empty, even if every minion was skipped;
            // false only for a missing or empty list.
            appropriate = true;
        }

        return appropriate;
    }
}
