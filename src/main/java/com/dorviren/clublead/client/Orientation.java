package com.dorviren.clublead.client;

import dk.talnotia.eclub.base.LanguageType;

import java.util.Locale;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Drawable;
import org.eclipse.swt.graphics.Rectangle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Various methods for working with a right-to-left (RTL) user interfaces.
 */
public final class Orientation {
	private static final Logger log = LoggerFactory.getLogger(Orientation.class);

	/**
	 * Static helpers only; never instantiated.
	 */
	private Orientation() {
	}

	/**
	 * Apply the correct orientation transformation to the given rectangle.
	 *
	 * @param rect the rectangle to apply orientation on
	 * @param orientation the orientation of the component that the rectangle belongs to
	 * @return the transformed rectangle, or the given rectangle if no transformation is needed
	 */
	public static Rectangle apply(Rectangle rect, int orientation) {
		// Only the x coordinate changes; y, width and height are kept. A new Rectangle is
		// returned, so the caller's rectangle is never modified.
		if (isRightToLeft(orientation)) {
			// In right-to-left mode x is taken as the right edge, so the shape starts width pixels
			// further left. For example, x=100 and width=40 gives x=60.
			int x = rect.x - rect.width;

			return new Rectangle(x, rect.y, rect.width, rect.height);
		}

		return rect;
	}

	/**
	 * Flip the X-position of the current coordinate. The input coordinate is used to draw components or images or
	 * other vector graphics using the top-left as origin. This method converts that coordinate to "mirror" the origin
	 * to top-right if we're using a right-to-left user interface.
	 *
	 *
	 * @param origin the X-position of the top-left corner of the object you want to draw
	 * @param width the width of the object to draw
	 * @param orientation the orientation of the component that the object belongs to
	 * @return the flipped X-position if the component was part of a RTL-interface, otherwise it returns the input
	 * unchanged
	 */
	public static int mirrorX(int origin, int width, int orientation) {
		if (isRightToLeft(orientation)) {
			return origin - width;
		}
		return origin;
	}

	/**
	 * Check whether the given component uses right-to-left components.
	 *
	 * @param orientation the orientation to check
	 * @return true if right-to-left, otherwise false
	 */
	public static boolean isRightToLeft(int orientation) {
		// On macOS this always returns false, so every caller keeps its left-to-right coordinates
		// there.
		return (orientation == SWT.RIGHT_TO_LEFT && OperatingSystem.current() != OperatingSystem.MAC);
	}

	public static OrientedGC getOrientedGC(Drawable drawable, int orientation) {
		return new OrientedGC(drawable, orientation);
	}

	public static int getOrientation(Locale locale) {
		// Only the language is compared, so any Arabic locale gives RIGHT_TO_LEFT whatever its
		// country. Every other language gives LEFT_TO_RIGHT.
		int orientation = (LanguageType.ARABIC.getLocale().getLanguage().equals(locale.getLanguage())) ?
				SWT.RIGHT_TO_LEFT : SWT.LEFT_TO_RIGHT;

		log.debug("Left-to-right orientation: {}", (orientation == SWT.LEFT_TO_RIGHT));
		return orientation;
	}
}
