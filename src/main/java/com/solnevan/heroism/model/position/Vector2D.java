/*
 * Holds a mutable two-dimensional double vector whose public x and y fields are changed in place
 * by the add, subtract, negate, normalize and scale methods, so a caller that needs the old value
 * must copy it first. Distance and length queries only read the fields, and their squared variants
 * skip the square root.
 */
package com.solnevan.heroism.model.position;

/**
 * Mutable vector type.
 * It does vector algebra directly on the vector instead of returning a new vector.
 */
public class Vector2D {

	public double x;
	public double y;

	public Vector2D() {
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}
	public void copyVector(Vector2D vector) {
		x = vector.getX();
		y = vector.getY();
	}
	
	public void setVectorXY( double vX, double vY ) {
		x = vX;
		y = vY;
	}

	public void setFromVector(Vector2D another) {
		this.x = another.getX();
		this.y = another.getY();
	}

	/**
	 * Widens the integer coordinates to double, so the copied values are exact.
	 */
	public void setFromVector(Vector2I another) {
		this.x = another.getX();
		this.y = another.getY();
	}

	public void addVector(Vector2D vector) {
		this.x += vector.getX();
		this.y += vector.getY();
	}

	@SuppressWarnings("SuspiciousNameCombination")
	public void addVectorXY(double vX, double vY) {
		x += vX;
		y += vY;
	}

	public void subtractVector(Vector2D vector) {
		this.x -= vector.getX();
		this.y -= vector.getY();
	}

	public void subtractVector(Vector2I another) {
		this.x -= another.getX();
		this.y -= another.getY();
	}

	public double getDistance(Vector2D another) {
		double dx = this.x - another.x;
		double dy = this.y - another.y;

		return Math.sqrt(dx * dx + dy * dy);
	}

	public double getDistanceXY(double px, double py) {
		double dx = this.x - px;
		double dy = this.y - py;

		return Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * Skips the square root, which keeps the ordering of distances the same and makes range
	 * comparisons cheaper.
	 */
	public double getSquaredDistance(Vector2D another) {
		double dx = this.x - another.x;
		double dy = this.y - another.y;

		return dx * dx + dy * dy;
	}

	public double getSquaredDistanceXY(double px, double py) {
		double dx = this.x - px;
		double dy = this.y - py;

		return dx * dx + dy * dy;
	}

	public double getVectorLength() {
		return Math.sqrt(x * x + y * y);
	}

	public double getSquaredVectorLength() {
		return x * x + y * y;
	}

	public void negateVector() {
		x = -x;
		y = -y;
	}

	/**
	 * Scales to unit length by multiplying by the reciprocal of the length; for example (3, 4) has
	 * length 5 and becomes (0.6, 0.8).
	 */
	public void normalizeVector() {
		double squareLength = x * x + y * y;
		// A zero vector is left unchanged instead of dividing by zero.
		if (squareLength > 0) {
			double length = 1.0 / Math.sqrt(squareLength);

			x *= length;
			y *= length;
		}
	}

	public void scaleVector(double scale) {
		this.x *= scale;
		this.y *= scale;
	}

}
