/*
 * Base for HUD tables whose rows mirror the reward list held by game.npcSystem. Subclasses supply
 * addRow for one reward. While a menu is active, draw compares npcSystem.version with the version
 * it last built from. On a change it clears every child and calls addRow once per reward, in list
 * order, before drawing as a normal table.
 */
package app.ui.hud;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.reward.Reward;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.GameContext;
import java.util.List;

public abstract class AbstractListPanel extends Table {

    public final GameContext game;
    public final ScreenScale uiContext;
    public final ScreenManager controller;
    /**
     * Starts at -1, so the first draw that sees a version of 0 or more builds the rows. It is
     * stored as a long but compared with the int version.
     */
    public long lastSeenVersion = -1;

    public AbstractListPanel(GameContext game, ScreenScale uiContext, ScreenManager controller) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;
        this.controller = controller;
    }

    public abstract void addRow(Reward reward);

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Rebuild the rows whenever the reward list version changes
        if (game.activeMenu != null) {
            int newVer = game.npcSystem.version;
            if (lastSeenVersion != newVer) {
                lastSeenVersion = newVer;
                clearChildren();

                List<Reward> rewards = game.npcSystem.rewards;

                int len = rewards.size();
                for (int i = 0; i < len; i++) {
                    Reward reward = rewards.get(i);
                    addRow(reward);
                }
            }
        }

        super.draw(batch, parentAlpha);
    }
}
