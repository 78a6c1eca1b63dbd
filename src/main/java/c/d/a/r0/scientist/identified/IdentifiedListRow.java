/*
 * Read-only view of one collectible, used by the identified view's result screens. It places a
 * top-aligned icon beside the inherited info table, with no background or buttons.
 */
package c.d.a.r0.scientist.identified;

import game.core.Game;
import collectible.Collectible;
import app.game.ScreenScale;
import c.d.a.r0.scientist.base.CollectibleViewBase;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class IdentifiedListRow extends CollectibleViewBase {

    public IdentifiedListRow(
            Game game,
            ScreenScale scale,
            Collectible collectible) {
        super(game, scale, collectible);
    }

    @Override
    public void configure(Game game, ScreenScale scale, Collectible collectible) {
        int hPad = scale.scaled(5);

        Sprite collectibleSprite = collectible.getSprite();
        Image collectibleImage = scale.disposables.spriteIcon(collectibleSprite);
        // top() keeps the icon level with the first line of text when the info table is taller.
        this.add(collectibleImage).top().left().padRight(hPad);

        Table infoTable = createInfoTable();
        this.add(infoTable).expandX().fillX();
    }

}
