/*
 * Interface with no methods, used as the type of the listener that CooldownTimers holds.
 */
package app.timing;

public interface TimerListener {
}
