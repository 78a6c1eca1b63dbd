/*
 * Lays out one collectible row for the identified view over a flat background: the icon, the
 * inherited info table and the inherited button table sit on a single line.
 */
package c.d.a.r0.scientist.identified;

import game.core.Game;
import collectible.Collectible;
import app.game.ScreenScale;
import c.d.a.r0.scientist.base.CollectibleRowView;
import c.d.a.r0.scientist.base.ScientistViewBase;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class IdentifiedItemRow extends CollectibleRowView {

    public IdentifiedItemRow(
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
        // Only the info cell expands, so the icon and the buttons keep their natural widths at the
        // two edges.
        this.add(infoTable).expandX().fillX();

        // Add the buttons
        Table buttonTable = createButtonTable();
        // The larger vPad gap separates the buttons from the text in this single-line layout.
        this.add(buttonTable).right().padLeft(vPad);
    }

}
