package app.stats;

/**
 * Which representation a Stat uses.
 */
public enum StatType {INTEGER, FLOAT, BOOLEAN, LONG, DOUBLE}
