/*
 * Holds the lighting and visibility state for a map: dirty flags, a capped list of tracked lights,
 * two shadow casters, and reusable zone visitors and tile appliers. Zone visitors sweep the tiles
 * of a zone to reset color layers, or walk a zone's projectiles list and cast each light there
 * through shadowCaster. Appliers are handed to a caster, which calls them for each lit tile to add
 * tinted color, mark the tile visible, or collect it into CharacterQueues. The shared static
 * appliers and scratchColor hold mutable state, so one cast must finish before the next one
 * reconfigures them.
 */
package app.light;

import game.core.Game;
import c.d.a.l0.character.CharacterQueues;
import app.map.grid.Observer;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import c.b.a.w.a_2;
import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LightingEngine
{
    public Tile focusTile;
    public boolean needsRebuild;
    public boolean needsRelight;
    public boolean lightsChanged;
    public float radius = 40.0F;

    /**
     * Holds at most ten entries, with the oldest at index 0.
     */
    public final List<TintedLight> lights = new ArrayList<>();
    public final LightCaster shadowCaster;
    public final PermeableCaster permeableCaster;
    public final ZoneVisitor castAllLights;

    public static final Color grayColor = new Color(0.6F, 0.6F, 0.6F, 1.0F);
    /**
     * Shared scratch color for the tinting appliers. Its value is only meaningful inside a single
     * apply call.
     */
    public static final Color scratchColor = new Color(0.0F, 0.0F, 0.0F, 1.0F);

    /**
     * Resets each tile's blue layer to opaque black and clears its highlight flag. The red and
     * green layers are cleared by their own visitors, and the visible flag is left alone.
     */
    public static final ZoneVisitor resetLightTiles = new ZoneVisitor()
    {
        @Override
        public void visit(ZoneSection zone)
        {
            a_2 tiles = zone.tiles;
            for (int i = 0; i < tiles.c_4; i++)
            {
                TileColor color = ((Tile) tiles.get(i)).visibility;
                color.blueLayer.set(0.0F, 0.0F, 0.0F, 1.0F);
                color.highlighted = false;
            }
        }
    };

    /**
     * Marks every tile the caster reaches as highlighted and visible, ignoring distance and share.
     * ShadowCaster passes it only tiles with a positive share, plus the source tile at full share.
     */
    public static final LightApplier markVisibleApplier = new LightApplier()
    {
        @Override
        public void apply(Tile tile, int distance, float fraction)
        {
            TileColor color = tile.visibility;
            color.highlighted = true;
            color.visible = true;
        }
    };

    public static final ShadowTileCollector shadowCollector = new ShadowTileCollector();


    public static final VisibleTileCollector visibilityCollector = new VisibleTileCollector();


    public void addLight(TintedLight light)
    {
        if (light == null) return;
        AbstractLight abstractLight = (AbstractLight) light;
        if (abstractLight.tile == null || abstractLight.enabled) return;

        // Nothing is tracked unless the debugLights option is on; otherwise the call does nothing.
        boolean trackingEnabled = game.settings.options.debugLights;
        if (!trackingEnabled)
            return;

        // After appending, entries are removed from the front until ten remain; for example,
        // adding an eleventh light drops the first one. Duplicates are not checked, so one light
        // can occupy several slots.
        lights.add(light);
        while (lights.size() > 10)
            lights.remove(0);
    }

    public void removeLight(TintedLight light)
    {
        if (light == null) return;
        // Removes only the first matching entry, so a light added twice is still tracked once.
        lights.remove(light);
    }

    /**
     * Scales the light color by a linear falloff and by the unshadowed share, then adds the result
     * to the red layer. Here radius is this applier's own field. For example, radius 5, depth 2
     * and share 0.5 give (1 - 0.4) * 0.5 = 0.3 of the color, and depth equal to radius adds
     * nothing.
     */
    public static final ColoredLightApplier addRedLight = new ColoredLightApplier()
    {
        @Override
        public void apply(Tile tile, int depth, float fraction)
        {
            float falloff = 1.0F - depth * 1.0F / radius;
            scratchColor.set(color);
            scratchColor.mul(falloff * fraction);
            tile.visibility.redLayer.add(scratchColor);
        }
    };

    /**
     * Same computation as addRedLight, but the result goes into the green layer.
     */
    public static final ColoredLightApplier addGreenLight = new ColoredLightApplier()
    {
        @Override
        public void apply(Tile tile, int depth, float fraction)
        {
            float falloff = 1.0F - depth * 1.0F / radius;
            scratchColor.set(color);
            scratchColor.mul(falloff * fraction);
            tile.visibility.greenLayer.add(scratchColor);
        }
    };

    /**
     * Same computation as addRedLight, but the result goes into the blue layer.
     */
    public static final ColoredLightApplier addBlueLight = new ColoredLightApplier()
    {
        @Override
        public void apply(Tile tile, int depth, float fraction)
        {
            float falloff = 1.0F - depth * 1.0F / radius;
            scratchColor.set(color);
            scratchColor.mul(falloff * fraction);
            tile.visibility.blueLayer.add(scratchColor);
        }
    };

    /**
     * Resets every tile's red layer to opaque black so the additive appliers start from zero.
     */
    public static final ZoneVisitor clearRedLayer = new ZoneVisitor()
    {
        @Override
        public void visit(ZoneSection zone)
        {
            a_2 tiles = zone.tiles;
            int count = tiles.c_4;
            for (int i = 0; i < count; i++)
                ((Tile) tiles.get(i)).visibility.redLayer.set(0.0F, 0.0F, 0.0F, 1.0F);
        }
    };

    /**
     * Resets every tile's green layer to opaque black so the additive appliers start from zero.
     */
    public static final ZoneVisitor clearGreenLayer = new ZoneVisitor()
    {
        @Override
        public void visit(ZoneSection zone)
        {
            a_2 tiles = zone.tiles;
            int count = tiles.c_4;
            for (int i = 0; i < count; i++)
                ((Tile) tiles.get(i)).visibility.greenLayer.set(0.0F, 0.0F, 0.0F, 1.0F);
        }
    };
    public final Game game;

    public LightingEngine(Game game)
    {
        this.game = game;
        shadowCaster = new ShadowCaster();
        permeableCaster = new PermeableCaster();

        // Treats each projectiles entry in a zone as a Light and casts it through this engine's
        // shadowCaster using the shared addRedLight applier, whose color and radius are
        // overwritten for each light.
        castAllLights = new ZoneVisitor()
        {
            @Override
            public void visit(ZoneSection zone)
            {
                a_2 projectiles = zone.projectiles;
                // Zones with a null or empty list are skipped before any cast.
                if (projectiles == null || projectiles.isEmpty()) return;

                int count = projectiles.c_4;
                for (int i = 0; i < count; i++)
                {
                    Light light = (Light) projectiles.get(i);
                    if (light.isActive()) continue;

                    // Brightness and color are read once per light, so a flickering light's random
                    // values stay fixed for the whole cast.
                    int brightness = light.getBrightness();
                    ColoredLightApplier applier = addRedLight;
                    applier.color = light.getColor();
                    // Brightness serves as both the falloff radius and the ring limit, so the
                    // outermost ring adds nothing. For example, brightness 5 lights rings 1 to 5,
                    // and ring 5 contributes zero.
                    applier.radius = brightness;
                    shadowCaster.castShadows(light.getTile(), brightness, applier);
                }
            }
        };
    }

    public final void markDirty()
    {
        needsRebuild = true;
        needsRelight = true;
    }

    /**
     * Collects tiles reached by a cast whose visibility.visible flag is set, whose isVisible() is
     * false and which are clear. They go into the shadow list, and also into the near list when an
     * observer is within 1024. The visibility field must be set before casting.
     */
    public static class ShadowTileCollector implements LightApplier
    {
        public CharacterQueues visibility;

        @Override
        public void apply(Tile tile, int depth, float fraction)
        {
            if (tile == null) return;
            if (!tile.visibility.visible) return;
            if (tile.isVisible() || !tile.isClear()) return;
            CharacterQueues queues = visibility;
            // indexOf is a linear scan, so each tile is tracked at most once, at a cost that grows
            // with the list.
            if (queues.shadowTiles.indexOf(tile) < 0)
            {
                queues.shadowTracker.track(tile);
                queues.shadowTiles.add(tile);
                Observer observer = queues.observer;
                // Only tiles added for the first time are checked for nearness, so the near list
                // stays a subset of the shadow list.
                if (observer != null && tile.position.distanceTo(observer.position) < 1024)
                {
                    queues.nearShadowTracker.track(tile);
                    queues.nearShadowTiles.add(tile);
                }
            }
        }
    }


    /**
     * Applies the same filter as ShadowTileCollector but feeds the visible list and its tracker,
     * with no distance split.
     */
    public static class VisibleTileCollector implements LightApplier
    {
        public CharacterQueues visibility;

        @Override
        public void apply(Tile tile, int depth, float fraction)
        {
            if (tile == null) return;
            if (!tile.visibility.visible) return;
            if (tile.isVisible() || !tile.isClear()) return;
            CharacterQueues queues = visibility;
            if (queues.visibleTiles.indexOf(tile) < 0)
            {
                queues.visibleTracker.track(tile);
                queues.visibleTiles.add(tile);
            }
        }
    }

    /**
     * Base for the tinting appliers. The instances are shared statics, so callers set color and
     * radius before each cast.
     */
    public abstract static class ColoredLightApplier implements LightApplier
    {
        public Color color;
        public int radius = 5;
    }

}
