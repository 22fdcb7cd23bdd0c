/*
 * Stand-in for the Gray8Image class of the jjil imaging library, which no registry serves: an
 * 8-bit grey image, one byte a pixel row by row, read as 0..255.
 */
package jjil.core;

public class Gray8Image extends Image {

	private final byte[] data;

	public Gray8Image(int width, int height) {
		super(width, height);
		this.data = new byte[width * height];
	}

	/**
	 * The pixels row by row; the array is shared, not copied.
	 */
	public byte[] getData() {
		return data;
	}
}
