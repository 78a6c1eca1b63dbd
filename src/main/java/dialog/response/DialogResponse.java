/*
 * Holds one dialog reply: whether it can be dismissed, its type, and a reward, a text or a list of
 * options, optionally tied to a quest as speaker.
 */
package dialog.response;

import app.quest.Quest;
import c.d.a.l0.upgrade.Upgrade;

/**
 * Stores the all types of responses the player can choose.
 */
public class DialogResponse {
    public final boolean dismissable;
    public ResponseType type;
    public Upgrade reward;
    public String text;
    public String[] options;
    public Quest speaker;

    public DialogResponse(boolean dismissable, ResponseType type, Upgrade reward) {
        this.dismissable = dismissable;
        this.type = type;
        this.reward = reward;
    }

    /**
     * A single String argument binds here rather than to the varargs constructor, since Java
     * prefers the non-varargs match; options then stays null.
     */
    public DialogResponse(boolean dismissable, ResponseType type, String text) {
        this.dismissable = dismissable;
        this.type = type;
        this.text = text;
    }

    /**
     * Called with no strings, options is an empty array, so hasOptions still returns true.
     */
    public DialogResponse(boolean dismissable, ResponseType type, String... options) {
        this.dismissable = dismissable;
        this.type = type;
        this.options = options;
    }

    public DialogResponse(boolean dismissable, Quest speaker, ResponseType type, String text) {
        this.dismissable = dismissable;
        this.type = type;
        this.text = text;
        this.speaker = speaker;
    }

    public DialogResponse(boolean dismissable, Quest speaker, ResponseType type, String... options) {
        this.dismissable = dismissable;
        this.type = type;
        this.options = options;
        this.speaker = speaker;
    }

    /**
     * The base returns null; subclasses that carry accept or reject keys override these.
     */
    public String getRejectText() {
        return null;
    }

    public String getAcceptText() {
        return null;
    }

    public boolean hasOptions(){
        return this.options != null;
    }
}
