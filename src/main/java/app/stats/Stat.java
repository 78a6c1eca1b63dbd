package app.stats;

/**
 * Base of a named stat that can be reset to its default value.
 */
public abstract class Stat {
    /**
     * Key matched exactly and case-sensitively by StatRegistry lookups.
     */
    public final String name;

    public Stat(String name) {
        this.name = name;
    }
    abstract public StatType getType();
    abstract public boolean isDefault();
    abstract public void reset();
}
