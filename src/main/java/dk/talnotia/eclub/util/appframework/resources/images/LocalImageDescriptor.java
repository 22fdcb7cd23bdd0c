/*
 * Builds a class path resource name from a fixed root, a subdirectory, a name and a suffix, and
 * loads it as SWT image data each time getImageData is called. A resource that is missing or
 * cannot be decoded is logged and replaced by a one-pixel transparent image, so callers always get
 * image data. An optional color becomes the transparent pixel of the loaded palette. Two
 * descriptors are equal when their paths and transparent colors are equal.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

import org.eclipse.swt.SWTException;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An image shipped with the program, the class path resource "images/subDirectory/name.suffix". An image that is
 * not there is shown as a blank (transparent) placeholder.
 */
public class LocalImageDescriptor extends PathedImageDescriptor {

	private static final Logger log = LoggerFactory.getLogger(LocalImageDescriptor.class);

	private static final String ROOT = "images/";

	private final String subDirectory;
	private final String name;
	private final String suffix;
	/**
	 * Only the RGB value of the color is kept, so equality compares color values; null means no
	 * pixel is made transparent.
	 */
	private final RGB transparency;

	public LocalImageDescriptor(String subDirectory, String name, String suffix) {
		this(subDirectory, name, suffix, null);
	}

	/**
	 * @param transparencyColor the color that is drawn transparent, null for none
	 */
	public LocalImageDescriptor(String subDirectory, String name, String suffix, Color transparencyColor) {
		this.subDirectory = subDirectory;
		this.name = name;
		this.suffix = suffix;
		this.transparency = transparencyColor == null ? null : transparencyColor.getRGB();
	}

	@Override
	public String getPath() {
		return ROOT + subDirectory + "/" + name + "." + suffix;
	}

	@Override
	public ImageData getImageData() {
		// The path has no leading slash, which is the form ClassLoader.getResource resolves from
		// the class path root.
		URL url = LocalImageDescriptor.class.getClassLoader().getResource(getPath());
		if (url == null) {
			log.debug("No image {}, a blank one is shown", getPath());
			return blank();
		}
		try (InputStream in = url.openStream()) {
			ImageData data = new ImageData(in);
			if (transparency != null) {
				data.transparentPixel = data.palette.getPixel(transparency);
			}
			return data;
		} catch (IOException | SWTException e) {
			log.warn("Cannot read image {}: {}", getPath(), e.toString());
			return blank();
		}
	}

	/**
	 * One pixel of depth 1 with a two-entry palette; the zeroed pixel data selects entry 0, which
	 * is then marked transparent, so nothing is drawn.
	 */
	private static ImageData blank() {
		ImageData data = new ImageData(1, 1, 1, new PaletteData(new RGB[] { new RGB(255, 255, 255), new RGB(0, 0, 0) }));
		data.transparentPixel = 0;
		return data;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof LocalImageDescriptor && getPath().equals(((LocalImageDescriptor) obj).getPath())
				&& Objects.equals(transparency, ((LocalImageDescriptor) obj).transparency);
	}

	@Override
	public int hashCode() {
		return getPath().hashCode();
	}

	@Override
	public String toString() {
		return getPath();
	}
}
