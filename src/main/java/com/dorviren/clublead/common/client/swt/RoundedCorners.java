package com.dorviren.clublead.common.client.swt;

import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * <p>
 * Utility class for creating SWT images with rounded corners.
 * </p>
 */
public final class RoundedCorners {

	/**
	 * The color scheme for active controls.
	 */
	public static final ColorScheme ACTIVE_COLOR_SCHEME = new ColorScheme(
			Colors.activeControlBackgroundGradientTop(), Colors.activeControlBackgroundGradientBottom(),
			Colors.activeControlBackgroundBorder());

	/**
	 * The default colorscheme for normal controls.
	 */
	public static final ColorScheme DEFAULT_COLOR_SCHEME = new ColorScheme(Colors.controlBackgroundGradientTop(),
			Colors.controlBackgroundGradientBottom(), Colors.controlBackgroundBorder());

	public static final ColorScheme VERTICAL_TAB_ACTIVE_TAB_COLOR_SCHEME = new ColorScheme(
			Colors.verticalTabActiveTabBackgroundGradientTop(),
			Colors.verticalTabActiveTabBackgroundGradientBottom(), Colors.verticalTabActiveTabBackgroundBorder());

	public static final ColorScheme VERTICAL_TAB_INACTIVE_TAB_COLOR_SCHEME = new ColorScheme(
			Colors.verticalTabInactiveTabBackgroundGradientTop(),
			Colors.verticalTabInactiveTabBackgroundGradientBottom(), Colors.verticalTabInactiveTabBackgroundBorder());

	/**
	 * The default corner radius, in pixels.
	 */
	public static final int DEFAULT_CORNER_RADIUS = 4;

	/**
	 * <p>
	 * Gives the control a background image with rounded left corners, recreated whenever the control resizes.
	 * </p>
	 * 
	 * @param control
	 *            the control for which the image will be applied.
	 * @param colorScheme
	 *            the color scheme for the image.
	 * @see #createRoundedLeftCornerImage(Rectangle, Display, Color, Color, Color, int)
	 */
	public static void applyRoundedLeftCorners(Composite control, ColorScheme colorScheme) {
		// Uses the default 4-pixel radius. The first image is drawn on the control's next Resize
		// event, and BackgroundImages disposes it on the following resize or on dispose.
		BackgroundImages.setBackgroundImageFactory(control, new RoundedCornersBackgroundImageFactory(colorScheme,
				DEFAULT_CORNER_RADIUS));
	}

	/**
	 * Creates an image with rounded left corners. If the given rectangle is empty it will return a valid image with
	 * width or height one.
	 */
	public static Image createRoundedLeftCornerImage(Rectangle rect, Display display, ColorScheme colorScheme,
			int cornerRadius) {
		return createRoundedLeftCornerImage(rect, display, colorScheme.getGradientTopColor(),
				colorScheme.getGradientBottomColor(), colorScheme.getBorderColor(), cornerRadius);
	}

