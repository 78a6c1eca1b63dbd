/*
 * Casts shadows by sweeping square rings outward from the source and tracking which fractions of a
 * full turn are already blocked. Each ring tile gets an arc of the turn from its position on the
 * ring. That arc is compared against a sorted list of shadow boundaries to find the fraction of
 * the tile that is lit, and opaque tiles add their arc to the list. The boundary list and the arc
 * cache are reset at the start of each cast, so one instance serves one cast at a time.
 */
package com.solnevan.heroism.lighting;

import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;

import java.util.ArrayList;
import java.util.List;

public class PreciseShadowCaster extends ShadowCaster {

    /**
     * Sorted boundaries as fractions of a turn: even indexes start a shadowed arc and odd indexes
     * end one, so [1/16, 3/16] means only that span is blocked.
     */
    private List<Arc> shadows;
    private ArcCache cache;

    public PreciseShadowCaster() {
        shadows = new ArrayList<Arc>();
        cache = new ArcCache(2500);
    }

    @Override
    public void castShadows(GridTile lightSourceTile,
                            int lightSourceRadius,
                            ShadowCastCallback callback) {
        // A null source produces no callbacks at all, not even for its own tile.
        if (lightSourceTile == null) {
            return;
        }

        // Original position
        callback.tileLighted(lightSourceTile, 0, 1.0f);

        int lightSourceTileCol = lightSourceTile.getTileCol();
        int lightSourceTileRow = lightSourceTile.getTileRow();
        WorldGrid lightSourceWorldGrid = lightSourceTile.getWorldGrid();

        shadows.clear();
        cache.resetCache();

        // Rings run from distance 1 outward, and ring i holds 8i tiles.
        for (int i = 1; i <= lightSourceRadius; i++) {
            forEachCircleTile(lightSourceWorldGrid,
                                     lightSourceTileCol,
                                     lightSourceTileRow,
                                     i,
                                     callback);
        }
    }



    @Override
    protected boolean onCircleTile(GridTile gridTile,
                                         int tilePosition,
                                         int totalCirclePositions,
                                         int currentDistanceFromSource,
                                         ShadowCastCallback callback) {
        // A null tile is treated as passable: returning true keeps the ring walk going.
        if (gridTile == null) {
            return true;
        }

        // Tile p of N spans (2p-1)/(2N) to (2p+1)/(2N). Tile 0 wraps around, so on ring 1 (N = 8)
        // it spans 15/16 to 1/16.
        Arc arc0 = cache.getArc((tilePosition > 0 ? tilePosition * 2 : totalCirclePositions * 2) - 1,
                                       totalCirclePositions * 2);
        Arc arc1 = cache.getArc(tilePosition * 2 + 1, totalCirclePositions * 2);
        float vis = checkVisibility(arc0, arc1, gridTile.isOpaque(), shadows);
        if ( vis > 0) {
            callback.tileLighted(gridTile, currentDistanceFromSource, vis);
        }

        // Stop once the whole circle is in shadow.
        return !(shadows.size() == 2 && shadows.get(0).a0 == 0 && shadows.get(1).a0 == shadows.get(1).a1);
    }


