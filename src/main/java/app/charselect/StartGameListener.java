/*
 * Starts a new game with the chosen class. It resets and recreates the game state and assigns
 * world areas. It then places map features zone by zone, using a Random seeded from the frame
 * count. Finally it creates and attaches the hero at the point the world generator returned,
 * saves, and resets the renderer. Features land on the grids that UnassignedGridCollector gathers
 * for each zone.
 */
package app.charselect;

import app.action.CharacterCreationLogic;
import app.action.GameStateReset;
import c.d.a.l0.character.SummonerCharacter;
import c.d.a.l0.character.classes.CharacterClass;
import app.dungeon.gen.CaveGenerator;
import app.geom.Point;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.GridSettings;
import app.map.grid.Layer;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import c.d.a.h0.worldgen.UnassignedGridCollector;
import c.d.a.h0.worldgen.WorldGenerator;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.ArrayList;
import java.util.Random;

public class StartGameListener
extends ChangeListener {
	public final Game game;
	public final CharacterClass character;

	// constructor
	public StartGameListener(CharacterSelectionTable selectionTable, Game game, CharacterClass character) {
		this.game = game;
		this.character = character; }

	@Override
	public void changed(ChangeEvent event, Actor actor) {
		game.frameCount = game.frameCount + 1;

		GameStateReset.clearState(game, false);
		// This becomes the seed for the feature Random. Taking frameCount modulo 256 keeps it
		// small: a frameCount of 300 gives seed 44.
		game.lastUpdateTime = game.frameCount % 256;
		GameStateReset.createState(game);

		Point playerPoint = WorldGenerator.assignWorldAreas(game);

		Random random = new Random(game.lastUpdateTime);

		// Populate the map features
		Layer layer = game.entityGroupA;
		for (int worldZone = 0; worldZone < 6; worldZone++) {
			ArrayList<Grid> grids = new ArrayList<>();
			CaveGenerator.forEachTile(layer, new UnassignedGridCollector(worldZone, grids));
			// Lowest level of a zone: zone 0 starts at level 1, zone 2 at 13 and zone 5 at 31.
			int minLevel = 1 + worldZone * 6;
			int maxLevel = CaveGenerator.maxDiceRoll(worldZone);

			if (worldZone == 5) {
				// place the four castle features on the last world zone
				final GridSettings settings = layer.settings;
				int width = settings.getWidth();
				int height = settings.getHeight();

				// Places one castle for each pairing of index 0 or height-1 with index 0 or
				// width-1, taken from the layer's grid settings.
				WorldGenerator.placeCastle(layer, 0, width - 1, grids);
				WorldGenerator.placeCastle(layer, height - 1, width - 1, grids);
				WorldGenerator.placeCastle(layer, 0, 0, grids);
				WorldGenerator.placeCastle(layer, height - 1, 0, grids); }
			else {
				// place the challenge grid
				Grid challengeGrid = null;
				int challengeMaxLevel = -1;
				// Picks the grid with the highest area level. Because the comparison is strict,
				// the first grid found wins a tie.
				for (Grid grid : grids) {
					int gridMaxLevel = grid.areaInfo.level;
					if (challengeGrid == null || challengeMaxLevel < gridMaxLevel) {
						challengeGrid = grid;
						challengeMaxLevel = gridMaxLevel; }}
				if (challengeGrid == null) {
					SaveUtils.logError("WorldGenerator.setupChallengeGrid() Failed to find max level grid!!!");
					challengeGrid = grids.get(RandomUtil.nextInt(grids.size())); }
				// The challenge grid leaves the candidate list, so it gets no dynamic feature and
				// is not counted in the grid total below. The zone's top level is then skipped by
				// the level loop.
				grids.remove(challengeGrid);
				challengeGrid.areaInfo.feature = new FeatureData(
						MapFeatureType.CHALLENGE, WorldGenerator.randomPointInGrid(challengeGrid, random));
				maxLevel = maxLevel - 1; }

			// spread dynamic features over the levels, in proportion to each level's share of grids
			float featureRatio = (5 - worldZone) * 0.05F + 0.4F;
			float gridCount = grids.size();
			int featureBudget = (int) (featureRatio * gridCount);
			for (int level = minLevel; level <= maxLevel; level++) {
				ArrayList<Grid> levelGrids = new ArrayList<>();
				for (Grid grid : grids) {
					if (grid.areaInfo.level == level) {
						levelGrids.add(grid); }}
				if (levelGrids.isEmpty()) {
					SaveUtils.logError("WorldGenerator.populateMapFeaturesForWorldAreaCode2() NO GRIDS FOUND FOR LEVEL: " + level
							+ " World area code: " + worldZone); }
				else {
					// Each level gets the budget in proportion to its share of grids, truncated.
					// For example, 12 of 50 grids with a budget of 20 give 4.8, so 4 features.
					int featureCount = (int) (levelGrids.size() * 1.0F / (1.0F * gridCount) * featureBudget);
					for (int featureIndex = 0; featureIndex < featureCount; featureIndex++) {
						MapFeatureType featureType = MapFeatureType.DYNAMIC;
						if (levelGrids.isEmpty()) {
							SaveUtils.logError("WorldGenerator.populateGridWithFeatureType() Ran out of grids to add map features to."); }
						else {
							// Drawing and removing a random grid keeps any grid of the level from
							// getting two dynamic features.
							Grid featureGrid = levelGrids.remove(random.nextInt(levelGrids.size()));
							featureGrid.areaInfo.feature = new FeatureData(
									featureType, WorldGenerator.randomPointInGrid(featureGrid, random)); }}}}

			// Only the last zone gets the two unique dungeons, and each is placed only while grids
			// remain.
			if (worldZone == 5 && !grids.isEmpty()) {
				WorldGenerator.placeUniqueDungeon(grids, random, MapFeatureType.IMPOSSIBLE_DUNGEON); }
			if (worldZone == 5 && !grids.isEmpty()) {
				WorldGenerator.placeUniqueDungeon(grids, random, MapFeatureType.MILLION_MONSTER_DUNGEON); }}

		SummonerCharacter hero = CharacterCreationLogic.createHeroCharacter(
				game, character, true, true, playerPoint);
		game.animationSystem.maxLevel = character.maxLevel;
		game.animationSystem.levelCap = character.maxLevel;

		game.activeMenu = hero;

		game.levelBuilder.attachHero(hero);

		SaveUtils.logInfo("StartGameLogic.startNewGame() SAVING THE GAME");

		game.gameRenderer.saveGame();

		game.renderer.reset(); }}
