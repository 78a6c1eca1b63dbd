/*
 * Mutable integer pair; the shadow caster reads it as the fraction x/y.
 */
package app.light;

public class GridPoint
{
    public int x;
    public int y;

    public GridPoint(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
}
