/*
 * Stand-in for the RgbAvgGray step of the jjil imaging library, which no registry serves: turns a
 * colour image into a grey one, each pixel the average of its red, green and blue.
 */
package jjil.algorithm;

import jjil.core.Gray8Image;
import jjil.core.Image;
import jjil.core.RgbImage;

public class RgbAvgGray {

	private Gray8Image front;

	public void push(RgbImage image) {
		Gray8Image gray = new Gray8Image(image.getWidth(), image.getHeight());
		int[] rgb = image.getData();
		byte[] out = gray.getData();
		for (int i = 0; i < rgb.length; i++) {
			int p = rgb[i];
			out[i] = (byte) ((((p >> 16) & 0xFF) + ((p >> 8) & 0xFF) + (p & 0xFF)) / 3);
		}
		front = gray;
	}

	/**
	 * The grey image of the last push, or null before the first.
	 */
	public Image getFront() {
		return front;
	}
}
