/*
 * Declares seventeen fixed GrowthCurve constants whose arguments are, in order, the base value,
 * maximum value, growth factor and growth limit.
 */
package app.stats.speed;

/**
 * Predefined growth curves.
 */


public class GrowthCurves {

	/**
	 * In CURVE_1, CURVE_2, CURVE_11, CURVE_13 and CURVE_15 the growth limit equals the maximum
	 * value.
	 */
	public static final GrowthCurve CURVE_1 = new GrowthCurve(1.6, 750, 1.12, 750);

	public static final GrowthCurve CURVE_2 = new GrowthCurve(2.2, 10000, 1.07, 10000);

	public static final GrowthCurve CURVE_3 = new GrowthCurve(1.43, 1, 1.018, 10);

	public static final GrowthCurve CURVE_4 = new GrowthCurve(1.47, 25, 1.037, 10);

	public static final GrowthCurve CURVE_5 = new GrowthCurve(1.5, 1.6, 1.0018, 15);

	/**
	 * CURVE_6, CURVE_7 and CURVE_8 are built from identical arguments but are separate instances,
	 * so comparing them with == tells them apart.
	 */
	public static final GrowthCurve CURVE_6 = new GrowthCurve(1.5, 1.5, 1.0017, 15);

	public static final GrowthCurve CURVE_7 = new GrowthCurve(1.5, 1.5, 1.0017, 15);
	public static final GrowthCurve CURVE_8 = new GrowthCurve(1.5, 1.5, 1.0017, 15);
	public static final GrowthCurve CURVE_9 = new GrowthCurve(1.5, 5, 1.0017, 5);

	public static final GrowthCurve CURVE_10 = new GrowthCurve(1.4, 4000, 1.013, 1500);

	public static final GrowthCurve CURVE_11 = new GrowthCurve(1.183, 100, 1.0142, 100);

	public static final GrowthCurve CURVE_12 = new GrowthCurve(1.2, 3, 1.6, 1);

	public static final GrowthCurve CURVE_13 = new GrowthCurve(1.5, 5000, 1.04, 5000);

	public static final GrowthCurve CURVE_14 = new GrowthCurve(1.05, 1, 1.015, 4);

	public static final GrowthCurve CURVE_15 = new GrowthCurve(1.09, 5000, 1.012, 5000);

	public static final GrowthCurve CURVE_16 = new GrowthCurve(1.46, 200, 1.030, 50);

	public static final GrowthCurve CURVE_17 = new GrowthCurve(1.1, 5, 1.5, 1);

}
