/*
 * Holds fourteen separate instances of the imported k type, one per public final field, each built
 * by the no-argument constructor so a new MetricSet never shares them with another.
 */
package app.save2;

import c.c.d.k;

public class MetricSet {
    // Vars
    public final k loads;
    public final k stores;
    public final k errors;
    public final k timeouts;
    public final k retries;
    public final k drops;
    public final k sent;
    public final k received;
    public final k opened;
    public final k closed;
    public final k reads;
    public final k writes;
    public final k flushes;
    public final k evictions;

    // Constructors
    public MetricSet()  {
        // Every field is final, so each must be assigned here; a field added above without a line
        // here stops compilation.
        loads = new k();
        stores = new k();
        errors = new k();
        timeouts = new k();
        retries = new k();
        drops = new k();
        sent = new k();
        received = new k();
        opened = new k();
        closed = new k();
        reads = new k();
        writes = new k();
        flushes = new k();
        evictions = new k();
    }
}
