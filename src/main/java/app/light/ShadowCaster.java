/*
 * Computes light and line of sight on a square tile grid. Starting from a source tile, it walks
 * concentric square rings outward, and for each tile clipSegment reports how much of that tile's
 * angular span is still unshadowed. The applier receives every tile with a positive share, and
 * blocking tiles add their span to a sorted list of shadow edges. The edge list and the point pool
 * are static and reset at the start of each cast, so casts must not overlap or nest, including
 * from inside an applier.
 */
package app.light;

import app.map.grid.Layer;
import app.map.grid.Tile;

import java.util.ArrayList;
import java.util.List;

public class ShadowCaster extends LightCaster
{
    /**
     * Shared by every ShadowCaster instance, including PermeableCaster.
     */
    public static final List<GridPoint> sharedEdges = new ArrayList<>();
    /**
     * Each visited tile takes at least two points, and a tile that wraps past zero takes two more,
     * so large casts grow the pool.
     */
    public static final PointPool pointPool = new PointPool(2500);

    @Override
    public void castShadows(Tile sourceTile, int maxRadius, LightApplier applier)
    {
        if (sourceTile == null)
            return;
        // The source tile is always lit in full at depth 0, before any ring is walked.
        applier.apply(sourceTile, 0, 1.0F);

        int originX = sourceTile.getX();
        int originY = sourceTile.getY();
        Layer layer = sourceTile.getLayer();
        // Clearing both here discards the previous cast's shadows and lets its points be
        // overwritten.
        sharedEdges.clear();
        pointPool.usedCount = 0;

        // Walks the square ring at each radius, starting from one of its corners
        for (int radius = 1; radius <= maxRadius; radius++)
        {
            // Each ring starts at the offset (-radius, +radius) from the origin and takes 2*radius
            // steps for each entry in offsets.
            int x = (-1) * radius + originX;
            int y = (1) * radius + originY;

            Tile currentTile = null;
            int pathIndex = 0;

            ring:
            for (int dir = 0; dir < LightCaster.offsets.length; dir++)
            {
                int steps = radius * 2;

                for (int s = 0; s < steps; s++)
                {
                    // Lookups chain through the previous tile; after a missing tile the next
                    // lookup falls back to the layer.
                    currentTile = (currentTile != null) ? currentTile.getTileAt(x, y) : layer.getTileAt(x, y);

                    if (currentTile != null)
                    {
                        // Slopes are fractions over 16*radius, and tile k on the ring spans
                        // numerators 2k-1 to 2k+1, so neighbouring tiles share an edge. Tile 0
                        // starts at baseScale-1, which is past its end of 1, so clipSegment wraps
                        // it around zero. For example, at radius 1 tile 0 spans 15/16 to 1/16.
                        int baseScale = radius * 8 * 2;

                        GridPoint segStart = pointPool.obtain(
                                (pathIndex > 0 ? (pathIndex * 2) : baseScale) - 1,
                                baseScale
                        );
                        GridPoint segEnd = pointPool.obtain(
                                pathIndex * 2 + 1,
                                baseScale
                        );

                        // Only tiles with some unshadowed share reach the applier.
                        float fraction = clipSegment(segStart, segEnd, blocksLight(currentTile), sharedEdges);
                        if (fraction > 0.0F)
                            applier.apply(currentTile, radius, fraction);

                        // A single arc running from 0 to x == y covers the full turn, so the rest
                        // of this ring is dark. Only the ring loop is left, and each larger radius
                        // still stops after its first existing tile.
                        boolean fullyShadowed = sharedEdges.size() == 2 && sharedEdges.get(0).x == 0 && sharedEdges.get(1).x == sharedEdges.get(1).y;
                        if (fullyShadowed)
                            break ring;
                    }

                    // pathIndex advances over missing tiles too, keeping each later slope tied to
                    // its position on the ring.
                    pathIndex++;
                    x += LightCaster.offsets[dir][0];
                    y += LightCaster.offsets[dir][1];
                }
            }
        }
    }

