package com.solnevan.heroism;

/**
 * Timing accumulators, in the nanosecond units returned by time(). Callers add time() differences
 * to the matching field.
 */
public class Profile {

    /** Profiler active state */
    public boolean profileActive;

    /** Active time. */
    public long activeTotal;

    /** Cumulative time during task executions. */
    public long asyncTasks;

    /** Cumulative idle time between task processing. */
    public long idle;

    /** Cumulative graphics rendering time. */
    public long renderTotal;

    /** Cumulative time rendering tiles. */
    public long renderTiles;

    /** Cumulative time rendering fixtures. */
    public long renderFixtures;

    /** Cumulative time rendering entities. */
    public long renderEntities;

    /** Cumulative time rendering characters. */
    public long renderCharacters;

    /** Cumulative time rendering health bars. */
    public long renderHealthBars;

    /** Cumulative time rendering entity effects. */
    public long renderEffects;

    /** Cumulative time rendering text. */
    public long renderText;

    /** Cumulative time rendering minimap. */
    public long renderMiniMap;

    /** Cumulative frame processing time. */
    public long processFrameTotal;

    /** Cumulative time updating dynamic lighting. */
    public long dynamicLighting;

    /** Cumulative time updating entity physics. */
    public long entityPhysics;

    /** Cumulative time processing character actions. */
    public long characterActions;

    /** Cumulative time updating combat. */
    public long combatProcessing;

    /** Cumulative turn processing time. */
    public long processTurnTotal;

    /** Cumulative AI computation time. */
    public long aiTotal;

    /** Cumulative path finding computation time. */
    public long pathFinding;

    /**
     * Resets every counter but leaves profileActive unchanged.
     */
    public void clear() {
        activeTotal = 0;
        idle = 0;
        renderTotal = 0;
        renderTiles = 0;
        renderFixtures  = 0;
        renderCharacters = 0;
        renderHealthBars = 0;
        renderEntities = 0;
        renderEffects = 0;
        renderText = 0;
        renderMiniMap = 0;
        processFrameTotal = 0;
        dynamicLighting = 0;
        entityPhysics = 0;
        characterActions = 0;
        combatProcessing = 0;
        processTurnTotal = 0;
        aiTotal = 0;
        pathFinding = 0;
        asyncTasks = 0;
    }

    /**
     * Returns 0 while profiling is off, so start-to-end differences add nothing. If profileActive
     * flips between the two calls, the difference is a raw nanoTime value, not a duration.
     */
    public long time() {
        return profileActive ? System.nanoTime() : 0;
    }
}
