/*
 * Represents one rolled quest reward as a type, an amount and an optional item type, and turns it
 * into a label, an icon and, when handed out, things placed in the world. giveRewardToPlayer
 * branches on the type. Gold and heroism become a coin splat at the player, and skill points are
 * added directly to every permanent party member. Fast travel credits and items are spawned at the
 * player's position. Item rewards are generated separately for each permanent member at that
 * member's level. Each call also counts one completed quest, so calling it twice both pays out and
 * counts twice.
 */
package com.solnevan.heroism.model.quest;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.entity.Coin;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.entity.FastTravelCredit;
import com.solnevan.heroism.model.item.ItemDrop;
import com.solnevan.heroism.model.item.ItemGenerator;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;
import com.solnevan.heroism.view.common.SpriteUtil;

import java.util.List;

public class QuestReward {
    private QuestRewardType rewardType;
    private int rewardAmount;
    /**
     * Within this class, itemType is only read by getSprite for ITEMS; dropItems ignores it and
     * picks item types from each member's class description instead.
     */
    private ItemType itemType;

    public QuestReward(QuestRewardType rewardType, int rewardAmount, ItemType itemType) {
        this.rewardType = rewardType;
        this.rewardAmount = rewardAmount;
        this.itemType = itemType;
    }

    /**
     * Text comes from the reward type, which formats rewardAmount for gold, heroism, skill points
     * and fast travel but ignores it for ITEMS and PLACEHOLDER_REWARD.
     */
    public String getDescription(State state) {
        return rewardType.getDescription(state, rewardAmount);
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public QuestRewardType getRewardType() {
        return rewardType;
    }

    public ItemType getItemType() {
        return itemType;
    }

    /**
     * ITEMS needs a non-null itemType here. PLACEHOLDER_REWARD has no case, so it falls through to
     * the logged error and the question-mark sprite.
     */
    public Sprite getSprite(State state) {
        switch (rewardType) {
            case GOLD:
                return SpriteUtil.getGoldCoinSprite(state);
            case HEROISM:
                return SpriteUtil.getHeroismSprite(state);
            case SKILL_POINT:
                return SpriteUtil.getSkillPointSprite(state);
            case FAST_TRAVEL_CREDITS:
                return SpriteUtil.getFastTravelSprite(state);
            case ITEMS:
                return itemType.getRepresentativeSprite(state);
        }
        Log.error("QuestReward.getSprite() Unknown reward type: " + rewardType);
        return state.sprites.getSprite("MONSTER_ELEMENTAL_QUESTION");
    }

    /**
     * The info text is shown only for gold, heroism and skill points, and only when the setting is
     * on; the other types pay out silently.
     */
    void giveRewardToPlayer(State state) {
        switch (rewardType) {
            case GOLD:
                if (state.globalState.gameSettings.isInfoTextVisible()) {
                    String text = state.lang.get("info_text_reward_gold");
                    state.infoTextProcessor.addGeneralText(state.playerCharacter, text, DawnBringer.CYAN);
                }
                dropCoins(state, CoinType.GOLD);
                break;
            case HEROISM:
                if (state.globalState.gameSettings.isInfoTextVisible()) {
                    String text = state.lang.get("info_text_reward_heroism");
                    state.infoTextProcessor.addGeneralText(state.playerCharacter, text, DawnBringer.CYAN);
                }
                dropCoins(state, CoinType.QUEST_HEROISM);
                break;
            case SKILL_POINT:
                if (state.globalState.gameSettings.isInfoTextVisible()) {
                    String text = state.lang.get("info_text_reward_skill_point");
                    state.infoTextProcessor.addGeneralText(state.playerCharacter, text, DawnBringer.CYAN);
                }
                // Every permanent member receives the full rewardAmount, not a share of it: three
                // members with a reward of 1 gain 3 skill points in total.
                List<GameCharacter> permanentPartyMembers = state.party.getPermanentPartyMembers();
                int memberCount = permanentPartyMembers.size();
                for (int ii = 0; ii < memberCount; ii++) {
                    permanentPartyMembers.get(ii).getCharacterPoints().incrementSkillPoints(rewardAmount);
                }
                break;
            case FAST_TRAVEL_CREDITS:
                dropFastTravelCredits(state);
                break;
            case ITEMS:
                dropItems(state);
                break;
            case PLACEHOLDER_REWARD:
                Log.info("QuestReward.giveRewardToPlayer - No actual reward given for placeholder reward type.");
                break;
        }
        // Runs for every type, including PLACEHOLDER_REWARD, which pays nothing.
        state.statInc.incrementQuestsCompleted();
    }

    /**
     * Spawns one credit entity per unit of rewardAmount, all at the player's position. An amount
     * of 0 or less spawns none.
     */
    private void dropFastTravelCredits(State state) {
        Vector2 position = state.playerCharacter.getPositionComponent().getPosition();
        for (int ii = 0; ii < rewardAmount; ii++) {
            FastTravelCredit.createFastTravelCreditAtPosition(state, position);
        }
    }

    /**
     * Calls dropItemsForCharacter once per permanent member. All drops land at the player's
     * position, not at the member's.
     */
    private void dropItems(State state) {
        List<GameCharacter> permanentPartyMembers = state.party.getPermanentPartyMembers();
        int numItemsToGenerate = permanentPartyMembers.size();
        for (int ii = 0; ii < numItemsToGenerate; ii++) {
            dropItemsForCharacter(state, permanentPartyMembers.get(ii));
        }
    }

    private void dropItemsForCharacter(State state, GameCharacter permanentCharacter) {
        // Uses the member's own level rather than the player's, so a lower-level companion gets
        // lower-level items.
        int rewardItemLevel = permanentCharacter.getCharacterLevel();
        Vector2 position = state.playerCharacter.getPositionComponent().getPosition();

        CharacterClassDescription characterClassDescription = permanentCharacter.getCharacterClassDescription();
        ItemType[] weaponRackItemTypes = characterClassDescription.getWeaponRackItemTypes();
        ItemType[] armorRackItemTypes = characterClassDescription.getArmorRackItemTypes();
        ItemType[] itemTypes = characterClassDescription.getItemTypes();

        ItemType weaponItemType = weaponRackItemTypes[Rand.randomInt(weaponRackItemTypes.length)];
        // A libGDX Vector2 copy is made for each drop, so the player's live position vector is not
        // handed to the item drop.
        Vector2 weaponSpawnPoint = new Vector2(position);
        ItemDrop.createItemDropAtPosition(state,
                ItemGenerator.generateItemForQuestReward(state, weaponItemType, rewardItemLevel), weaponSpawnPoint);

        ItemType armorItemType = armorRackItemTypes[Rand.randomInt(armorRackItemTypes.length)];
        Vector2 armorSpawnPoint = new Vector2(position);
        ItemDrop.createItemDropAtPosition(state,
                ItemGenerator.generateItemForQuestReward(state, armorItemType, rewardItemLevel), armorSpawnPoint);

        // The two extra rolls are independent, each picking its own type. A member gets no extra
        // item with probability 0.65 × 0.85 = 0.5525, both extras with 0.35 × 0.15 = 0.0525, and
        // exactly one with 0.395.
        if (Math.random() < 0.35) {
            ItemType itemType = itemTypes[Rand.randomInt(itemTypes.length)];
            ItemDrop.createNearbyItemDrop(state,
                    ItemGenerator.generateItemForQuestReward(state, itemType, rewardItemLevel), position);
        }
        if (Math.random() < 0.15) {
            ItemType itemType = itemTypes[Rand.randomInt(itemTypes.length)];
            ItemDrop.createNearbyItemDrop(state,
                    ItemGenerator.generateItemForQuestReward(state, itemType, rewardItemLevel), position);
        }
    }

    /**
     * The whole rewardAmount goes into a single coin splat, placed in the region of the tile the
     * player currently stands on.
     */
    private void dropCoins(State state, CoinType coinType) {
        PositionComponent positionComponent = state.playerCharacter.getPositionComponent();
        Coin.createCoinSplatForQuest(state, positionComponent.getCurrentTile().getRegion(),
                positionComponent.getPosition(), coinType, rewardAmount);
    }
}
