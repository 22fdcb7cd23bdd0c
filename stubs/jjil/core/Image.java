/*
 * Stand-in for the Image class of the jjil imaging library (Jon's Java Imaging Library), which no
 * registry serves: the common base of the project's images, a width and a height.
 */
package jjil.core;

public abstract class Image {

	private final int width;
	private final int height;

	protected Image(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
