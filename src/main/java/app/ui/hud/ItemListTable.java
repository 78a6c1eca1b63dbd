/*
 * Keeps one row per learned skill in the active hero's passives, rebuilding the rows lazily inside
 * draw before the table itself is drawn; subclasses supply the row content through addItemRow.
 */
package app.ui.hud;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import app.game.ScreenScale;
import app.hero.Hero;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import game.core.GameContext;

import java.util.List;

public abstract class ItemListTable extends Table {
    public final ScreenScale context;
    public final GameContext game;

    /**
     * Rows added by the last rebuild, or -1 before any rebuild; clearChildren runs only when this
     * count is positive.
     */
    public int childCount = -1;

    public long lastVersion;

    private Hero lastHero;

    public ItemListTable(GameContext game, ScreenScale context) {
        super(context.skin);

        this.game = game;
        this.context = context;

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // With no active hero nothing is rebuilt, and the rows from the last rebuild are drawn as
        // they are.
        Hero activeHero = game.activeMenu;
        if (activeHero != null) {
            SkillTree passives = activeHero.passives;
            // skillCount acts as the version, so rows are rebuilt only when it or the hero changes.
            // lastVersion starts at 0, so a count of 0 builds nothing.
            if (lastVersion != passives.skillCount || lastHero != activeHero) {
                lastVersion = passives.skillCount;
                lastHero = activeHero;
                if (childCount > 0) {
                    clearChildren();
                }
                int rowCount = 0;
                List<ActiveSkill> passiveList = passives.skills;
                if (passiveList != null && !passiveList.isEmpty()) {
                    int list_size = passiveList.size();
                    for (int i = 0; i < list_size; i++) {
                        ActiveSkill item = passiveList.get(i);

                        if (item.isLearned()) {
                            addItemRow(item);
                            rowCount++;
                        }
                    }
                }
                childCount = rowCount;
            }
        }

        super.draw(batch, parentAlpha);
    }

    /**
     * Called once per learned skill, in list order, during a rebuild; if the table held rows, it
     * has already been cleared by then.
     */
    public abstract void addItemRow(ActiveSkill item);
}