    // Edges hold alternating start/end slopes of shadowed arcs. Returns the fraction of the
    // segment that is not yet in shadow; a blocking segment is merged into the edges.
    public final float clipSegment(GridPoint segStart, GridPoint segEnd, boolean blocking, List<GridPoint> edges)
    {
        // A span that crosses zero is split into a piece up to y/y and a piece from 0/1, and the
        // two shares are averaged. For a ring's first tile both pieces are one unit long, so
        // shares of 1.0 and 0.0 give 0.5.
        if (segStart.x > segEnd.x)
        {
            float first = clipSegment(segStart,
                    pointPool.obtain(segStart.y, segStart.y),
                    blocking, edges);
            float second = clipSegment(pointPool.obtain(0, 1),
                    segEnd, blocking, edges);
            return (first + second) / 2.0F;
        }

        // Finds the first edge not before segStart, comparing x/y fractions by cross-multiplying
        // instead of dividing. startBlocked means segStart lies exactly on an opening edge.
        int startIdx = 0;
        boolean startBlocked = false;
        while (startIdx < edges.size())
        {
            GridPoint edge = edges.get(startIdx);
            int diff = edge.x * segStart.y - segStart.x * edge.y;
            if (diff < 0)
            {
                startIdx++;
            }
            else
            {
                startBlocked = (diff == 0 && startIdx % 2 == 0);
                break;
            }
        }

        // Mirror scan from the other end: endIdx is the last edge not after segEnd, and endBlocked
        // means segEnd lies exactly on a closing edge.
        int endIdx = edges.size() - 1;
        boolean endBlocked = false;
        while (endIdx >= 0)
        {
            GridPoint edge = edges.get(endIdx);
            int diff = segEnd.x * edge.y - edge.x * segEnd.y;
            if (diff < 0)
            {
                endIdx--;
            }
            else
            {
                endBlocked = (diff == 0 && endIdx % 2 != 0);
                break;
            }
        }

        // The segment is fully dark when it sits inside one arc. That is the case when no edge
        // falls between its ends and the next edge closes an arc, or when its ends touch the edges
        // of a single arc.
        boolean alreadyBlocked = (startIdx == endIdx && (startBlocked || endBlocked))
                || (startBlocked && endBlocked && startIdx + 1 == endIdx && endIdx % 2 != 0)
                || (startIdx > endIdx && startIdx % 2 != 0);
        if (alreadyBlocked)
            return 0.0F;

        // An odd count means one end is lit and the other is shadowed. With no edges yet, startIdx
        // 0 and endIdx -1 give a count of 0.
        int spanCount = endIdx - startIdx + 1;
        float startRatio;

        if (spanCount % 2 != 0)
        {
            // segStart is inside an arc, so the lit part runs from that arc's closing edge to
            // segEnd, and blocking moves the closing edge out to segEnd.
            boolean startSurface = (startIdx % 2 != 0);

            if (startSurface)
            {
                GridPoint edge = edges.get(startIdx);
                startRatio = (float)(segEnd.x * edge.y - edge.x * segEnd.y) / (float)(edge.y * segEnd.y);
                if (blocking)
                {
                    for (int i = 0; i < spanCount; i++)
                        edges.remove(startIdx);
                    edges.add(startIdx, segEnd);
                }
            }
            else
            {
                // segEnd is inside an arc opened at endIdx, so the lit part runs from segStart to
                // that edge, and blocking moves the opening edge back to segStart.
                GridPoint edge = edges.get(endIdx);
                startRatio = (float)(edge.x * segStart.y - segStart.x * edge.y) / (float)(segStart.y * edge.y);
                if (blocking)
                {
                    for (int i = 0; i < spanCount; i++)
                        edges.remove(startIdx);
                    edges.add(startIdx, segStart);
                }
            }
        }
        else
        {
            // Both ends are outside any arc, so the whole segment counts as lit, and blocking
            // replaces the enclosed edges with a new arc from segStart to segEnd.
            boolean startSurface = (startIdx % 2 == 0);

            if (startSurface)
            {
                if (blocking)
                {
                    for (int i = 0; i < spanCount; i++)
                        edges.remove(startIdx);
                    edges.add(startIdx, segStart);
                    edges.add(startIdx + 1, segEnd);
                }
                return 1.0F;
            }
            else
            {
                // Both ends are shadowed, so the lit share runs from the first closing edge to the
                // last opening edge, and blocking removes the edges between them, joining the
                // arcs.
                GridPoint edgeAtStart = edges.get(startIdx);
                GridPoint edgeAtEnd = edges.get(endIdx);
                startRatio = (float)(edgeAtEnd.x * edgeAtStart.y - edgeAtStart.x * edgeAtEnd.y) / (float)(edgeAtStart.y * edgeAtEnd.y);
                if (blocking)
                {
                    for (int i = 0; i < spanCount; i++)
                        edges.remove(startIdx);
                }
            }
        }

        // The share is the lit length divided by the full length. For example, a segment from 5/16
        // to 7/16 with an arc ending at 6/16 gives (1/16) / (2/16) = 0.5. A zero-length segment
        // counts as fully lit.
        float fullRatio = (float)(segEnd.x * segStart.y - segStart.x * segEnd.y) / (float)(segStart.y * segEnd.y);
        if (fullRatio == 0.0F) return 1.0F;
        return startRatio / fullRatio;
    }

    /**
     * Default rule: a tile blocks exactly when isVisible() is true.
     */
    public boolean blocksLight(Tile tile)
    {
        return tile.isVisible();
    }
}
