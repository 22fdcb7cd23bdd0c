package com.dorviren.clublead.client.base.group;

import dk.talnotia.eclub.util.general.ScalingTools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * A composite that paints a title text above its client area.
 */
public class DorvirenGroup extends Composite {

	/**
	 * the group text
	 */
	private String text = ""; //$NON-NLS-1$

	/**
	 * the height and width of the text in the group
	 */
	private int textHeight = 0;
	private int textWidth = 0;

	/**
	 * Constructs a new group with the given parent, style, title text and graphics.
	 * 
	 * @param parent   a widget which will be the parent of the new instance
	 * @param style    the style of widget to construct
	 * @param Text     the group text
	 * @param graphics the colours and font used for painting
	 */
	public DorvirenGroup(final Composite parent, final int style, final String Text, final DorvirenGroupGraphics graphics) {

		super(parent, checkStyle(style));

		text = Text;

		final Listener listener = new Listener() {

			@Override
			public void handleEvent(final Event event) {
				switch (event.type) {
					case SWT.Paint:
						onPaint(event);
						break;
				}
			}
		};

		addListener(SWT.Paint, listener);

		backgroundColor = graphics.getBackgroundColor();
		foregroundColor = graphics.getForegroundColor();
		font = graphics.getFont();

		updateMargins();
		// Only BIG_GROUP and DEFAULT paint the title in upper case.
		if (graphics == DorvirenGroupGraphics.BIG_GROUP || graphics == DorvirenGroupGraphics.DEFAULT) {
			uppercase = true;
		}
	}

	public DorvirenGroup(final Composite parent, final int style, final DorvirenGroupGraphics graphics) {
		this(parent, style, "", graphics);
	}

	public DorvirenGroup(final Composite parent, final int style, final String Text) {
		this(parent, style, Text, DorvirenGroupGraphics.DEFAULT);
	}

	public DorvirenGroup(final Composite parent, final int style) {
		this(parent, style, ""); //$NON-NLS-1$
	}

	public DorvirenGroup(final Composite parent, final String text) {
		this(parent, SWT.NONE, text);
	}

	/**
	 * Measures the title with a GC on the default display. It must rerun on every text change
	 * because getClientArea and computeTrim depend on the result.
	 */
	private void updateMargins() {

		final Display display = org.eclipse.swt.widgets.Display.getDefault();

		final GC gc = new GC(display);
		try {
			gc.setFont(font);
			textHeight = gc.stringExtent(text).y;
			textWidth = gc.stringExtent(text).x;
		} finally {
			gc.dispose();
		}
	}

	/**
	 * Adds NO_FOCUS and clears both scroll bits.
	 */
	private static int checkStyle(int style) {
		style |= SWT.NO_FOCUS;

		/* Group does not support these styles */
		return style & ~(SWT.H_SCROLL | SWT.V_SCROLL);
	}

	/**
	 * Fills the full area from super, ignoring the reduced client area, then draws the title
	 * transparently at the top-left.
	 */
	private void onPaint(final Event event) {
		final GC gc = event.gc;

		final Rectangle d = super.getClientArea();

		gc.setBackground(backgroundColor);
		gc.setForeground(foregroundColor);

		gc.fillRectangle(d);

		gc.setFont(font);

		gc.drawString(uppercase ? text.toUpperCase() : text, d.x, d.y, true);
	}

	private final int innerMargin = ScalingTools.scalePixel(10);

	/**
	 * Reserves the title plus a margin above, and a margin below. For example, with textHeight 15,
	 * innerMargin 10 and a super area of (0,0,200,100), the result is (0,25,200,65).
	 */
	@Override
	public Rectangle getClientArea() {
		Rectangle d = super.getClientArea();
		return new Rectangle(d.x, d.y + textHeight + innerMargin, d.width, d.height - textHeight - 2 * innerMargin);
	}

	@Override
	public Rectangle computeTrim(final int x, final int y, final int width, final int height) {
		// The inverse of getClientArea: a 200x65 client area gives y-25 and a height of 100. The
		// width is kept at least textWidth so the title is not clipped.
		return new Rectangle(x, y - textHeight - innerMargin, Math.max(width, textWidth), height + textHeight + 2 * innerMargin);
	}

	private Color backgroundColor;
	private Color foregroundColor;
	private Font font;
	private boolean uppercase = false;

	public void setText(final String text) {
		this.text = text;
		updateMargins();
	}

	public String getText() {
		return text;
	}

	@Override
	public void setFont(final Font font) {
		this.font = font;
		redraw();
	}
}
