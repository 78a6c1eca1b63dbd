package app.ui.hud;

/**
 * Lets callers ask a HUD widget whether it is currently active.
 */
public interface Activatable {
    boolean isActive();
}
