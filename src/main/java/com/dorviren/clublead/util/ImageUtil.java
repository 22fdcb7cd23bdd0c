/*
 * Decodes picture bytes with ImageIO, and scales a picture to a fixed size with bilinear
 * interpolation.
 */
package com.dorviren.clublead.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Picture helpers.
 */
public final class ImageUtil {

	private ImageUtil() {
	}

	/**
	 * @throws IOException when the bytes are no picture ImageIO can read
	 */
	public static BufferedImage convertByteArrayToBufferedImage(final byte[] bytes) throws IOException {
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
		// ImageIO.read returns null rather than throwing when no reader knows the format, so null
		// becomes an IOException here.
		if (image == null) {
			throw new IOException("Not a readable picture");
		}
		return image;
	}

	/**
	 * @return the picture scaled to the width and height
	 */
	public static BufferedImage resizePicture(final BufferedImage picture, final int width, final int height) {
		// The BufferedImage constructor refuses TYPE_CUSTOM, so such pictures are drawn onto plain
		// RGB, which has no alpha.
		int type = picture.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_RGB : picture.getType();
		BufferedImage resized = new BufferedImage(width, height, type);
		Graphics2D graphics = resized.createGraphics();
		try {
			graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			// The aspect ratio is not kept: the picture is stretched to exactly width by height.
			graphics.drawImage(picture, 0, 0, width, height, null);
		} finally {
			// In finally, so the graphics context is freed even when drawing throws.
			graphics.dispose();
		}
		return resized;
	}
}
