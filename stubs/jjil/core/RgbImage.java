/*
 * Stand-in for the RgbImage class of the jjil imaging library, which no registry serves: a colour
 * image, one packed 0xRRGGBB int a pixel row by row.
 */
package jjil.core;

public class RgbImage extends Image {

	private final int[] data;

	public RgbImage(int width, int height) {
		super(width, height);
		this.data = new int[width * height];
	}

	/**
	 * The pixels row by row; the array is shared, not copied.
	 */
	public int[] getData() {
		return data;
	}
}
