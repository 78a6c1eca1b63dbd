/*
 * Creates summonCount minions for a summoner and places each one in the world. For every minion,
 * performSummon picks a spawn point and builds the character through the description's actor
 * factory, or the default minion creator, using sprites and overlays from the description's
 * character class. It then gives the minion a position component and walking speed, levels it from
 * the summoner's level, positions it, adds it to game.levelBuilder and may show the summoner's
 * effect at the spawn point. execute reads the description and count from the creature and resets
 * it to IDLE.
 */
package app.character.turn;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;
import com.rpg.game.logic.CharacterCreators;
import app.save2.SaveUtils;
import app.pathing.SpawnUtil;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.MinionCharacter;
import c.d.a.l0.character.classes.CharacterClass;
import com.rpg.game.world.character.creator.CharacterCreator;
import com.rpg.game.world.character.speed.ConstantWalkingSpeed;
import com.rpg.game.world.character.speed.WalkingSpeed;
import app.character.weapon.OverlayFactory;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlayFactory;
import app.effect.EffectCreator;
import app.map.grid.Tile;
import game.level.spawn.ActorFactory;
import game.level.spawn.MinionDescription;
import com.shared.text.util.MessageHelper;

public class SummonMinionTurnAction implements TurnAction {

	@Override
	public void execute(GameContext game, Creature character, float elapsedTime) {
		MinionDescription description = character.getSummonDescription();
		int summonCount = character.getSummonCount();
		performSummon(game, character, description, summonCount);
		character.activeAction = TurnActions.IDLE;
	}

	public static void performSummon(GameContext game, Creature summoner, MinionDescription description, int summonCount) {
		// A missing description aborts the whole summon; a count of zero or less makes the loop
		// below do nothing.
		if (description == null) {
			SaveUtils.logError("SummonMinionTurnAction.performSummon() no minion description specified");
			return;
		}

		for (int n = 0; n < summonCount; n++) {
			Tile startTile = game.worldRenderer.pickSpawnTile();
			Vector2 spawnPoint;
			// A spawn tile from the world renderer is preferred; otherwise SpawnUtil searches
			// entityGroupC for a free spot around the summoner's offset.
			if (startTile != null) {
				spawnPoint = new Vector2();
				SpawnUtil.copyStartPosition(startTile, spawnPoint);
			} else {
				spawnPoint = SpawnUtil.findFreeSpotCopy(game.entityGroupC, summoner.pathState.offset, 2);
			}

			int summonerLevel = summoner.stats.level;
			CharacterCreator characterCreator = CharacterCreators.defaultCreator;
			ActorFactory actorFactory = description.actorFactory;
			if (actorFactory == null) {
				actorFactory = CharacterCreators.defaultMinionCreator;
			}
			CharacterClass characterClass = description.characterClass;
			String iconSpriteName = characterClass.iconSpriteName;
			Sprite iconSprite = game.sprites.getSprite(iconSpriteName);
			// A missing icon sprite is logged and replaced by the fighter companion icon, so the
			// minion still gets one.
			if (iconSprite == null) {
				MessageHelper.logWithText("CharacterCreationLogic.createSummonedMinionCharacter() Failed to find companion sprite: ",
						iconSpriteName);
				iconSprite = game.sprites.getSprite("FIGHTER_COMPANION_ICON_SPRITE");
			}
			Sprite characterSprite = game.sprites.getSprite(characterClass.spriteName);
			OverlayFactory weaponOverlayFactory = characterClass.weaponOverlayFactory;
			// Both overlay factories are optional; a null factory gives a null overlay.
			OverlayStrategy weaponOverlay = weaponOverlayFactory != null ? weaponOverlayFactory.create(game) : null;
			SpriteOverlayFactory spriteOverlayFactory = characterClass.spriteOverlayFactory;
			MinionCharacter minion = actorFactory.createCharacter(game, iconSprite, characterSprite, weaponOverlay,
					spriteOverlayFactory != null ? spriteOverlayFactory.create(game) : null, summoner, description);
			WalkingSpeed walkingSpeed = characterClass.walkingSpeed;
			if (walkingSpeed == null) {
				SaveUtils.logError(MessageHelper.newBuilder("MinionCharacterCreator.createCharacter() No walking speed for minion: ")
						.append(game.localization.getString(description.nameKey)).toString());
				// A class without a walking speed is logged, and the minion gets a constant speed
				// of 1.2.
				walkingSpeed = new ConstantWalkingSpeed(1.2F);
			}
			// The position component is assigned before setPositionFloat, which places the minion
			// through pathState.
			minion.pathState = actorFactory.createPositionComponent(game, minion, walkingSpeed);
			description.levelUpRule.apply(game, minion, summonerLevel);
			minion.pathState.setPositionFloat(spawnPoint.x, spawnPoint.y);
			game.levelBuilder.addMinion(minion);
			// The spawn effect is added only while itemSystem is inactive and the summoner has an
			// effect creator.
			if (!game.itemSystem.active) {
				EffectCreator effectCreator = summoner.getEffectCreator();
				if (effectCreator != null) {
					game.hudPanel.addEffect(effectCreator.createEffect(game, summoner, spawnPoint), true);
				}
			}
		}
	}

}