	/**
	 * Creates an image with rounded left corners. If the given rectangle is empty it will return a valid image with
	 * width or height one.
	 */
	@SuppressWarnings({ "checkstyle:MagicNumber" })
	public static Image createRoundedLeftCornerImage(Rectangle rect, Display display, Color gradientTopColor,
			Color gradientBottomColor, Color borderColor, int cornerRadius) {
		// SWT refuses images with zero width or height, so each side is at least 1. For example, a
		// 0x20 rectangle gives a blank 1x20 image.
		Image newGradient = new Image(display, Math.max(1, rect.width), Math.max(1, rect.height));
		// An empty rectangle yields an undrawn image. Either way, the caller owns the returned
		// image and must dispose it.
		if (rect.isEmpty()) {
			return newGradient;
		}

		GC gc = new GC(newGradient);
		// Advanced graphics are needed for antialiasing and for clipping to a path.
		gc.setAdvanced(true);
		gc.setAntialias(SWT.ON);
		final int x1 = 0;
		final int y1 = 0;
		// x2 equals the width, one past the last pixel column, so the right edge runs to the image
		// border and gets no border line.
		final int x2 = rect.width;
		// y2 is the last pixel row, so the bottom border line stays inside the image. For a 100x30
		// rectangle, x2 is 100 and y2 is 29.
		final int y2 = rect.height - 1;

		// Create rounded corner path
		Path path = new Path(display);
		path.moveTo(x1 + cornerRadius, y1);
		path.lineTo(x2, y1);
		path.lineTo(x2, y2);
		path.lineTo(x1 + cornerRadius, y2);
		// Bottom-left corner: a square of side 2r at the left. The arc starts at 6 o'clock and
		// sweeps 90 degrees clockwise to 9 o'clock.
		path.addArc(x1, y2 - 2 * cornerRadius, 2 * cornerRadius, 2 * cornerRadius, -90, -90);
		path.lineTo(x1, y1 + cornerRadius);
		// Top-left corner: the arc starts at 9 o'clock and sweeps 90 degrees clockwise to 12
		// o'clock, closing the shape.
		path.addArc(x1, y1, 2 * cornerRadius, 2 * cornerRadius, -180, -90);

		// Gradient fill the rounded corner path
		gc.setClipping(path);
		gc.setForeground(gradientTopColor);
		gc.setBackground(gradientBottomColor);
		// With vertical set, the fill runs from the foreground color at the top to the background
		// color at the bottom.
		gc.fillGradientRectangle(0, 0, rect.width, rect.height, true);
		path.dispose();

		// Draw border 'outline' of the rounded corner path
		gc.setClipping(rect);
		gc.setForeground(borderColor);
		gc.setLineWidth(1);
		gc.drawArc(x1, y2 - 2 * cornerRadius, 2 * cornerRadius, 2 * cornerRadius, -90, -90);
		gc.drawArc(x1, y1, 2 * cornerRadius, 2 * cornerRadius, -180, -90);
		// Top, bottom and left edges get lines; the right edge is left without one.
		gc.drawLine(x1 + cornerRadius, y1, x2, y1);
		gc.drawLine(x2, y2, x1 + cornerRadius, y2);
		gc.drawLine(x1, y2 - cornerRadius, x1, y1 + cornerRadius);

		gc.dispose();

		return newGradient;
	}

	/**
	 * A scheme, i.e. a predefined set of colors used to display left rounded corners.
	 */
	public static final class ColorScheme {

		/**
		 * The colors are only referenced. This class never disposes them.
		 */
		private final Color gradientTopColor;
		private final Color gradientBottomColor;
		private final Color borderColor;

		/**
		 * Constructs a new color scheme with the specified top, bottom and border colors. The specified border color is
		 * used when the corners are drawn rounded, and the specified top and bottom colors are used to create a vertical
		 * gradient done based on the background of a control.
		 * 
		 * @param gradientTopColor
		 *            the top color
		 * @param gradientBottomColor
		 *            the bottom color
		 * @param borderColor
		 *            the border color
		 */
		public ColorScheme(Color gradientTopColor, Color gradientBottomColor, Color borderColor) {
			this.gradientTopColor = gradientTopColor;
			this.gradientBottomColor = gradientBottomColor;
			this.borderColor = borderColor;
		}

		/**
		 * Returns the top color.
		 * 
		 * @return the top color.
		 */
		public Color getGradientTopColor() {
			return gradientTopColor;
		}

		/**
		 * Returns the bottom color.
		 * 
		 * @return the bottom color.
		 */
		public Color getGradientBottomColor() {
			return gradientBottomColor;
		}

		/**
		 * Returns the border color.
		 * 
		 * @return the border color.
		 */
		public Color getBorderColor() {
			return borderColor;
		}

	}

	private RoundedCorners() {
	}

	static final class RoundedCornersBackgroundImageFactory implements BackgroundImageFactory {

		private final ColorScheme colorScheme;
		private final int cornerRadius;

		/**
		 * Constructs a new factory that creates images with the specified color scheme and corner radius.
		 * 
		 * @param colorScheme
		 *            the color scheme for corner.
		 * @param cornerRadius
		 *            the radius of the corner, in pixels.
		 */
		RoundedCornersBackgroundImageFactory(ColorScheme colorScheme, int cornerRadius) {
			this.colorScheme = colorScheme;
			this.cornerRadius = cornerRadius;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Image createBackgroundImage(Composite composite) {
			// Only the width and height of the client area are used; its x and y do not shift the
			// drawing.
			return createRoundedLeftCornerImage(composite.getClientArea(), composite.getDisplay(), colorScheme,
					cornerRadius);
		}
	}

}
