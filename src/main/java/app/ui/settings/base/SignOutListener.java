/*
 * Sign-out button handler that works only on the Android connection. It fetches the sign-in client
 * and continues only when a client exists and the player is signed in. It then calls the client's
 * e() and attaches two connection callbacks to the returned task, the first bound to the activity.
 * The view itself is not touched here; CloudSaveView rebuilds once isSignedIn reports the change.
 */
package app.ui.settings.base;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.android.AndroidPlayerConnection;
import com.solnevan.heroism.android.AndroidPlayerConnection$2;
import com.solnevan.heroism.android.AndroidPlayerConnection$3;

public class SignOutListener extends ChangeListener {

    public final CloudSaveView view;

    public SignOutListener(CloudSaveView view) {
        this.view = view;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        AndroidPlayerConnection conn = (AndroidPlayerConnection) view.game.context;
        c.c.b.a.b.a.d.a_2 client = conn.getSignInClient();
        if (client != null) {
            if (conn.isSignedIn()) {
                c.c.b.a.k.g<Void> task = client.e();

                task.b(conn.activity, new AndroidPlayerConnection$3(conn));
                task.d(new AndroidPlayerConnection$2(conn));
            }
        }
    }
}
