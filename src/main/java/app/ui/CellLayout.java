package app.ui;

/**
 * Fixed padding and fill settings for one table cell.
 */
public class CellLayout {
    public final int padX;
    public final int padY;
    public final boolean fillX;
    public final boolean fillY;

    public CellLayout(int padX, int padY, boolean fillX, boolean fillY) {
        this.padX = padX;
        this.padY = padY;
        this.fillX = fillX;
        this.fillY = fillY;
    }
}
