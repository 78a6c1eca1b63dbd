/*
 * Sums several octaves of seeded Perlin noise into one value per point. Each octave samples at a
 * higher frequency and contributes less, as set by the constructor's amplitude, gain, lacunarity,
 * octave count and starting frequency multiplier.
 */
package com.solnevan.heroism.generator.noise;

public class FractionalBrownianMotion {
	private PerlinNoise perlinNoise;
	private double terrainAmplitude;
	private double terrainLacunarity;
	private double terrainGain;
	private int terrainOctaves;
	private double terrainFrequencyMultiplier;

	public FractionalBrownianMotion(long seed,
						   double terrainAmplitude,
						   double terrainLacunarity,
						   double terrainGain,
						   int terrainOctaves,
						   double terrainFrequencyMultiplier) {
		this.perlinNoise = new PerlinNoise();
		perlinNoise.setSeed(seed);

		this.terrainAmplitude = terrainAmplitude;
		this.terrainLacunarity = terrainLacunarity;
		this.terrainGain = terrainGain;
		this.terrainOctaves = terrainOctaves;
		this.terrainFrequencyMultiplier = terrainFrequencyMultiplier;
	}

	public double calculateNoise(double x, double y) {
		// Working copies keep the fields unchanged, so every call starts again from the configured
		// amplitude and frequency.
		double amplitude = this.terrainAmplitude;
		double frequencyMultiplier = this.terrainFrequencyMultiplier;

		double terrainNoiseValue = 0;

		// Example with amplitude 1, gain 0.5, lacunarity 2, three octaves and multiplier 0.1:
		// noise is sampled at scales 0.1, 0.2 and 0.4 and weighted 1, 0.5 and 0.25. Zero or
		// negative octaves give 0.
		for (int i = 0; i < terrainOctaves; i++) {
			terrainNoiseValue += perlinNoise.noise(x * frequencyMultiplier, y * frequencyMultiplier) * amplitude;
			amplitude *= terrainGain;
			frequencyMultiplier *= terrainLacunarity;
		}

		return terrainNoiseValue;
	}
}
