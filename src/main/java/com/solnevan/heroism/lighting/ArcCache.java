/*
 * Pool of Arc objects reused across passes: resetCache rewinds the cursor, and each getArc
 * overwrites the next pooled Arc, growing the list once the pool runs out.
 */
package com.solnevan.heroism.lighting;

import java.util.ArrayList;

class ArcCache {
	
	private int nextIndex;
	
	private ArrayList<Arc> arcs;
	
	ArcCache(int initialCapacity) {
		this.arcs = new ArrayList<Arc>(initialCapacity);
		for (int i = 0; i < initialCapacity; i++) {
			this.arcs.add(new Arc(0, 0));
		}
	}
	
	void resetCache() {
		this.nextIndex = 0;
	}
	
	Arc getArc(int a0, int a1) {
		Arc arc;
		// Past the preallocated arcs, a new Arc is added so the next pass after resetCache can
		// reuse it.
		if (this.nextIndex >= this.arcs.size()) {
			arc = new Arc(a0, a1);
			this.arcs.add(arc);
		} else {
			arc = this.arcs.get(this.nextIndex);
			arc.a0 = a0;
			arc.a1 = a1;
		}
		this.nextIndex++;
		return arc;
	}
}
