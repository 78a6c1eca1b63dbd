/*
 * Shows a column of HUD buttons: a fixed set plus a pool of reusable slot buttons whose count is
 * fixed at construction. On each draw the panel counts how many fixed buttons are active and
 * subtracts that from the slot limit. It then gives the remaining slots to the current town's
 * neighboring features, ordered so enterable ones come first. Outside town it gives them to a
 * prioritised series of context buttons instead. Slots left unassigned are reset and have lastType
 * cleared.
 */
package ui.overlay.panels;

import c.b.a.q.a.m;
import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import c.d.a.l0.character.Creature;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureSprite;
import app.map.feature.MapFeatureType;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.hud.ActionButtonContainer;
import app.ui.hud.Activatable;
import app.ui.hud.AdButtonContainer;
import app.ui.hud.CollectButtonPanel;
import app.ui.hud.MonsterSelectButton;
import app.ui.hud.NearbyThingButtonContainer;
import app.ui.hud.NearbyThingType;
import app.ui.hud.QuestButtonContainer;
import app.ui.hud.QuestButtonContainer2;
import app.ui.hud.StatisticsButton;
import app.ui.ItemViews;
import app.save2.SaveUtils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NearbyThingsPanel extends Table {
    public final GameContext gameContext;
    public final ScreenManager worldView;
    public final NearbyComparator nearbyComparator;
    public final int maxNearby;
    /**
     * Fixed buttons whose isActive() results draw counts to shrink the slot allowance; the
     * reusable slots are kept apart in npcButtons.
     */
    public final List<Activatable> nearbyThings;
    /**
     * Reusable slot buttons, exactly maxNearby of them, reassigned on every draw.
     */
    public final List<NearbyThingButtonContainer> npcButtons;
    public final Table buttonTable;
    public final ScreenScale uiContext;

    public NearbyThingsPanel(GameContext gameContext, ScreenScale screenScale, ScreenManager screenManager) {
        this.gameContext = gameContext;
        this.uiContext = screenScale;
        this.worldView = screenManager;
        this.nearbyComparator = new NearbyComparator(gameContext);
        // Both dimensions come from this object; the int cast truncates, so 1000 with scale 2
        // gives 1000 / 120 = 8.33, i.e. 8 slots.
        m camera = (m) b.e.b.b_2.l;
        // How many button slots fit along the longer screen side
        this.maxNearby = (int) (Math.max(camera.b_4, camera.c_4) / (screenScale.scale * 60.0f));
        this.nearbyThings = new ArrayList();
        this.npcButtons = new ArrayList();
        Table table = new Table(screenScale.skin);
        this.buttonTable = table;
        table.row();
        // This empty first row expands vertically, pushing every button below it to the bottom of
        // the column.
        table.add().expandY().fillY();
        this.nearbyThings.clear();
        table.row();
        // Each fixed button gets its own row and is also registered in nearbyThings so draw can
        // count it when active.
        StatisticsButton statisticsButton = new StatisticsButton(this.gameContext, this.uiContext, screenManager, false);
        table.add(statisticsButton).left();
        this.nearbyThings.add(statisticsButton);
        table.row();
        ActionButtonContainer actionButtonContainer = new ActionButtonContainer(this.gameContext, this.uiContext, screenManager, false);
        table.add(actionButtonContainer).left();
        this.nearbyThings.add(actionButtonContainer);
        table.row();
        QuestButtonContainer2 questButtonContainer2 = new QuestButtonContainer2(this.gameContext, this.uiContext, screenManager, false);
        table.add(questButtonContainer2).left();
        this.nearbyThings.add(questButtonContainer2);
        table.row();
        CollectButtonPanel collectButtonPanel = new CollectButtonPanel(this.gameContext, this.uiContext, screenManager, false);
        table.add(collectButtonPanel).left();
        this.nearbyThings.add(collectButtonPanel);
        table.row();
        AdButtonContainer adButtonContainer = new AdButtonContainer(this.gameContext, this.uiContext, screenManager, false);
        table.add(adButtonContainer).left();
        this.nearbyThings.add(adButtonContainer);
        // One slot per unit of maxNearby; with maxNearby 0 or less no slots exist and draw assigns
        // nothing.
        for (int i = 0; i < this.maxNearby; i++) {
            table.row();
            NearbyThingButtonContainer nearbyThingButtonContainer = new NearbyThingButtonContainer(this.gameContext, this.uiContext, false);
            table.add(nearbyThingButtonContainer).left();
            this.npcButtons.add(nearbyThingButtonContainer);
        }
        table.row();
        // These last two fixed buttons sit below the slots in the column but are counted the same
        // way as those above.
        QuestButtonContainer questButtonContainer = new QuestButtonContainer(this.gameContext, this.uiContext, false);
        table.add(questButtonContainer).left();
        this.nearbyThings.add(questButtonContainer);
        table.row();
        MonsterSelectButton monsterSelectButton = new MonsterSelectButton(this.gameContext, this.uiContext, true);
        table.add(monsterSelectButton).left();
        this.nearbyThings.add(monsterSelectButton);
        add(table).expandY().fillY();
    }

    /** Orders enterable features before the others. */
    public static class NearbyComparator implements Comparator {
        public final GameContext gameContext;

        /**
         * Only the enterable flag matters: enterable before non-enterable gives -1, the reverse
         * gives 1, and two of the same kind give 0, so the stable Collections.sort keeps their
         * existing relative order.
         */
        @Override
        public int compare(Object obj, Object obj2) {
            MapFeatureSprite mapFeatureSprite = (MapFeatureSprite) obj;
            MapFeatureSprite mapFeatureSprite2 = (MapFeatureSprite) obj2;
            boolean isEnterable = NearbyThingsPanel.isEnterable(this.gameContext, mapFeatureSprite);
            boolean isEnterable2 = NearbyThingsPanel.isEnterable(this.gameContext, mapFeatureSprite2);
            if (isEnterable && !isEnterable2) {
                return -1;
            }
            // Reached whenever it is not the case that the first is enterable and the second not;
            // returns 1 only when the second is enterable and the first is not.
            return (!isEnterable2 || isEnterable) ? 0 : 1;
        }

        public NearbyComparator(GameContext gameContext) {
            this.gameContext = gameContext;
        }
    }

    /**
     * True only with a non-null spec that has an entrance and is either unlocked or discovered; a
     * null spec yields false instead of failing.
     */
    public static boolean isEnterable(GameContext gameContext, MapFeatureSprite mapFeatureSprite) {
        FixtureDescription fixtureDescription = mapFeatureSprite.spec;
        return fixtureDescription != null && fixtureDescription.hasEntrance() && (fixtureDescription.isUnlocked(gameContext) || fixtureDescription.isDiscovered(gameContext));
    }

    /**
     * Slot assignment is recomputed every frame before the children are drawn, so it follows the
     * player's current location without separate update calls.
     */
    @Override
    public void draw(Batch batch, float f) {
        int size = this.nearbyThings.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            if (this.nearbyThings.get(i3).isActive()) {
                i2++;
            }
        }
        // Slots left for nearby things once the active fixed buttons are counted
        int i4 = this.maxNearby - i2;
        // i4 can be zero or negative when enough fixed buttons are active; every slot check below
        // then fails and all slots end up reset.
        if (CaveGenerator.isPlayerInTown(this.gameContext)) {
            Grid grid = this.gameContext.activeMenu.mapView.getCurrentGrid();
            // Each failed lookup below logs its message and leaves the slots with their
            // assignments from the previous frame; a grid failing isLoadedNotActive changes
            // nothing and logs nothing.
            String str = "OverlayNearbyThingsPanel.buildTownNpcSelectButtons() No grid found.";
            if (grid == null) {
                SaveUtils.logError(str);
            } else {
                if (grid.isLoadedNotActive()) {
                    str = "OverlayNearbyThingsPanel.buildTownNpcSelectButtons() No map feature found.";
                    FeatureData featureData = grid.areaInfo.feature;
                    if (featureData == null) {
                        SaveUtils.logError(str);
                    } else if (featureData.featureType != MapFeatureType.TOWN) {
                        str = "OverlayNearbyThingsPanel.buildTownNpcSelectButtons() Not in town.";
                        SaveUtils.logError(str);
                    } else {
                        // The neighbor list is sorted in place, changing the feature's own list,
                        // and only when it holds more entries than free slots, so enterable
                        // features win the limited slots.
                        List<MapFeatureSprite> list = featureData.neighbors;
                        if (list.size() > i4) {
                            Collections.sort(list, this.nearbyComparator);
                        }
                        if (list.isEmpty()) {
                            str = "OverlayNearbyThingsPanel.buildTownNpcSelectButtons() No sub features found.";
                            SaveUtils.logError(str);
                        } else {
                            int size2 = list.size();
                            int size3 = this.npcButtons.size();
                            for (int i5 = 0; i5 < size3; i5++) {
                                NearbyThingButtonContainer nearbyThingButtonContainer = this.npcButtons.get(i5);
                                // Slot i5 shows neighbor i5 only while both the allowance and the
                                // list last; e.g. i4 of 3, five neighbors and eight slots: slots 0
                                // to 2 get neighbors 0 to 2 and slots 3 to 7 are cleared.
                                if (i5 >= i4 || i5 >= size2) {
                                    nearbyThingButtonContainer.resetButton();
                                    nearbyThingButtonContainer.lastType = null;
                                } else {
                                    MapFeatureSprite mapFeatureSprite = list.get(i5);
                                    nearbyThingButtonContainer.resetButton();
                                    nearbyThingButtonContainer.type = NearbyThingType.NPC;
                                    nearbyThingButtonContainer.nearbyThing = mapFeatureSprite;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // i6 is the next slot to fill and i4 the remaining allowance; each check below fills
            // at most one slot, in this fixed priority order, and needs both a free slot and
            // allowance.
            int i6 = 0;
            // This first check tests size() > 0 because i6 is still 0 here.
            if (ItemViews.isInChallengeArea(this.gameContext) && this.npcButtons.size() > 0 && i4 > 0) {
                NearbyThingButtonContainer nearbyThingButtonContainer2 = this.npcButtons.get(0);
                nearbyThingButtonContainer2.resetButton();
                nearbyThingButtonContainer2.type = NearbyThingType.OVERLAND_DUNGEON_ENTRANCE;
                i4--;
                i6 = 1;
            }
            if (ItemViews.isSafeZone(this.gameContext) && i6 < this.npcButtons.size() && i4 > 0) {
                NearbyThingButtonContainer nearbyThingButtonContainer3 = this.npcButtons.get(i6);
                nearbyThingButtonContainer3.resetButton();
                nearbyThingButtonContainer3.type = NearbyThingType.EXIT;
                i4--;
                i6++;
            }
            if (ItemViews.isMenuLocked(this.gameContext) && i6 < this.npcButtons.size() && i4 > 0) {
                NearbyThingButtonContainer nearbyThingButtonContainer4 = this.npcButtons.get(i6);
                nearbyThingButtonContainer4.resetButton();
                nearbyThingButtonContainer4.type = NearbyThingType.COLLECTIBLE;
                i4--;
                i6++;
            }
            if (ItemViews.hasActiveEffect(this.gameContext) && i6 < this.npcButtons.size() && i4 > 0) {
                NearbyThingButtonContainer nearbyThingButtonContainer5 = this.npcButtons.get(i6);
                nearbyThingButtonContainer5.resetButton();
                nearbyThingButtonContainer5.type = NearbyThingType.QUEST;
                i4--;
                i6++;
            }
            // The target slot is the last one filled, so i4 is not decremented; it is not read
            // again.
            Creature findTarget = ItemViews.findTarget(this.gameContext);
            if (findTarget != null && i6 < this.npcButtons.size() && i4 > 0) {
                NearbyThingButtonContainer nearbyThingButtonContainer6 = this.npcButtons.get(i6);
                nearbyThingButtonContainer6.resetButton();
                nearbyThingButtonContainer6.type = NearbyThingType.MONSTER;
                nearbyThingButtonContainer6.monster = findTarget;
                i6++;
            }
            // Slots past the last filled one are cleared; e.g. maxNearby 6 with two active fixed
            // buttons gives i4 of 4, and in a safe zone with a target and no other condition true,
            // slot 0 becomes EXIT, slot 1 MONSTER, and slots 2 to 5 are cleared.
            int size4 = this.npcButtons.size();
            for (int i7 = i6; i7 < size4; i7++) {
                NearbyThingButtonContainer nearbyThingButtonContainer7 = this.npcButtons.get(i7);
                nearbyThingButtonContainer7.resetButton();
                nearbyThingButtonContainer7.lastType = null;
            }
        }
        // Drawn after assignment so the slot buttons render with this frame's types.
        super.draw(batch, f);
    }
}
