/*
 * Stand-in for the Rect class of the jjil imaging library, which no registry serves: an integer
 * rectangle. Right and bottom lie just past the last column and row (right = left + width), so a
 * rectangle built from two corners has the width and height between them.
 */
package jjil.core;

public class Rect {

	private int left;
	private int top;
	private int width;
	private int height;

	public Rect(int left, int top, int width, int height) {
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}

	public Rect(Point topLeft, Point bottomRight) {
		this(topLeft.getX(), topLeft.getY(), bottomRight.getX() - topLeft.getX(), bottomRight.getY() - topLeft.getY());
	}

	public int getLeft() {
		return left;
	}

	public int getTop() {
		return top;
	}

	public int getRight() {
		return left + width;
	}

	public int getBottom() {
		return top + height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * True when the point lies inside or on the edge of this rectangle.
	 */
	public boolean contains(Point p) {
		return p.getX() >= left && p.getX() <= getRight() && p.getY() >= top && p.getY() <= getBottom();
	}

	/**
	 * Moves each side outwards by the given amount (inwards when negative) and returns this
	 * rectangle.
	 */
	public Rect expand(int leftBy, int topBy, int rightBy, int bottomBy) {
		left -= leftBy;
		top -= topBy;
		width += leftBy + rightBy;
		height += topBy + bottomBy;
		return this;
	}

	@Override
	public String toString() {
		return "Rect(" + left + "," + top + "," + width + "x" + height + ")";
	}
}
