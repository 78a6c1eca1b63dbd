/*
 * Lays out one collectible row for the unidentified view over a flat background. The icon and the
 * inherited info table form the first row, and the inherited button table sits on a second row.
 */
package c.d.a.r0.scientist.unidentified;

import game.core.Game;
import collectible.Collectible;
import app.game.ScreenScale;
import c.d.a.r0.scientist.base.CollectibleRowView;
import c.d.a.r0.scientist.base.ScientistViewBase;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class UnidentifiedItemRow extends CollectibleRowView {

    public UnidentifiedItemRow(
            Game game,
            ScreenScale scale,
            Collectible collectible,
            ScientistViewBase listScreen) {
        super(game, scale, collectible, listScreen);
    }

    @Override
    public void configure(Game game, ScreenScale scale, Collectible collectible) {
        // Define our spacing
        int vPad = scale.scaled(10);
        int hPad = scale.scaled(5);

        // Define background
        this.setBackground(scale.disposables.flatDrawable);

        // Add the icon.
        Sprite collectibleSprite = collectible.getSprite();
        Image collectibleImage = scale.disposables.spriteIcon(collectibleSprite);
        this.add(collectibleImage).left().padRight(hPad);

        // Add the text information
        Table infoTable = createInfoTable();
        // This expanding cell sets the width of column two for both rows.
        this.add(infoTable).expandX().fillX();

        // Add the buttons on their own row
        this.row().padTop(vPad);
        // The empty first cell keeps the buttons in the info column instead of under the icon, and
        // right() pushes them to that column's right edge.
        this.add();
        Table buttonTable = createButtonTable();
        this.add(buttonTable).right();
    }

}
