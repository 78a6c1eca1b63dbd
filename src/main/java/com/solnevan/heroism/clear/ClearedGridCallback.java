/*
 * Checks each loaded grid handed to it and, when every region of every zone passes the subclass
 * test, flags the grid's GridCleared record and, outside loading, reports the clear through
 * onCleared. Subclasses supply the flag read and write, the region test and the report.
 */
package com.solnevan.heroism.clear;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridCleared;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridZone;

import java.util.List;

public abstract class ClearedGridCallback implements GridInversionOfControl.GridCallback {
	/**
	 * Assigned from outside; it must be set before onGrid reaches onCleared, because the subclass
	 * reports read it.
	 */
	public State state;
	public boolean loading;
	
	ClearedGridCallback(boolean loading) {
		super();
		this.loading = loading;
	}
	
	@Override
	public void onGrid(Grid grid) {
		
		if (! grid.isLoaded()) {
			return ;
		}
		
		GridCleared gridCleared = grid.getCleared();
		
		if (isGridCleared(gridCleared)) {
			return;
		}
		
		if (isCleared(grid)) {
			// Flagging first makes later calls return at the isGridCleared check, so in both
			// subclasses the report fires at most once per flag.
			setCleared(gridCleared);
			
			if (loading) {
				// A grid found cleared while loading is only marked,
				// not reported as newly cleared.
			} else {
				onCleared(grid);
			}
		}
	}
	
	protected abstract void setCleared(GridCleared gridCleared);
	protected abstract boolean isGridCleared(GridCleared gridCleared);
	protected abstract boolean isRegionCleared(GridRegion region);
	protected abstract void onCleared(Grid grid);
	
	private boolean isCleared(Grid grid) {
		List<GridZone> gridZones = grid.getZones();
		// A null zone list counts as not cleared, while an empty one counts as cleared.
		if (gridZones == null) {
			return false;
		}
		
		int numZones = gridZones.size();
		for (int i = 0; i < numZones; i++) {
			List<GridRegion> regions = gridZones.get(i).getRegions();
			int numRegions = regions.size();
			for (int j = 0; j < numRegions; j++) {
				GridRegion region = regions.get(j);
				if (! isRegionCleared(region)) {
					return false;
				}
			}
		}		
		return true;
	}
}
