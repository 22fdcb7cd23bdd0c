package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.swt.widget.image.SWTImageUtil;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Widget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SizedImageFactory {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(SizedImageFactory.class);

	/**
	 * Cache keyed by Point, which compares by x and y, so each width/height pair is built once
	 * until clearMap.
	 */
	private final Map<Point, Image> MAP = new HashMap<>();
	private final Widget parent;
	private final ImageDescriptor imageDescriptor;

	public SizedImageFactory(Widget parent, ImageDescriptor imageDescriptor) {
		this.parent = parent;
		this.imageDescriptor = imageDescriptor;
	}

	/**
	 * Will get the image with the needed size - and use caching for further reference.
	 * @param size the required internal size
	 * @return the image scaled to the size, or null if the size is not positive
	 */
	public Image getImage(Point size) {
		// A zero or negative width or height returns null and caches nothing.
		if (size.x <= 0 || size.y <= 0) {
			return null;
		}

		Image image = MAP.get(size);
		if (image != null) {
			return image;
		}

		image = ImageContainer.getInstance().getImage(imageDescriptor);
		Point imageSize = new Point(image.getBounds().width, image.getBounds().height);
		// A size equal to the source is served as the container's own image. Any other size
		// creates a new scaled image for the parent widget.
		if (!imageSize.equals(size)) {
			image = SWTImageUtil.getImage(parent, image.getImageData().scaledTo(size.x, size.y));
		}

		// Cache image
		MAP.put(size, image);

		return image;
	}

	/**
	 * Clears the map from any local stored images.
	 */
	public void clearMap() {
		MAP.clear();
	}

}
