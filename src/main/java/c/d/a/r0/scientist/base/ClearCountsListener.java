package c.d.a.r0.scientist.base;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ClearCountsListener extends ChangeListener {
    public final ScientistViewBase view;

    public ClearCountsListener(ScientistViewBase view) {
        super();
        this.view = view;
    }

    /**
     * Drops both lists by setting them to null rather than to empty lists.
     */
    @Override
    public void changed(ChangeEvent changeEvent, Actor actor) {
        view.identifiedMonsters = null;
        view.renderedMonsters = null;
    }
}
