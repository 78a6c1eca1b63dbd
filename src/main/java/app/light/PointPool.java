/*
 * Grow-only pool of GridPoints handed out in order. Callers reset usedCount to zero to reuse the
 * pool, after which earlier points are overwritten by later calls.
 */
package app.light;

import java.util.ArrayList;

public class PointPool
{
    public final ArrayList<GridPoint> points;
    public int usedCount;

    public PointPool(int initialSize)
    {
        points = new ArrayList<>(initialSize);
        for (int i = 0; i < initialSize; i++)
            points.add(new GridPoint(0, 0));
    }

    public GridPoint obtain(int x, int y)
    {
        GridPoint result;
        // Past the preallocated points a new one is appended, and the pool keeps that growth for
        // later rounds.
        if (usedCount >= points.size())
        {
            result = new GridPoint(x, y);
            points.add(result);
        }
        else
        {
            result = points.get(usedCount);
            result.x = x;
            result.y = y;
        }
        usedCount++;
        return result;
    }
}
