/*
 * Converts pictures for webcam use: an AWT image to JPEG bytes, an AWT image to SWT image data,
 * and SWT image data back to an AWT image. The SWT conversions copy pixel by pixel through
 * 0xRRGGBB values, dropping alpha.
 */
package dk.talnotia.eclub.util.webcam;

import com.dorviren.clublead.hardware.driver.DriverException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;

/**
 * Converts pictures between AWT images, SWT image data and JPEG bytes.
 */
public final class ImageConverter {

	private ImageConverter() {
	}

	/**
	 * @return the picture as JPEG
	 * @throws DriverException when the picture cannot be encoded
	 */
	public static byte[] convertToJPEG(BufferedImage image) throws DriverException {
		BufferedImage rgb = image;
		// An image of another type is first drawn onto a plain RGB copy, which drops any alpha
		// channel, since the JPEG writer takes none.
		if (image.getType() != BufferedImage.TYPE_INT_RGB) {
			rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
			rgb.getGraphics().drawImage(image, 0, 0, null);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// ImageIO.write returns false when no writer fits, which is reported as a
			// DriverException like an I/O failure.
			if (!ImageIO.write(rgb, "jpg", out)) {
				throw new DriverException("No JPEG writer");
			}
		} catch (IOException e) {
			throw new DriverException("The picture cannot be encoded as JPEG", e);
		}
		return out.toByteArray();
	}

	/**
	 * @return the picture as SWT image data (24 bit direct colour)
	 */
	public static ImageData convertToSWT(BufferedImage image) {
		// Masks that put red, green and blue in the same bit places as getRGB, so a pixel needs no
		// reordering.
		PaletteData palette = new PaletteData(0xFF0000, 0x00FF00, 0x0000FF);
		ImageData data = new ImageData(image.getWidth(), image.getHeight(), 24, palette);
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				// The mask drops the alpha byte: 0xFF336699 is stored as 0x336699.
				data.setPixel(x, y, image.getRGB(x, y) & 0xFFFFFF);
			}
		}
		return data;
	}

	/**
	 * @return the SWT image data as an AWT image
	 */
	public static BufferedImage convert(ImageData data) {
		BufferedImage image = new BufferedImage(data.width, data.height, BufferedImage.TYPE_INT_RGB);
		PaletteData palette = data.palette;
		for (int y = 0; y < data.height; y++) {
			for (int x = 0; x < data.width; x++) {
				// The palette maps the pixel value to RGB for both direct and indexed image data,
				// and the result is packed back as 0xRRGGBB.
				RGB rgb = palette.getRGB(data.getPixel(x, y));
				image.setRGB(x, y, (rgb.red << 16) | (rgb.green << 8) | rgb.blue);
			}
		}
		return image;
	}
}
