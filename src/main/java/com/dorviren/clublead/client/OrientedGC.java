package com.dorviren.clublead.client;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Drawable;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;

/**
 * An alternative for {@link org.eclipse.swt.graphics.GC} dealing with right-to-left orientation. This is not a full
 * replacement, it simply provides a number of methods that are more likely to be used when adding custom code.
 *
 * Will only apply RTL on Windows and Linux.
 */
public final class OrientedGC {
	private final GC gc;
	private final int orientation;

	protected OrientedGC(Drawable drawable, int orientation) {
		this.orientation = orientation;
		// The GC gets the same orientation style. The drawing methods below also shift x through
		// Orientation, so coordinates stay consistent with it.
		gc = new GC(drawable, orientation);
	}

	public void setBackground(Color defaultBackground) {
		gc.setBackground(defaultBackground);
	}

	public void fillRectangle(int x, int y, int width, int height) {
		// Only x is shifted, by the rectangle's own width.
		gc.fillRectangle(Orientation.apply(new Rectangle(x, y, width, height), orientation));
	}

	public void drawImage(Image image, int sourceX, int sourceY, int sourceWidth, int sourceHeight,
						  int destinationX, int destinationY, int destinationWidth, int destinationHeight) {
		// Only the destination x is mirrored. The source region is passed on unchanged.
		int x = Orientation.mirrorX(destinationX, destinationWidth, orientation);

		gc.drawImage(
				image, sourceX, sourceY, sourceWidth, sourceHeight, x, destinationY, destinationWidth, destinationHeight
		);
	}

	public void setForeground(Color gray) {
		gc.setForeground(gray);
	}

	public void setLineWidth(int i) {
		gc.setLineWidth(i);
	}

	public void drawRectangle(Rectangle drawingArea) {
		gc.drawRectangle(Orientation.apply(drawingArea, orientation));
	}

	/**
	 * The wrapped GC is owned here and must be released through this method.
	 */
	public void dispose() {
		gc.dispose();
	}

	public void drawRectangle(int x, int y, int width, int height) {
		// Delegates so the orientation shift is applied exactly once.
		drawRectangle(new Rectangle(x, y, width, height));
	}
}
