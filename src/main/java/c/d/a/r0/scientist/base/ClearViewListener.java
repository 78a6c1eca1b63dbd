package c.d.a.r0.scientist.base;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ClearViewListener extends ChangeListener {
    public final ScientistViewBase view;

    public ClearViewListener(ScientistViewBase view) {
        super();
        this.view = view;
    }

    /**
     * Clears both the selected and the identified collectible, leaving the lists untouched.
     */
    @Override
    public void changed(ChangeEvent changeEvent, Actor actor) {
        view.selectedMonster = null;
        view.identifiedMonster = null;
    }
}
