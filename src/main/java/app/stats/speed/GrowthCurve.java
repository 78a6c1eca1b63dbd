package app.stats.speed;

/**
 * Parameters of a growth curve: base value, maximum value, growth factor
 * and growth limit.
 */


public class GrowthCurve {
	public final double baseValue;
	public final double maxValue;
	public final double growthFactor;

	public final double growthLimit;

	/**
	 * Values are stored as given; nothing checks how base, max, factor and limit relate.
	 */
	public GrowthCurve(double baseValue, double maxValue, double growthFactor, double growthLimit) {
		this.baseValue = baseValue;
		this.maxValue = maxValue;
		this.growthFactor = growthFactor;
		this.growthLimit = growthLimit;
	}
}
