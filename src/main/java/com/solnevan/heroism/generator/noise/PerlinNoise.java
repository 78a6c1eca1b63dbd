package com.solnevan.heroism.generator.noise;

import java.util.Random;

/**
 * Two-dimensional simplex-style noise. setSeed must be called before noise, because perm is null
 * until then.
 */
public class PerlinNoise {
	private static double SQRT3 = Math.sqrt(3.0);

	private int[] perm;

	private int[][] grad3 = {
			{1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0},
			{1, 0, 1}, {-1, 0, 1}, {1, 0, -1}, {-1, 0, -1},
			{0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1}};

	public void setSeed(long seed) {
		Random random = new Random(seed);

		int[] p = new int[256];
		for (int i = 0; i < 256; i++) {
			p[i] = (int) Math.floor(256 * random.nextDouble());
		}
		// The table is doubled to 512 so lookups need no wrapping. The largest index is ii + 1 +
		// perm[jj + 1] = 255 + 1 + 255 = 511.
		perm = new int[512];
		for (int i = 0; i < 512; i++) {
			perm[i] = p[i & 255];
		}
	}

	public double noise(double x, double y) {
		double n0, n1, n2, gi0, gi1, gi2, x1, x2, y1, y2;
		// F2 = (sqrt(3) - 1) / 2 ≈ 0.366 skews input onto the grid. G2 = (3 - sqrt(3)) / 6 ≈ 0.211
		// unskews back.
		double F2 = 0.5*(SQRT3-1.0); // Hairy factor 1/2
		double s = (x+y)*F2; // Hairy skew factor for 2D
		int i = (int) Math.floor(x+s);
		int j = (int) Math.floor(y+s);
		double G2 = (3.0-SQRT3)/6.0;
		double t = (i+j)*G2; // Hairy factor 2
		double x0 = x-(i-t); // The x, y distances from the cell origin, unskewed.
		double y0 = y-(j-t);
		// For the 2D case, the simplex shape is an equilateral triangle.
		// Determine which simplex we are in.

		int i1, j1; // Offsets for second (middle) corner of simplex in (i,j) coords
		if(x0>y0) {i1=1; j1=0;} // lower triangle, XY order: (0,0)->(1,0)->(1,1)
		else {i1=0; j1=1;} // upper triangle, YX order: (0,0)->(0,1)->(1,1)
		// A step of (1,0) in (i,j) means a step of (1-c,-c) in (x,y), and
		// a step of (0,1) in (i,j) means a step of (-c,1-c) in (x,y), where
		// c = (3-sqrt(3))/6
		x1 = x0- i1 + G2; // Offsets for first corner in (x,y) unskewed coords
		y1 = y0- j1 + G2;
		x2 = x0- 1.0 + 2.0 * G2; // Offsets for last corner in (x,y) unskewed coords
		y2 = y0- 1.0 + 2.0 * G2;
		// Work out the hashed gradient indices of the three simplex corners
		int ii = i & 255;
		int jj = j & 255;
		// % 12 selects one of the twelve grad3 rows, and only the first two components are used in
		// 2D.
		gi0 = perm[ii+perm[jj]] % 12;
		gi1 = perm[ii+i1+perm[jj+j1]] % 12;
		gi2 = perm[ii+1+perm[jj+1]] % 12;
		// Calculate the contribution from the three corners
		double t0 = 0.5 - x0*x0-y0*y0;
		if(t0<0) n0 = 0.0;
		else {
			t0 *= t0;
			n0 = t0 * t0 * (grad3[(int)gi0][0] * x0 + grad3[(int)gi0][1] * y0); // (x,y) of grad3 used for 2D gradient
		}
		double t1 = 0.5 - x1*x1-y1*y1;
		if(t1<0) n1 = 0.0;
		else {
			t1 *= t1;
			n1 = t1 * t1 * (grad3[(int)gi1][0] * x1 + grad3[(int)gi1][1] * y1);
		}
		double t2 = 0.5 - x2*x2-y2*y2;
		if(t2<0) n2 = 0.0;
		else {
			t2 *= t2;
			n2 = t2 * t2 * (grad3[(int)gi2][0] * x2 + grad3[(int)gi2][1] * y2);
		}
		// Add contributions from each corner to get the final noise value.
		// The result is scaled to return values in the interval [-1,1].
		return 70.0 * (n0 + n1 + n2);
	}
}
