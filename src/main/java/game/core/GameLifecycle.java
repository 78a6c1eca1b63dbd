/*
 * Declares enter and exit callbacks for implementers to supply.
 */
package game.core;

public interface GameLifecycle {

    void onEnter();

    void onExit();

}
