/*
 * Four states for an expansion: not started, started but unfinished, finished while still in use,
 * and finished and available for cache.
 */
package app.effect;

public enum ExpansionStatus {
    FINISHED_AND_AVAILABLE_FOR_CACHE,
    FINISHED_BUT_IN_USE,
    NOT_STARTED,
    STARTED_NOT_FINISHED
}
