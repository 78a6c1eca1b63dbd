package app.ui.hud;

/**
 * Lets callers ask a HUD widget whether it is currently active, that is, whether it currently has
 * something to show.
 */
public interface Activatable {
    boolean isActive();
}
