/*
 * Concrete list for the second layout: each unlocked upgrade becomes a DeathPointsItemRowWide,
 * given the skull sprite from SpriteUtil.
 */
package app.ui.death.layouttwo;

import app.game.ScreenScale;
import app.ui.SpriteUtil;
import app.ui.death.base.DeathPointsTable;
import c.d.a.l0.upgrade.Upgrade;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class DeathPointsListWide extends DeathPointsTable {

    public DeathPointsListWide(GameContext context, ScreenScale uiContext) {
        super(context, uiContext);
    }

    @Override
    public Actor createItemView(Upgrade upgrade) {
        return new DeathPointsItemRowWide(context, uiContext, upgrade, SpriteUtil.getSkullSprite(context));
    }
}
