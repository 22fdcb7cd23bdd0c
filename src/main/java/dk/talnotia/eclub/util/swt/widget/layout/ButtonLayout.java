/*
 * Lays out a composite's children in one row of buttons along the bottom edge, with one group
 * packed from the left and another from the right. Each child's natural size is measured once and
 * stored per child, and both computeSize and layout reuse it until a flush is requested. Each
 * button's width is the larger of a shared width hint and its own natural width. When the row is
 * wider than the client area, layout lowers the hint one pixel at a time.
 */
package dk.talnotia.eclub.util.swt.widget.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

public final class ButtonLayout extends Layout {

	/**
	 * Gap in pixels between neighbouring buttons, counted once per pair in every total-width
	 * figure.
	 */
	private int spacing = 5;
	/**
	 * Starting common width: narrower buttons are widened to it, and wider ones keep their natural
	 * width.
	 */
	private int widthHint = 80;
	
	/**
	 * Natural-size record per child, filled by initialize and looked up by both layout passes, so
	 * every child must have an entry before layout runs.
	 */
	private final Map<Control, ControlLayoutInfo> infoMap = new HashMap<Control, ControlLayoutInfo>();
	
	/**
	 * Largest natural width and largest natural height over all children; null until the first
	 * measurement, and that null is what triggers it.
	 */
	private Point maxMinSize;
	private int minTotalWidth;
	
	public void setSpacing(int spacing) {
		this.spacing = spacing;
	}
	
	public void setWidthHint(int widthHint) {
		this.widthHint = widthHint;
	}
	
	@Override
	protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
		if (this.maxMinSize == null || flushCache) {
			initialize(composite.getChildren());
		}
		// With no width hint, the reported width is the natural widths plus spacing, so the
		// minimum size never includes any padding from the width hint.
		int width = wHint;
		int height = hHint;
		if (wHint == SWT.DEFAULT) {
			width = minTotalWidth;
		}
		if (hHint == SWT.DEFAULT) {
			height = this.maxMinSize.y;
		}
		return new Point(width, height);
	}
	
	@Override
	protected void layout(Composite composite, boolean flushCache) {
		Control[] children = composite.getChildren();
		if (this.maxMinSize == null || flushCache) {
			initialize(children);
		}
		Rectangle clientArea = composite.getClientArea();
		// With hint 80, buttons of natural width 50 and 90 and spacing 5, the row wants
		// 80+90+5=175 pixels; in a 160-pixel area the hint drops to 65, where the row is exactly
		// 160.
		int currentWidthHint = this.widthHint;

		// Shrink the width hint until the buttons fit or no button can shrink further
		while (getSpareWidth(children,currentWidthHint) > 0 && clientArea.width < getPreferedTotalWidth(children,currentWidthHint)) {
			currentWidthHint--;
		}
		List<Control> leftControls = new ArrayList<Control>();
		List<Control> rightControls = new ArrayList<Control>();
		for (int i = 0; i < children.length; i++) {
			// A child with no layout data joins the left group; any other layout data must be a
			// ButtonLayoutData, or the cast throws.
			ButtonLayoutData layoutData = (ButtonLayoutData) children[i].getLayoutData();
			if (layoutData == null || layoutData.isLeft()) {
				leftControls.add(children[i]);
			} else {
				rightControls.add(children[i]);
			}
		}
		// Reversing lets the right group be placed from the right edge inward while still reading
		// in child order from left to right.
		Collections.reverse(rightControls);
		
		int height = this.maxMinSize.y;
		// Every button gets the tallest natural height and sits against the bottom of the client
		// area.
		int y = clientArea.height - this.maxMinSize.y;
		
		int x = 0;
		for (int i = 0; i < leftControls.size(); i++) {
			Control control = leftControls.get(i);
			ControlLayoutInfo info = this.infoMap.get(control);
			int width = info.getPreferedWidth(currentWidthHint);
			
			control.setBounds(x, y, width, height);
			
			x += (width + this.spacing);
		}
		// The right group starts at the right edge of the client area, and each button's bounds
		// end at the current x.
		x = clientArea.width;
		for (int i = 0; i < rightControls.size(); i++) {
			Control control = rightControls.get(i);
			ControlLayoutInfo info = this.infoMap.get(control);
			int width = info.getPreferedWidth(currentWidthHint);

			control.setBounds(x - width, y, width, height);
			
			x -= (width + this.spacing);
		}
	}
	
	/**
	 * Measures with flushed child caches; each child's map entry is overwritten, so a re-measured
	 * child gets its new size.
	 */
	private void initialize(Control[] children) {
		this.maxMinSize = new Point(0,0);
		this.minTotalWidth = 0;
		
		for (int i = 0; i < children.length; i++) {
			Point minSize = children[i].computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
			this.infoMap.put(children[i], new ControlLayoutInfo(minSize));
			this.maxMinSize = ButtonLayout.max(this.maxMinSize, minSize);
			this.minTotalWidth += minSize.x;
		}
		// Spacing counts the gaps between children, which is one fewer than the number of
		// children.
		final int totalSpacing = getTotalSpacing(children);
		this.minTotalWidth += totalSpacing;
	}
	
	private int getTotalSpacing(Control[] children) {
		return (children.length - 1) * this.spacing;
	}
	
	/**
	 * Row width at a given hint: each child's preferred width plus all gaps; the shrink loop in
	 * layout compares this with the client width.
	 */
	private int getPreferedTotalWidth(Control[] children,int widthHint) {
		int minTotalWidth = 0;
		for (int i = 0; i < children.length; i++) {
			ControlLayoutInfo info = this.infoMap.get(children[i]);
			minTotalWidth += info.getPreferedWidth(widthHint);
		}
		minTotalWidth += getTotalSpacing(children);
		return minTotalWidth;
	}
	
	/**
	 * Sums how far the hint exceeds each narrower child's natural width; zero means lowering the
	 * hint further no longer narrows any button.
	 */
	private int getSpareWidth(Control[] children,int widthHint) {
		int spareWidth = 0;
		for (Control child : children) {
			ControlLayoutInfo info = this.infoMap.get(child);
			spareWidth += info.getSpareWidth(widthHint);
		}
		return spareWidth;
	}

	/**
	 * Component-wise maximum; when one argument is null, the other is returned.
	 */
	private static Point max(Point a, Point b) {
		if (a == null) {
			return b;
		} else if (b == null) {
			return a;
		}
		return new Point(Math.max(a.x, b.x),Math.max(a.y, b.y));
	}
	

	
	private static class ControlLayoutInfo {
		private final Point minSize;

		public ControlLayoutInfo(Point minSize) {
			this.minSize = minSize;
		}
		
		/**
		 * For example, hint 80 and natural width 50 give 30, while a natural width of 90 gives 0.
		 */
		public int getSpareWidth(int widthHint) {
			return Math.max(0, widthHint - this.minSize.x);
		}
		
		public int getPreferedWidth(int widthHint) {
			return Math.max(widthHint, this.minSize.x);
		}
		
	}
}
