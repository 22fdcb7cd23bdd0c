package com.dorviren.clublead.plugins.ext.core.facedetection;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * A face found in a picture: the cut-out face image and where it was found in the picture.
 */
public class Face {

	private final BufferedImage image;
	private final Rectangle rectangle;

	public Face(BufferedImage image, Rectangle rectangle) {
		this.image = image;
		this.rectangle = rectangle;
	}

	public BufferedImage getImage() {
		return image;
	}

	/**
	 * The area of the picture that the face image was cut from.
	 */
	public Rectangle getRectangle() {
		return rectangle;
	}

	/**
	 * The face image as JPEG.
	 */
	public byte[] getImageByteArray() throws IOException {
		BufferedImage rgb = image;
		if (image.getType() != BufferedImage.TYPE_INT_RGB) {
			// JPEG carries no alpha channel
			rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D graphics = rgb.createGraphics();
			graphics.drawImage(image, 0, 0, null);
			graphics.dispose();
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (!ImageIO.write(rgb, "jpg", bos)) {
			throw new IOException("No JPEG writer available");
		}
		return bos.toByteArray();
	}
}
