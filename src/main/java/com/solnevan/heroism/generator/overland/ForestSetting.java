/*
 * Holds the final parameters of one forest style: floor sprite prefixes, edge mode, tree prefix,
 * tree threshold and foliage choices.
 */
package com.solnevan.heroism.generator.overland;

import com.solnevan.heroism.model.fixture.FixtureDescription;

public class ForestSetting {

	/**
	 * EDGE_BOTH's value 3 is the bitwise union of 1 and 2.
	 */
	public final static int EDGE_BASE = 1;
	public final static int EDGE_COVER = 2;
	public final static int EDGE_BOTH = 3;

	/**
	 * Trees go where noise is below the threshold, so -0.8 gives sparser forest than -0.55.
	 */
	static final float SPARSE_TREES_THRESHOLD = -0.8f;
	static final float STANDARD_TREES_THRESHOLD = -0.55f;

	public final String baseFloorPrefix;
	public final String coverFloorPrefix;
	public final int floorEdgeSetting;
	public final String treePrefix;
	public final float treeThreshold;
	public final FixtureDescription[] foliageDescriptions;

	ForestSetting(String baseFloorPrefix,
	              String coverFloorPrefix,
	              int floorEdgeSetting,
	              String treePrefix,
	              float treeThreshold,
	              FixtureDescription[] foliageDescriptions) {
		this.baseFloorPrefix = baseFloorPrefix;
		this.coverFloorPrefix = coverFloorPrefix;
		this.floorEdgeSetting = floorEdgeSetting;
		this.treePrefix = treePrefix;
		this.treeThreshold = treeThreshold;
		this.foliageDescriptions = foliageDescriptions;
	}

	/**
	 * Appends "_C" to the cover prefix, so a prefix X gives X_C.
	 */
	public String getCoverFloorSpriteName() {
		return coverFloorPrefix + "_C";
	}
}
