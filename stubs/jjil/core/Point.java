/*
 * Stand-in for the Point class of the jjil imaging library, which no registry serves: an integer
 * image position.
 */
package jjil.core;

public class Point {

	private final int x;
	private final int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
