/*
 * Base screen for the scientist dialog. On entering, it resets the view's cached values and
 * selections, removes the view's children and rebuilds the contents, choosing the layout by how
 * many items the scene graph holds.
 */
package c.d.a.r0.scientist.base;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.GameContext;

public abstract class ScientistDialogBase extends BaseScreen {
    /**
     * This is the view that will populate most of this scientist screen.
     */
    public ScientistViewBase view;

    public ScientistDialogBase(GameContext game, ScreenScale context, ScreenManager menuContext) {
        super(game, context, menuContext);
    }

    @Override
    public ScreenType getScreenType() { return ScreenType.SCIENTIST; }

    /**
     * Does nothing until a subclass has assigned view.
     */
    @Override
    public void onEnter(ScreenType screenType) {
        ScientistViewBase view = this.view;
        if (view != null) {
            // Reset the cached state and rebuild the view's contents.
            view.lastGold = -10.0;
            view.lastIdentifiedCount = -19;
            view.identifiedMonster = null;
            view.selectedMonster = null;
            view.clearChildren();
            view.lastUnidentifiedCount = view.game2.sceneGraph.getChangeCount();
            GameContext game = view.game2;
            ScreenScale context = view.uiContext;
            ScreenManager screenManager = view.screenData;
            // The assignment inside the condition stores the item count on the view and also picks
            // the branch: a positive count populates the normal content, while zero or less shows
            // the nothing-to-identify layout.
            if ((view.lastIdentifiedCount = game.sceneGraph.getItemCount()) > 0) {
                view.populateContent(game, context, screenManager);
            } else {
                view.populateNothingToIdentify(game, context, screenManager);
            }
        }
    }
}
