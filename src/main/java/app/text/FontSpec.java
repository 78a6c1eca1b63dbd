/*
 * Immutable pair of a font file path and a size.
 */
package app.text;

public class FontSpec
{
    public final String path;
    public final double size;

    public FontSpec(String path, double size)
    {
        this.path = path;
        this.size = size;
    }
}
