package app.terrain.gen;

import java.util.Random;

public class PerlinNoise {
	public final double amplitude;
	public final double lacunarity;
	public final double gain;
	public final int octaves;
	public final double frequency;
	public final NoiseTables tables;

	public PerlinNoise(long seed, double amplitude, double lacunarity, double gain, int octaves, double frequency) {
		tables = new NoiseTables();

		// Seed and generate a permutation table.
		Random random = new Random(seed);
		int[] P = new int[256];
		for (int i = 0; i < 256; i++) {
			// Each entry falls in 0..255, because nextDouble() is in [0,1).
			P[i] = (int)Math.floor(random.nextDouble() * 256.0);
		}
		// The table is doubled to 512 entries so perm[ii + 1 + perm[jj + 1]] never needs wrapping:
		// the largest index is 256 + 255 = 511.
		tables.perm = new int[512];
		for (int i = 0; i < 512; i++) {
			tables.perm[i] = P[i & 255];
		}

		this.amplitude = amplitude;
		this.lacunarity = lacunarity;
		this.gain = gain;
		this.octaves = octaves;
		this.frequency = frequency;
	}

	public double noise(double x, double y) {
		double amp = amplitude;
		double freq = frequency;

		double n = 0.0;
		// Each octave scales the amplitude by gain and the frequency by lacunarity. With amplitude
		// 1, gain 0.5, lacunarity 2 and 3 octaves, the octaves have weights 1, 0.5, 0.25 at
		// frequencies f, 2f, 4f. If octaves is 0 or less, the result is 0.
		for (int i = 0; i < octaves; i++) {
			n += amp * simplexNoise(x * freq, y * freq);
			amp *= gain;
			freq *= lacunarity;
		}

		return n;
	}

	private double simplexNoise(double x, double y) {
		final double F2 = 0.5 * (tables.SQRT3 - 1.0);
		final double G2 = (3.0 - tables.SQRT3) / 6.0;

		double n0, n1, n2;

		/* Skew the input space to determine which simplex cell we're in */
		double s = (x + y) * F2;
		// Math.floor rounds negative inputs down (-0.5 gives -1), whereas a plain cast would
		// truncate to 0.
		int i = (int)Math.floor(x + s);
		int j = (int)Math.floor(y + s);

		double t = (double)(i + j) * G2;
		/* Unskew the cell origin back to (x,y) space */
		double X0 = i - t;
		double Y0 = j - t;
		/* The x,y distances from the cell origin */
		double x0 = x - X0;
		double y0 = y - Y0;

		/* For the 2D case, the simplex shape is an equilateral triangle.
		 * Determine which simplex we are in. */
		int i1, j1;
		// A tie (x0 == y0) takes the second triangle.
		if (x0 > y0) {
			i1 = 1;
			j1 = 0;
		} else {
			i1 = 0;
			j1 = 1;
		}

		/* A step of (1,0) in (i,j) means a step of (1-c,-c) in (x,y), and
		 * a step of (0,1) in (i,j) means a step of (-c,1-c) in (x,y), where
		 * c = (3-sqrt(3))/6 */
		double x1 = x0 - i1 + G2;
		double y1 = y0 - j1 + G2;
		double x2 = x0 - 1.0 + 2.0 * G2;
		double y2 = y0 - 1.0 + 2.0 * G2;

		/* Work out the hashed gradient indices of the three simplex corners */
		int ii = i & 255;
		int jj = j & 255;
		// % 12 picks one of twelve gradients, so tables.grads needs at least 12 rows.
		int gi0 = tables.perm[ii + tables.perm[jj]] % 12;
		int gi1 = tables.perm[ii + i1 + tables.perm[jj + j1]] % 12;
		int gi2 = tables.perm[ii + 1 + tables.perm[jj + 1]] % 12;

		/* Calculate the contribution from the first corner */
		double t0 = 0.5 - x0 * x0 - y0 * y0;
		// A corner farther away than radius squared 0.5 adds nothing. Otherwise its weight falls
		// off as t^4.
		if (t0 < 0.0) {
			n0 = 0.0;
		} else {
			t0 *= t0;
			n0 = t0 * t0 * (tables.grads[gi0][0] * x0 + tables.grads[gi0][1] * y0);
		}

		/* Calculate the contribution from the second corner */
		double t1 = 0.5 - x1 * x1 - y1 * y1;
		if (t1 < 0.0) {
			n1 = 0.0;
		} else {
			t1 *= t1;
			n1 = t1 * t1 * (tables.grads[gi1][0] * x1 + tables .grads[gi1][1] * y1);
		}

		/* Calculate the contribution from the third corner */
		double t2 = 0.5 - x2 * x2 - y2 * y2;
		if (t2 < 0.0) {
			n2 = 0.0;
		} else {
			t2 *= t2;
			n2 = t2 * t2 * (tables .grads[gi2][0] * x2 + tables .grads[gi2][1] * y2);
		}

		/* Add contributions from each corner to get the final noise value.
		 * The result is scaled to return values in the interval [-1,1]. */
		return 70.0 * (n0 + n1 + n2);
	}
}
