/*
 * Concrete list for the first layout: each unlocked upgrade becomes a DeathPointsItemRow, given
 * the skull sprite from SpriteUtil.
 */
package app.ui.death.layoutone;

import app.game.ScreenScale;
import app.ui.SpriteUtil;
import app.ui.death.base.DeathPointsTable;
import c.d.a.l0.upgrade.Upgrade;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class DeathPointsListA extends DeathPointsTable {

    public DeathPointsListA(GameContext context, ScreenScale uiContext) {
        super(context, uiContext);
    }

    @Override
    public Actor createItemView(Upgrade upgrade) {
        return new DeathPointsItemRow(context, uiContext, upgrade, SpriteUtil.getSkullSprite(context));
    }
}
