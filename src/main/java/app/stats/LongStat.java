/*
 * Named long stat whose value starts at the fixed default; reset restores it and isDefault tests
 * exact equality.
 */
package app.stats;

/** A long-valued stat. */
public class LongStat extends Stat {
    public long value;
    public final long defaultValue;
    public LongStat(String name, long defaultValue) {
        super(name);
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }
    public StatType getType() {return StatType.LONG;};
    public boolean isDefault() {return value == defaultValue;};
    public void reset() {value = defaultValue;}
	
}
