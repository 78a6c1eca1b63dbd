package rank.bonus;

import c.d.a.l0.character.Creature;
import app.dungeon.gen.CaveGenerator;
import app.item.loot.ItemDrop;
import app.item.loot.ItemQuality;
import app.item.loot.ItemQualityTable;
import app.item.loot.ItemType2;
import app.pathing.RandomUtil;
import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;

import java.util.List;

/**
 * A whole-number rank bonus that drops a number of generated items equal to its amount. Each item
 * goes to a randomly chosen party member and is built for that hero's level and class equipment
 * slots. The icon is picked at random on every construction, including when a bonus is rebuilt
 * from a save.
 */
public class ItemDropRankBonus extends RankBonus {

    public ItemDropRankBonus(Game game, String name, long amount) {
        super(name, "rank_bonus_item_drop", spriteFor(game), amount);
    }

    private static Sprite spriteFor(Game game) {
        ItemType2 monsterType = CaveGenerator.pickRandomMonster(game);
        // Falls back to BOOT so that getSprite is never called on null when pickRandomMonster
        // finds nothing.
        monsterType = monsterType == null ? ItemType2.BOOT : monsterType;
        return monsterType.getSprite(game);
    }

    @Override
    public void applyEffect(Game game) {
        List<Creature> heroes = game.levelBuilder.members;
        int heroesLength = heroes.size();
        // Each iteration picks a hero independently, so the same hero can receive several items or
        // none.
        for (int i = 0; i < longAmount; i++) {
            Creature hero = heroes.get(RandomUtil.nextInt(heroesLength));
            int heroLevel = hero.progress.level;
            ItemType2[] possibleSlots = hero.getCharacterClass().equipmentSlots;
            // The quality pool comes from the tier matching the hero's own level, not the party's
            // level.
            ItemQuality[] possibleQualities = ItemQualityTable.tierFor(heroLevel).qualities;

            ItemType2 itemSlot = possibleSlots[RandomUtil.nextInt(possibleSlots.length)];
            // best quality available for the hero's level
            ItemQuality itemQuality = possibleQualities[possibleQualities.length - 1];
            // ItemDrop.dropAt receives the item built by CaveGenerator.buildLevel and a value
            // constructed from the hero's pathState.position.
            ItemDrop.dropAt(game, CaveGenerator.buildLevel(game, heroLevel, itemSlot, itemQuality),
                    new c.b.a.t.p(hero.pathState.position));
        }
    }
}
