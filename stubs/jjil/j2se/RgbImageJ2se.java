/*
 * Stand-in for the RgbImageJ2se helper of the jjil imaging library, which no registry serves:
 * turns a Java 2D image into an RgbImage.
 */
package jjil.j2se;

import java.awt.image.BufferedImage;

import jjil.core.RgbImage;

public final class RgbImageJ2se {

	private RgbImageJ2se() {
	}

	public static RgbImage toRgbImage(BufferedImage image) {
		RgbImage rgb = new RgbImage(image.getWidth(), image.getHeight());
		image.getRGB(0, 0, image.getWidth(), image.getHeight(), rgb.getData(), 0, image.getWidth());
		return rgb;
	}
}
