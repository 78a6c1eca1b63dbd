/*
 * Static catalogue of terrain pairings for scattered-fixture generation. Two fixture lists come
 * first, then one FixtureType per pairing of a primary and secondary terrain name with a tier
 * digit from 1 to 4, then arrays grouping those constants. In each of the three group tables, row
 * k holds pairings whose names carry tier k + 1, and every constant appears in exactly one of
 * those tables. scatterableFixtures separately lists fifteen tier 3 and 4 pairings, all with
 * threshold -.80f and commonTiles.
 */
package c.d.a.h0.terrain;

import fixture.core.FixtureDescription;
import game.level.fixture.GroundFixtures;

public class FixtureTypes
{
    /**
     * Declared above every FixtureType constant because static fields initialise in textual order,
     * and a constant placed before this array would capture null. Its 31 entries include all of
     * commonTiles. Only the six tier 1 and 2 pairings involving GRASS use it.
     */
    public static final FixtureDescription[] scatterableTiles =
            {
                    GroundFixtures.grassBrownSparse,
                    GroundFixtures.grassBrown,
                    GroundFixtures.grassGreenSparse,
                    GroundFixtures.grassGreen,
                    GroundFixtures.pebblesBrown,
                    GroundFixtures.pebblesBrownSparse,
                    GroundFixtures.pebblesGrey,
                    GroundFixtures.pebblesGreySparse,
                    GroundFixtures.rocksGrey,
                    GroundFixtures.rocksGreySparse,
                    GroundFixtures.rocksBrown,
                    GroundFixtures.rocksBrownSparse,
                    GroundFixtures.weedsBrown,
                    GroundFixtures.weedsBrownSparse,
                    GroundFixtures.weedsGreenSparse,
                    GroundFixtures.weedsGreen,
                    GroundFixtures.flowersRed,
                    GroundFixtures.flowersRedSparse,
                    GroundFixtures.flowersWhiteBlue,
                    GroundFixtures.flowersWhiteBlueSparse,
                    GroundFixtures.flowersWhiteRedSparse,
                    GroundFixtures.flowersWhiteRed,
                    GroundFixtures.flowersRedSparse,
                    GroundFixtures.flowersYellow,
                    GroundFixtures.flowersYellowSparse,
                    GroundFixtures.debrisBlue,
                    GroundFixtures.debrisBlueSparse,
                    GroundFixtures.debrisGreen,
                    GroundFixtures.debrisGreenSparse,
                    GroundFixtures.debrisRed,
                    GroundFixtures.debrisRedSparse
            };

    /**
     * The ten pebbles, rocks and weeds fixtures, the same as entries five to fourteen of
     * scatterableTiles. Every pairing that does not use scatterableTiles uses this list.
     */
    public static final FixtureDescription[] commonTiles =
            {
                    GroundFixtures.pebblesBrown,
                    GroundFixtures.pebblesBrownSparse,
                    GroundFixtures.pebblesGrey,
                    GroundFixtures.pebblesGreySparse,
                    GroundFixtures.rocksGrey,
                    GroundFixtures.rocksGreySparse,
                    GroundFixtures.rocksBrown,
                    GroundFixtures.rocksBrownSparse,
                    GroundFixtures.weedsBrown,
                    GroundFixtures.weedsBrownSparse,
            };


    // Cave and grass fixtures

    public static final FixtureType cave1Grass1Cone = new FixtureType(
            "CAVE1",
            "GRASS1",
            2,
            "GREEN_CONE_DARK",
            -.55f,
            scatterableTiles);

    /**
     * Tier 1 and 2 pairings mostly use the -.55f threshold and tiers 3 and 4 use -.80f; cave2Ice2
     * and ice2Rock2 are the tier 2 pairings at -.80f.
     */
    public static final FixtureType cave2Grass2 = new FixtureType(
            "CAVE2",
            "GRASS2",
            2,
            "GREEN",
            -.55f,
            scatterableTiles);

