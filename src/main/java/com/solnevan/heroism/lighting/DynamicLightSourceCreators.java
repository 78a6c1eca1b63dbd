/*
 * Shared creators for dynamic light sources: twelve flickering and twelve steady, each pair using
 * the same DawnBringer color. All use LightSource.DEFAULT_RADIUS, which is 5 tiles. Callers pick a
 * constant and call createLightSource, with or without a Cache, then attach the returned source to
 * a tile.
 */
package com.solnevan.heroism.lighting;

import com.solnevan.heroism.color.DawnBringer;

/**
 * Holds only static constants; each creator has private fields and no setters, so one instance can
 * serve any number of light sources at the same time.
 */
public class DynamicLightSourceCreators {
	/**
	 * Flickering group: sources from these are FlickeringDynamicLightSource, whose getColor shifts
	 * red, green and blue of the base color by one shared random offset between -0.05 and 0.05,
	 * and whose radius reads 6 instead of 5 on about 15 percent of calls.
	 */
	public static final DynamicLightSourceCreator LIGHT_GREEN_FLICKERING_LIGHT_SOURCE_CREATOR = new DynamicLightSourceCreator(DawnBringer.LIGHT_GREEN, LightSource.DEFAULT_RADIUS, true);
	public static final DynamicLightSourceCreator DARK_GREEN_FLICKERING_LIGHT_SOURCE_CREATOR  = new DynamicLightSourceCreator(DawnBringer.DARK_GREEN ,  LightSource.DEFAULT_RADIUS, true);
	public static final DynamicLightSourceCreator CYAN_FLICKERING_LIGHT_SOURCE_CREATOR        = new DynamicLightSourceCreator(DawnBringer.CYAN       ,  LightSource.DEFAULT_RADIUS, true);
	public static final DynamicLightSourceCreator ORANGE_FLICKERING_LIGHT_SOURCE_CREATOR      = new DynamicLightSourceCreator(DawnBringer.ORANGE     ,  LightSource.DEFAULT_RADIUS, true);
	public static final DynamicLightSourceCreator YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR      = new DynamicLightSourceCreator(DawnBringer.YELLOW     ,  LightSource.DEFAULT_RADIUS, true);
	public static final DynamicLightSourceCreator PEACH_FLICKERING_LIGHT_SOURCE_CREATOR       = new DynamicLightSourceCreator(DawnBringer.PEACH ,       LightSource.DEFAULT_RADIUS, true);
	public static final DynamicLightSourceCreator LIGHT_BLUE_FLICKERING_LIGHT_SOURCE_CREATOR  = new DynamicLightSourceCreator(DawnBringer.LIGHT_BLUE ,  LightSource.DEFAULT_RADIUS, true);
	public static final DynamicLightSourceCreator DARK_BLUE_FLICKERING_LIGHT_SOURCE_CREATOR   = new DynamicLightSourceCreator(DawnBringer.DARK_BLUE  ,  LightSource.DEFAULT_RADIUS, true);
	/**
	 * The DawnBringer Color is passed by reference, and the steady sources return it as is, so
	 * changing a returned color would change it for every source and creator that uses that
	 * constant.
	 */
	public static final DynamicLightSourceCreator WHITE_FLICKERING_LIGHT_SOURCE_CREATOR       = new DynamicLightSourceCreator(DawnBringer.WHITE ,       LightSource.DEFAULT_RADIUS, true);
	public static final DynamicLightSourceCreator RED_FLICKERING_LIGHT_SOURCE_CREATOR         = new DynamicLightSourceCreator(DawnBringer.RED        ,  LightSource.DEFAULT_RADIUS, true);
	public static final DynamicLightSourceCreator DARK_RED_FLICKERING_LIGHT_SOURCE_CREATOR    = new DynamicLightSourceCreator(DawnBringer.DARK_RED   ,  LightSource.DEFAULT_RADIUS, true);
	public static final DynamicLightSourceCreator LIGHT_GRAY_FLICKERING_LIGHT_SOURCE_CREATOR  = new DynamicLightSourceCreator(DawnBringer.LIGHT_GRAY ,  LightSource.DEFAULT_RADIUS, true);

	/**
	 * Steady group: same colors as the flickering group, but sources are BasicDynamicLightSource,
	 * which return the base color and a radius of 5 unchanged on every read.
	 */
	public static final DynamicLightSourceCreator LIGHT_GREEN_LIGHT_SOURCE_CREATOR            = new DynamicLightSourceCreator(DawnBringer.LIGHT_GREEN,  LightSource.DEFAULT_RADIUS, false);
	public static final DynamicLightSourceCreator DARK_GREEN_LIGHT_SOURCE_CREATOR             = new DynamicLightSourceCreator(DawnBringer.DARK_GREEN ,  LightSource.DEFAULT_RADIUS, false);
	public static final DynamicLightSourceCreator CYAN_LIGHT_SOURCE_CREATOR                   = new DynamicLightSourceCreator(DawnBringer.CYAN       ,  LightSource.DEFAULT_RADIUS, false);
	public static final DynamicLightSourceCreator ORANGE_LIGHT_SOURCE_CREATOR                 = new DynamicLightSourceCreator(DawnBringer.ORANGE     ,  LightSource.DEFAULT_RADIUS, false);
	public static final DynamicLightSourceCreator YELLOW_LIGHT_SOURCE_CREATOR                 = new DynamicLightSourceCreator(DawnBringer.YELLOW     ,  LightSource.DEFAULT_RADIUS, false);
	public static final DynamicLightSourceCreator PEACH_LIGHT_SOURCE_CREATOR                  = new DynamicLightSourceCreator(DawnBringer.PEACH      ,  LightSource.DEFAULT_RADIUS, false);
	public static final DynamicLightSourceCreator LIGHT_BLUE_LIGHT_SOURCE_CREATOR             = new DynamicLightSourceCreator(DawnBringer.LIGHT_BLUE ,  LightSource.DEFAULT_RADIUS, false);
	public static final DynamicLightSourceCreator DARK_BLUE_LIGHT_SOURCE_CREATOR              = new DynamicLightSourceCreator(DawnBringer.DARK_BLUE  ,  LightSource.DEFAULT_RADIUS, false);
	public static final DynamicLightSourceCreator WHITE_LIGHT_SOURCE_CREATOR                  = new DynamicLightSourceCreator(DawnBringer.WHITE      ,  LightSource.DEFAULT_RADIUS, false);
	public static final DynamicLightSourceCreator RED_LIGHT_SOURCE_CREATOR                    = new DynamicLightSourceCreator(DawnBringer.RED        ,  LightSource.DEFAULT_RADIUS, false);
	public static final DynamicLightSourceCreator DARK_RED_LIGHT_SOURCE_CREATOR               = new DynamicLightSourceCreator(DawnBringer.DARK_RED   ,  LightSource.DEFAULT_RADIUS, false);
	/**
	 * To add a color, add one line to each group with the same DawnBringer constant; the
	 * DynamicLightSourceCreator constructor is package-private, so new creators can only be made
	 * inside this package.
	 */
	public static final DynamicLightSourceCreator LIGHT_GRAY_LIGHT_SOURCE_CREATOR             = new DynamicLightSourceCreator(DawnBringer.LIGHT_GRAY ,  LightSource.DEFAULT_RADIUS, false);
}
