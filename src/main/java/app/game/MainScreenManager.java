/*
 * A concrete ScreenManager that adds nothing, so switching, activation and disposal all come from
 * ScreenManager.
 */
package app.game;

public class MainScreenManager extends ScreenManager {
}