    /**
     * Every cave-primary pairing takes 2 as its level argument, whatever the secondary terrain.
     */
    public static final FixtureType cave3Grass3Dead = new FixtureType(
            "CAVE3",
            "GRASS3",
            2,
            "DEAD",
            -.80f,
            commonTiles);

    public static final FixtureType cave4Grass4Banyon = new FixtureType(
            "CAVE4",
            "GRASS4",
            2,
            "BANYON_GREEN",
            -.80f,
            commonTiles);


    // Cave and rock fixtures

    public static final FixtureType cave1Rock1 = new FixtureType(
            "CAVE1",
            "ROCK1",
            2,
            "DEAD_LIGHT",
            -.55f,
            commonTiles);

    public static final FixtureType cave2Rock2 = new FixtureType(
            "CAVE2",
            "ROCK2",
            2,
            "GREEN_CONE_DEAD",
            -.55f,
            commonTiles);

    public static final FixtureType cave3Rock3 = new FixtureType(
            "CAVE3",
            "ROCK3",
            2,
            "SNOW_CONE_DARK_DEAD",
            -.80f,
            commonTiles);

    public static final FixtureType cave4Rock4 = new FixtureType(
            "CAVE4",
            "ROCK4",
            2,
            "DEAD_LIGHT",
            -.80f,
            commonTiles);

    /**
     * Rock-primary pairings with a cave secondary are the only ones at level 1; rock pairings with
     * ice or grass take 3.
     */
    public static final FixtureType rock1Cave1 = new FixtureType(
            "ROCK1",
            "CAVE1",
            1,
            "DEAD",
            -.55f,
            commonTiles);

    public static final FixtureType rock2Cave2 = new FixtureType(
            "ROCK2",
            "CAVE2",
            1,
            "DEAD_LIGHT",
            -.55f,
            commonTiles);

    public static final FixtureType rock3Cave3 = new FixtureType(
            "ROCK3",
            "CAVE3",
            1,
            "DEAD_LIGHT",
            -.80f,
            commonTiles);

    public static final FixtureType rock4Cave4 = new FixtureType(
            "ROCK4",
            "CAVE4",
            1,
            "SNOW_CONE_DARK_DEAD",
            -.80f,
            commonTiles);

    /**
     * Cave and ice pairings start at tier 2, so row 0 of iceFixtureGroups holds only ice1Rock1.
     */
    public static final FixtureType cave2Ice2 = new FixtureType(
            "CAVE2",
            "ICE2",
            2,
            "GREEN_CONE_DARK",
            -.80f,
            commonTiles);
    public static final FixtureType cave3Ice3 = new FixtureType(
            "CAVE3",
            "ICE3",
            2,
            "GREEN_CONE_DARK",
            -.80f,
            commonTiles);

    public static final FixtureType cave4Ice4 = new FixtureType(
            "CAVE4",
            "ICE4",
            2,
            "DEAD",
            -.80f,
            commonTiles);


    // Ice fixtures

    public static final FixtureType ice1Rock1 = new FixtureType(
            "ICE1",
            "ROCK1",
            3,
            "SNOW_DARK",
            -.55f,
            commonTiles);

    /**
     * All ice-primary and grass-primary pairings take level 3.
     */
    public static final FixtureType ice2Rock2 = new FixtureType(
            "ICE2",
            "ROCK2",
            3,
            "SNOW",
            -.80f,
            commonTiles);

    public static final FixtureType ice3Rock3 = new FixtureType(
            "ICE3",
            "ROCK3",
            3,
            "SNOW_DEAD",
            -.80f,
            commonTiles);

    public static final FixtureType ice4Rock4 = new FixtureType(
            "ICE4",
            "ROCK4",
            3,
            "GREEN_CONE_DARK_DEAD",
            -.80f,
            commonTiles);

    public static final FixtureType rock3Ice3 = new FixtureType(
            "ROCK3",
            "ICE3",
            3,
            "GREEN_CONE_DARK",
            -.80f,
            commonTiles);

