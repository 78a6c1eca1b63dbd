package com.solnevan.heroism.lighting;

import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;

import java.util.ArrayList;
import java.util.List;

/**
 * This class does discrete shadow casting from a single point.
 * 
 * The lighting goes out in concentric rings around the point, and shadowed
 * angle ranges are tracked as start/end pairs in degrees.
 */
public class DiscreteShadowCaster extends ShadowCaster {
	
	/**
	 * Sorted shadow boundaries in whole degrees within 0..360, kept in pairs: even positions open
	 * a shadow, odd positions close it.
	 */
	private List<Integer> startEnd;
	
	public DiscreteShadowCaster() {
		this.startEnd = new ArrayList<>();
	}
	
	@Override
	public void castShadows(GridTile tile, int radius, ShadowCastCallback callback) {
		// The origin tile is always lit at full intensity before any ring is scanned.
		callback.tileLighted(tile, 0, 1f);
		// Shadows left from a previous call must not carry into this one.
		this.startEnd.clear();
		
		int centerX = tile.getTileCol();
		int centerY = tile.getTileRow();
		WorldGrid worldGrid = tile.getWorldGrid();
		
		for (int r = 1; r <= radius; r++) {
			forEachCircleTile(worldGrid, centerX, centerY, r, callback);
		}
	}

	@Override
	protected boolean onCircleTile(GridTile tile, int index, int totalCirclePositions, int currentDistanceFromSource, ShadowCastCallback callback) {
		// Positions off the grid block nothing and do not stop the scan.
		if (tile == null) {
			return true;
		}
		
		// Each tile on the ring owns an equal arc centred on its index. With 8 tiles, each gets 45
		// degrees and index 0 spans -22.5..22.5, which is widened to -23..23.
		double numNeighbors = (double) getNeighborCountForRadius(currentDistanceFromSource);
		double angle = 360 / numNeighbors;
		double angleStart = ((double)index - 0.5) * angle;
		
		boolean opaque = tile.isOpaque();
		
		// Floor and ceil round the arc outward, so neighbouring tiles overlap by a degree rather
		// than leave gaps for light to pass through.
		if (visibleCoordinates(
				(int)Math.floor(angleStart),
				(int)Math.ceil(angleStart + angle),
				opaque,
				startEnd)) {
			callback.tileLighted(tile, currentDistanceFromSource, 1f);
		}
		
		// If the startEnd state indicates that we are done, return false to break the process.
		return startEnd.size() != 2 || startEnd.get(0) != 0 || startEnd.get(1) != 360;
	}
	
	/**
	 * Returns whether the arc start..end is at least partly outside every shadow; if opaque, also
	 * adds the arc to the shadow list, merging overlaps.
	 */
	private boolean visibleCoordinates(int start, int end, boolean opaque, List<Integer> startEnd) {
		// An arc crossing 0 degrees is split into 0..end and start+360..360; it is visible if
		// either part is.
		if (start < 0) {
			boolean vis1 = visibleCoordinates(0, end, opaque, startEnd);
			boolean vis2 = visibleCoordinates(start + 360, 360, opaque, startEnd);
			return vis1 || vis2;
		}
		
		int len = startEnd.size();
		int pos;
		// Find the first stored boundary at or after start.
		for (pos = 0; pos < len && startEnd.get(pos) < start; pos++) {}
		
		// Start lies past every stored shadow range,
		// so there is nothing to combine with.
		if (pos == len) {
			if (opaque) {
				startEnd.add(start);
				startEnd.add(end);
			}
			return true;
			
			// Now we know that start is inside a shadow range.
		} else if (pos % 2 != 0) {
			int merged = 0;
			while (pos < len && startEnd.get(pos) < end) {
				pos++;
				merged++;
			}
			// Entirely inside the shadow, so not visible.
			if (merged == 0) {
				return false;
			}
			if (opaque) {
				if (merged % 2 != 0) {
					// the end is past the shadow. extend the found shadow.
					splice(startEnd, pos - merged, merged, end);
				} else {
					// the end is inside another shadow. merge the shadows.
					splice(startEnd, pos - merged, merged);
				}
			}
			return true;
			
			// the start is in the light before a shadow range.
		} else {
			int merged = 0;
			while (pos < len && startEnd.get(pos) < end) {
				pos++;
				merged++;
			}
			
			// this prevents an edge case where we are entirely within
			// a single shadow range. no need to merge anything.
			if (start == startEnd.get(pos - merged) && merged == 1) {
				return false;
			}
			if (opaque) {
				if (merged % 2 != 0) {
					// the end was inside of a shadow, expand the shadow to include the light.
					splice(startEnd, pos - merged, merged, start);
				} else {
					// the end was inside a light, replace the covered ranges with one shadow.
					splice(startEnd, pos - merged, merged, start, end);
				}
			}
			return true;
		}
	}
	
	/**
	 * Removing repeatedly at the same index is intended: each removal shifts the later boundaries
	 * down into that slot.
	 */
	private void splice(List<Integer> startEnd, int index, int length) {
		for (int i = 0; i < length; i++) {
			startEnd.remove(index);
		}
	}
	
	/**
	 * The new boundaries go in where the removed ones were, so the list stays sorted.
	 */
	private void splice(List<Integer> startEnd, int index, int length, int val1, int val2) {
		for (int i = 0; i < length; i++) {
			startEnd.remove(index);
		}
		startEnd.add(index, val1);
		startEnd.add(index + 1, val2);
	}
	
	private void splice(List<Integer> startEnd, int index, int length, int val) {
		for (int i = 0; i < length; i++) {
			startEnd.remove(index);
		}
		startEnd.add(index, val);
	}
}
