/*
 * Supplies the identified variant of the scientist layouts and row factories to the base view,
 * which decides when each one is called. The content layout stacks the gold bar, two narrative
 * paragraphs, the collectible list, an exit view and a filler cell. The empty layout shows three
 * paragraphs and the exit.
 */
package c.d.a.r0.scientist.identified;

import game.core.Game;
import collectible.Collectible;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ralsanix.ExitView;
import c.d.a.r0.scientist.base.CollectibleRowView;
import c.d.a.r0.scientist.base.CollectibleViewBase;
import c.d.a.r0.scientist.base.ScientistViewBase;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class IdentifiedScientistView extends ScientistViewBase {
    public IdentifiedScientistView(
            Game game,
            ScreenScale scale,
            ScreenManager screenManager) {
        super(game, scale, screenManager);
    }

    @Override
    public void populateContent(Game game, ScreenScale scale, ScreenManager screenManager) {
        // The gold bar added first also sets the base goldLabel, so this is the layout whose gold
        // the base draw keeps updated.
        int vPad = scale.scaled(10);

        // Summary of Gold
        add(createButtonTable()).expandX().fillX();

        // Intro
        row().padTop(vPad);
        add(buildNarrativeRow(
                "scientist_view_identification1",
                "scientist_view_identification2"))
                .expandX().fillX();

        // Collectible list
        row();
        // Must be assigned before populateItemRows, which adds rows straight into it; the base
        // draw later clears and refills this same table.
        listTable = new Table(scale.skin);
        populateItemRows();
        add(listTable).expandX().fillX();

        // Exit
        row().padTop(vPad);
        add(new ExitView(game, scale, screenManager)).expandX().fillX();
        row();
        add().expand().fill();
    }

    @Override
    public void populateNothingToIdentify(Game game, ScreenScale scale, ScreenManager screenManager) {
        // No listTable or gold label is built here, so the base draw's list and gold refreshes
        // rely on a later populateContent.
        int vPad = scale.scaled(10);

        // Intro
        add(buildNarrativeRow(
                        "scientist_view_nothing_to_identify1",
                        "scientist_view_nothing_to_identify2",
                        "scientist_view_nothing_to_identify3"))
                .expandX().fillX();

        // Exit
        row().padTop(vPad);
        add(new ExitView(game, scale, screenManager)).expandX().fillX();
        row();
        add().expand().fill();
    }

//
// Abstractions
//

    @Override
    public CollectibleRowView createItemRow(Game game, ScreenScale scale, Collectible collectible) {
        // Passes this view to the row as its list screen.
        return new IdentifiedItemRow(game, scale, collectible, this);
    }

    @Override
    public CollectibleViewBase configure(
            Game game,
            ScreenScale scale,
            Collectible collectible) {

        return new IdentifiedListRow(game, scale, collectible);
    }

}
