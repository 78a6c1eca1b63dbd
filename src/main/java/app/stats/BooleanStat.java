/*
 * Named true/false stat: value starts at the fixed default, reset restores it, and isDefault
 * compares the two.
 */
package app.stats;

/**
 * A boolean-valued stat.
 */
public class BooleanStat extends Stat {
    public boolean value;
    public final boolean defaultValue;
    public BooleanStat(String name, boolean defaultValue) {
        super(name);
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }
    public StatType getType() {return StatType.BOOLEAN;};
    public boolean isDefault() {return value == defaultValue;};
    public void reset() {value = defaultValue;}
    
    /**
     * Flips the value, so two calls cancel out.
     */
    public void toggle() {
        value = !value;
    }
}
