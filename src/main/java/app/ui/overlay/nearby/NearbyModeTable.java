/*
 * Hosts a nearby-things panel and a monster select button, in one of two layouts chosen by whether
 * the player is in town. In town, the full layout uses a seven-button panel. Elsewhere, the
 * compact layout adds a monster level panel on the left and uses a two-button panel. The
 * constructor builds the first layout, and draw checks the town state on every frame, clearing and
 * rebuilding layoutTable only when that state changes.
 */
package app.ui.overlay.nearby;

import c.a.b.a.a_2;
import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.game.ScreenScale;
import app.ui.hud.MonsterLevelPanel;
import app.ui.hud.MonsterSelectButton;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class NearbyModeTable extends Table {

    public final GameContext context;
    public final ScreenScale scale;

    /**
     * Town state the current layout was built for; draw compares it with the live state to detect
     * a change.
     */
    public boolean inTown;
    public final Table layoutTable;

    public NearbyModeTable(GameContext game, ScreenScale s) {
        super(s.skin);

        this.context = game;
        this.scale = s;

        this.layoutTable = new Table(s.skin);

        inTown = CaveGenerator.isPlayerInTown(context);
        if (inTown) {
            buildFullLayout();
        } else {
            buildCompactLayout();
        }

        add(layoutTable).expandX().fillX();
    }

    public final void buildCompactLayout() {
        int p = scale.scaled(5);

        layoutTable.add(new MonsterLevelPanel(context, scale)).padLeft(p);
        a_2.E(layoutTable);
        layoutTable.add(new NearbyThingsPanel(context, scale, false)).right();
        layoutTable.add(new MonsterSelectButton(context, scale, false)).right().padRight(p);
    }

    public final void buildFullLayout() {
        a_2.E(layoutTable);
        layoutTable.add(new NearbyThingsPanel(context, scale, true)).right();
        layoutTable.add(new MonsterSelectButton(context, scale, false)).right().padRight(scale.scaled(5));
    }

    // Rebuilds the layout when the player enters or leaves a town.
    @Override
    public void draw(Batch batch, float alpha) {
        boolean nowInTown = CaveGenerator.isPlayerInTown(context);

        if (inTown != nowInTown) {
            inTown = nowInTown;
            // Children are cleared first; otherwise the new layout's widgets would be appended
            // after the old ones.
            layoutTable.clearChildren();

            if (inTown) {
                buildFullLayout();
            } else {
                buildCompactLayout();
            }
        }

        super.draw(batch, alpha);
    }
}
