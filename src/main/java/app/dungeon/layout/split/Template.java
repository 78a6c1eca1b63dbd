/*
 * Pairs an ordered array of RoomDecorator rules with an int weight that stays 9 unless the
 * two-argument constructor sets it.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.RoomDecorator;

public class Template {
    public int weight = 9;
    public final RoomDecorator[] rules;

    public Template(int weight, RoomDecorator... rules) {
        this.weight = weight;
        this.rules = rules;
    }

    public Template(RoomDecorator... rules) {
        this.rules = rules;
    }
}
