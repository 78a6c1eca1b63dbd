/*
 * Holds a mutable two-dimensional integer vector whose public x and y fields are changed in place
 * by its add, subtract, scale and negate methods. Distances and lengths come from int differences,
 * with the square root taken in double only for the non-squared forms; the static squared-distance
 * method works on raw coordinates without any vector.
 */
package com.solnevan.heroism.model.position;

/**
 * Mutable integer vector type.
 * It does vector algebra directly on the vector instead of returning a new vector.
 */
public class Vector2I {
	public int x;
	public int y;
	
	public Vector2I() {
	}
	
	public Vector2I(int vX, int vY) {
		this.x = vX;
		this.y = vY;
	}

	public Vector2I(Vector2I another) {
		this.x = another.x;
		this.y = another.y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void copyVector(Vector2I vector) {
		x = vector.x;
		y = vector.y;
	}
	
	public void setVectorXY(int vX, int vY) {
		this.x = vX;
		this.y = vY;
	}

	public void setFromVector(Vector2I another) {
		this.x = another.getX();
		this.y = another.getY();
	}

	public void addVector(Vector2I another) {
		this.x += another.getX();
		this.y += another.getY();
	}

	@SuppressWarnings("SuspiciousNameCombination")
	public void addVectorXY(int vX, int vY) {
		x += vX;
		y += vY;
	}

	public void subtractVector(Vector2I another) {
		this.x -= another.getX();
		this.y -= another.getY();
	}

	public void scale(int scale) {
		this.x *= scale;
		this.y *= scale;
	}

	/**
	 * Compound assignment converts the float product back to int, truncating toward zero; for
	 * example x = 5 scaled by 0.5f becomes 2.
	 */
	public void scale(float scale) {
		this.x *= scale;
		this.y *= scale;
	}

	public double getDistance(Vector2I another) {
		int dx = x - another.x;
		int dy = y - another.y;

		return Math.sqrt(dx * dx + dy * dy);
	}

	public double getDistanceXY(int px, int py) {
		int dx = x - px;
		int dy = y - py;

		return Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * The float point is cast to int first, truncating toward zero, so (2.9, -1.7) is measured as
	 * (2, -1).
	 */
	public double getDistanceXY(float px, float py) {
		return getDistanceXY((int)px, (int)py);
	}

	/**
	 * Squares are int products, so they fit only while each coordinate difference stays within
	 * 46340 in magnitude.
	 */
	public int getSquaredDistance(Vector2I another) {
		int dx = x - another.x;
		int dy = y - another.y;

		return dx * dx + dy * dy;
	}

	public static int getSquaredDistance(int x1, int y1, int x2, int y2) {
		int dx = x1 - x2;
		int dy = y1 - y2;

		return dx * dx + dy * dy;
	}

	public int getSquaredDistanceXY(int px, int py) {
		int dx = x - px;
		int dy = y - py;

		return dx * dx + dy * dy;
	}

	public double getVectorLength() {
		return Math.sqrt(x * x + y * y);
	}

	public int getSquaredVectorLength() {
		return x * x + y * y;
	}

	public void negateVector() {
		x = -x;
		y = -y;
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