    public static final FixtureType rock4Ice4 = new FixtureType(
            "ROCK4",
            "ICE4",
            3,
            "DEAD",
            -.80f,
            commonTiles);

    // Grass fixtures
    public static final FixtureType grass1Rock1 = new FixtureType(
            "GRASS1",
            "ROCK1",
            3,
            "GREEN_DARK",
            -.55f,
            scatterableTiles);

    /**
     * Tier 1 and 2 grass pairings use scatterableTiles; from tier 3 on they switch to commonTiles.
     */
    public static final FixtureType grass2Rock2 = new FixtureType(
            "GRASS2",
            "ROCK2",
            3,
            "GREEN_CONE",
            -.55f,
            scatterableTiles);

    /**
     * Although grass-primary, this pairing is filed in row 2 of rockFixtureGroups, not
     * grassFixtureGroups.
     */
    public static final FixtureType grass3Rock3 = new FixtureType(
            "GRASS3",
            "ROCK3",
            3,
            "BANYON_DARK",
            -.80f,
            commonTiles);

    public static final FixtureType grass4Rock4 = new FixtureType(
            "GRASS4",
            "ROCK4",
            3,
            "DEAD",
            -.80f,
            commonTiles);

    public static final FixtureType rock1Grass1 = new FixtureType(
            "ROCK1",
            "GRASS1",
            3,
            "MUSHROOM",
            -.55f,
            scatterableTiles);

    public static final FixtureType rock2Grass2 = new FixtureType(
            "ROCK2",
            "GRASS2",
            3,
            "GREEN",
            -.55f,
            scatterableTiles);

    /**
     * The one tier 3 or 4 pairing left out of scatterableFixtures.
     */
    public static final FixtureType rock3Grass3 = new FixtureType(
            "ROCK3",
            "GRASS3",
            3,
            "GREEN_CONE_DARK",
            -.80f,
            commonTiles);

    public static final FixtureType rock4Grass4 = new FixtureType(
            "ROCK4",
            "GRASS4",
            3,
            "GREEN_CONE_DARK_DEAD",
            -.80f,
            commonTiles);


    // Generator grouping

    public static final FixtureType[] scatterableFixtures = {
            cave3Grass3Dead,
            cave4Grass4Banyon,
            cave3Rock3,
            cave4Rock4,
            rock3Cave3,
            rock4Cave4,
            cave3Ice3,
            cave4Ice4,
            ice3Rock3,
            ice4Rock4,
            rock3Ice3,
            rock4Ice4,
            grass3Rock3,
            grass4Rock4,
            rock4Grass4
    };

    /**
     * Declared after all the constants it names, for the same initialisation-order reason as the
     * tile arrays. Row index is tier minus one, so row 2 holds the three tier 3 pairings involving
     * ICE; rows hold one to three entries.
     */
    public static final FixtureType[][] iceFixtureGroups = {
            {ice1Rock1},
            {ice2Rock2,
             cave2Ice2},
            {rock3Ice3,
             cave3Ice3,
             ice3Rock3},
        {cave4Ice4, rock4Ice4, ice4Rock4}};

    /**
     * Rows 2 and 3 hold only two entries each because grass3Rock3 and grass4Rock4 are filed under
     * rockFixtureGroups.
     */
    public static final FixtureType[][] grassFixtureGroups = {
            {rock1Grass1, grass1Rock1, cave1Grass1Cone},
            {cave2Grass2, rock2Grass2, grass2Rock2},
            {rock3Grass3, cave3Grass3Dead},
            {cave4Grass4Banyon, rock4Grass4}
    };

    /**
     * Rows 2 and 3 include the grass-primary pairings grass3Rock3 and grass4Rock4 alongside the
     * rock and cave ones.
     */
    public static final FixtureType[][] rockFixtureGroups = {
            {cave1Rock1, rock1Cave1},
            {rock2Cave2, cave2Rock2},
            {cave3Rock3, rock3Cave3, grass3Rock3},
            {rock4Cave4, grass4Rock4, cave4Rock4}};

}
