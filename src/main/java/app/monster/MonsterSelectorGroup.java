/*
 * Selects among a fixed array of creators: matches asks each creator's canCreate, and pickCreator
 * draws one uniformly.
 */
package app.monster;

import app.pathing.RandomUtil;

public class MonsterSelectorGroup implements MonsterSelector {
    public final MonsterCreator[] selectors;

    public MonsterSelectorGroup(MonsterCreator[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public boolean matches(MonsterType type) {
        for (int i = 0; i < selectors.length; i++) {
            // True as soon as any creator accepts the type; an empty array gives false.
            if (selectors[i].canCreate(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MonsterCreator pickCreator() {
        // A single entry is returned without a random draw.
        if (selectors.length == 1) {
            return selectors[0];
        }
        int index = RandomUtil.nextInt(selectors.length);
        return selectors[index];
    }
}
