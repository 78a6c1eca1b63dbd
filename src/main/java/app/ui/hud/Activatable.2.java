package app.ui.hud;

/**
 * Reports whether a HUD element currently has something to show.
 */
public interface Activatable {
    boolean isActive();
}
