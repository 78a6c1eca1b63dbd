/*
 * Keeps two reuse lists of Cache instances, one for overland use and one for dungeon use, handing
 * out a stored instance when one is available and otherwise building a new one.
 */
package com.solnevan.heroism.model.cache;

import java.util.ArrayList;
import java.util.List;

public class Caches {
	private List<Cache> dungeonCacheList;
	private List<Cache> overlandCacheList;

	public Caches() {
		dungeonCacheList = new ArrayList<Cache>();
		overlandCacheList = new ArrayList<Cache>();
	}

	public Cache getCache(boolean forOverland) {
		if (forOverland) {
			return getOverlandCache();
		} else {
			return getDungeonCache();
		}
	}

	/**
	 * Takes the oldest returned cache from index 0; an empty list yields a new Cache.
	 */
	private Cache getOverlandCache() {
		if (overlandCacheList.isEmpty()) {
			return new Cache();
		} else {
			return overlandCacheList.remove(0);
		}
	}

	private Cache getDungeonCache() {
		if (dungeonCacheList.isEmpty()) {
			return new Cache();
		} else {
			return dungeonCacheList.remove(0);
		}
	}

	/**
	 * Resets before storing, so the next caller gets it cleared; nothing checks that forOverland
	 * matches the getCache call that produced it.
	 */
	public void returnCache(boolean forOverland, Cache cache) {
		cache.reset();
		if (forOverland) {
			overlandCacheList.add(cache);
		} else {
			dungeonCacheList.add(cache);
		}
	}

	/**
	 * Only instances sitting in the lists are reset; ones currently handed out are not reached.
	 */
	public void resetAllCaches() {
		resetCacheList(dungeonCacheList);
		resetCacheList(overlandCacheList);
	}

	private void resetCacheList(List<Cache> cacheList) {
		int numCaches = cacheList.size();
		for (int i = 0; i < numCaches; i++) {
			cacheList.get(i).reset();
		}
	}

}
