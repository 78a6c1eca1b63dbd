/*
 * Keeps a duplicate-free set of creatures in two collections that move in step, plus six tile
 * collections. Of the tile collections, only pendingF is read here: pollNext picks a random entry
 * from it. clearQueues empties only the tile collections, while clearAll also empties the creature
 * collections.
 */
package c.d.a.l0.character;

import c.b.a.w.a0;
import c.b.a.w.a_2;
import app.pathing.RandomUtil;
import app.map.grid.Tile;

public class CharacterQueues {
    public final a_2<Creature> characterList;
    public final a0<Creature> characters;

    public final a0<Tile> pendingA;
    public final a_2<Tile> pendingB;
    public final a0<Tile> pendingC;
    public final a_2<Tile> pendingD;
    public final a0<Tile> pendingE;
    public final a_2<Tile> pendingF;
    public Tile current;

    public CharacterQueues() {
        this.pendingA = new a0<>();
        this.pendingB = new a_2<>();
        this.pendingC = new a0<>();
        this.pendingD = new a_2<>();
        this.pendingE = new a0<>();
        this.pendingF = new a_2<>();
        this.characters = new a0<>();
        this.characterList = new a_2<>();
    }

    public final void add(Creature creature) {
        if (creature == null) {
            return;
        }
        // A negative result from f means the creature is absent. A creature already present is
        // skipped, so it is not added twice and both collections keep the same members.
        if (characters.f(creature) < 0) {
            characterList.b(creature);
            characters.add(creature);
        }
    }

    public void clearAll() {
        clearQueues();
        this.characterList.clear();
        this.characters.clear();
    }

    public void clearQueues() {
        this.pendingB.clear();
        this.pendingA.clear();
        this.pendingD.clear();
        this.pendingC.clear();
        this.pendingF.clear();
        this.pendingE.clear();
    }

    public Tile pollNext() {
        if (pendingF.isEmpty()) {
            return null;
        }
        // An empty pendingF returns null before any random draw. Otherwise the entry is chosen at
        // a RandomUtil index below pendingF.c_4.
        return pendingF.get(RandomUtil.nextInt(pendingF.c_4));
    }
}