    /**
     * Returns the lit fraction of the tile's arc, from 0 to 1, and merges the arc into the shadow
     * list when the tile is opaque. Fractions are compared by cross-multiplying, so no division
     * happens until the final ratios.
     */
    private float checkVisibility(Arc arc0,
                                         Arc arc1,
                                         boolean isOpaque,
                                         List<Arc> shadowArcs) {
        // A wrapped arc is split into its part up to a full turn and its part from zero. The two
        // fractions are averaged, and both halves update the shadow list.
        if (arc0.a0 > arc1.a0) {
            return (checkVisibility(arc0, cache.getArc(arc0.a1, arc0.a1), isOpaque, shadowArcs)
                    + checkVisibility(cache.getArc(0, 1), arc1, isOpaque, shadowArcs)) / 2f;
        }

        boolean match0 = false;
        boolean match1 = false;

        // First shadow edge not before the start of the tile's arc
        int c0 = 0;
        // sp0 >= 0 means the boundary lies at or after the tile start; match0 records a shadow
        // start exactly at that point.
        while (c0 < shadowArcs.size()) {
            Arc arc = shadowArcs.get(c0);
            int sp0 = arc.a0 * arc0.a1 - arc0.a0 * arc.a1;
            if (sp0 >= 0) {
                if (sp0 == 0 && (c0 % 2) == 0) {
                    match0 = true;
                }
                break;
            }
            c0 += 1;
        }

        // Last shadow edge not after the end of the tile's arc
        int c1 = shadowArcs.size() - 1;
        // match1 records a shadow end lying exactly on the tile's end.
        while (c1 >= 0) {
            Arc arc = shadowArcs.get(c1);
            int sp1 = arc1.a0 * arc.a1 - arc.a0 * arc1.a1;
            if (sp1 >= 0) {
                if (sp1 == 0 && (c1 % 2) != 0) {
                    match1 = true;
                }
                break;
            }
            c1 -= 1;
        }

        // Tile lies completely inside a shadow
        if ((c0 == c1 && (match0 || match1))
                || (match0 && match1 && c0 + 1 == c1 && (c1 % 2) != 0)
                || (c0 > c1 && (c0 % 2) != 0)) {
            // A tile counts as covered in three cases: one boundary sits on a tile edge with the
            // tile inside the shadow; a start and an end match both edges; or no boundary falls
            // inside the tile and the next boundary is an end.
            return 0;
        }

        // count is the number of boundaries inside the tile's arc. Its parity, and whether the
        // first of them is a start or an end, decide which parts of the tile are lit.
        int count = c1 - c0 + 1;
        float result = 1.0f;
        if ((count % 2) != 0) {
            // The first inner boundary is an end, so the tile start is shadowed and the lit part
            // runs from that end to the tile end; an opaque tile extends the shadow to its own
            // end.
            if ((c0 % 2) != 0) {
                Arc shadow = shadowArcs.get(c0);
                result = (float) (arc1.a0 * shadow.a1 - shadow.a0 * arc1.a1) /
                                 (float) (shadow.a1 * arc1.a1);
                if (isOpaque) {
                    splice(shadowArcs, c0, count, arc1);
                }
            } else {
                // Otherwise the tile end is shadowed, and the lit part runs from the tile start to
                // the last inner boundary.
                Arc shadow = shadowArcs.get(c1);
                result = (float) (shadow.a0 * arc0.a1 - arc0.a0 * shadow.a1) /
                                 (float) (arc0.a1 * shadow.a1);
                if (isOpaque) {
                    splice(shadowArcs, c0, count, arc0);
                }
            }
        } else if ((c0 % 2) == 0) {
            if (isOpaque) {
                splice(shadowArcs, c0, count, arc0, arc1);
            }
            return 1.0f;
        } else {
            // Both edges are shadowed. The lit gap between the two inner boundaries counts, and an
            // opaque tile closes that gap, joining the shadows on either side.
            Arc shadow0 = shadowArcs.get(c0);
            Arc shadow1 = shadowArcs.get(c1);
            result = (float) (shadow1.a0 * shadow0.a1 - shadow0.a0 * shadow1.a1) /
                              (float) (shadow0.a1 * shadow1.a1);
            if (isOpaque) {
                splice(shadowArcs, c0, count);
            }
        }

        // Example: a tile arc from 1/16 to 3/16 with a shadow ending at 2/16 gives a result of
        // 1/16 over a size of 2/16, which is 0.5.
        float arcSize = (float) (arc1.a0 * arc0.a1 - arc0.a0 * arc1.a1) / (float) (arc0.a1 * arc1.a1);
        if (arcSize == 0) {
            return 1.0f;
        }

        return result / arcSize;
    }


    /**
     * Each overload removes len entries starting at idx, which shifts later entries down, then
     * inserts any given arcs at idx.
     */
    private void splice(List<Arc> arcs, int idx, int len) {
        for (int i = 0; i < len; i++) {
            arcs.remove(idx);
        }
    }

    private void splice(List<Arc> arcs, int idx, int len, Arc a) {
        for (int i = 0; i < len; i++) {
            arcs.remove(idx);
        }
        if (a != null) {
            arcs.add(idx, a);
        }
    }

    private void splice(List<Arc> arcs, int idx, int len, Arc a, Arc b) {
        for (int i = 0; i < len; i++) {
            arcs.remove(idx);
        }

        arcs.add(idx, a);
        arcs.add(idx + 1, b);
    }


}
