/*
 * Stand-in for the Eclipse Nebula PGroup widget, which no registry serves: a composite with a
 * clickable header (text, painted by a group strategy, and an optional toggle) that expands and
 * collapses its body. Built on SWT only.
 */
package org.eclipse.nebula.widgets.pgroup;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ExpandEvent;
import org.eclipse.swt.events.ExpandListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

/**
 * A group whose header toggles between showing and hiding its children. The layout set on the
 * group lays out the children in the area below the header.
 */
public class PGroup extends Canvas {

	private static final int MARGIN = 4;

	private String text = "";
	private boolean expanded = true;
	private AbstractGroupStrategy strategy = new RectangleGroupStrategy();
	private AbstractToggleRenderer toggleRenderer = new TwisteToggleRenderer();
	private final List<ExpandListener> expandListeners = new ArrayList<>();

	public PGroup(Composite parent, int style) {
		super(parent, (style & ~SWT.BORDER) | SWT.DOUBLE_BUFFERED);
		addListener(SWT.Paint, e -> paint(e.gc));
		addListener(SWT.MouseUp, this::onMouseUp);
		addListener(SWT.Resize, e -> redraw());
	}

	public String getText() {
		checkWidget();
		return text;
	}

	public void setText(String text) {
		checkWidget();
		this.text = text == null ? "" : text;
		redraw();
	}

	public boolean getExpanded() {
		checkWidget();
		return expanded;
	}

	/**
	 * Shows or hides the body. No expand event is sent; those come from clicks on the header.
	 */
	public void setExpanded(boolean expanded) {
		checkWidget();
		if (this.expanded == expanded) {
			return;
		}
		this.expanded = expanded;
		for (Control child : getChildren()) {
			child.setVisible(expanded);
		}
		if (getParent() != null) {
			getParent().layout(true);
		}
		redraw();
	}

	public void setStrategy(AbstractGroupStrategy strategy) {
		checkWidget();
		this.strategy = strategy == null ? new RectangleGroupStrategy() : strategy;
		redraw();
	}

	/**
	 * @param toggleRenderer the toggle to show, or null for none
	 */
	public void setToggleRenderer(AbstractToggleRenderer toggleRenderer) {
		checkWidget();
		this.toggleRenderer = toggleRenderer;
		redraw();
	}

	public void addExpandListener(ExpandListener listener) {
		checkWidget();
		expandListeners.add(listener);
	}

	public void removeExpandListener(ExpandListener listener) {
		checkWidget();
		expandListeners.remove(listener);
	}

	private int getHeaderHeight() {
		GC gc = new GC(this);
		try {
			gc.setFont(getFont());
			int height = gc.getFontMetrics().getHeight();
			if (toggleRenderer != null) {
				height = Math.max(height, toggleRenderer.getSize());
			}
			return height + 2 * MARGIN;
		} finally {
			gc.dispose();
		}
	}

	@Override
	public Rectangle getClientArea() {
		Rectangle area = super.getClientArea();
		int header = getHeaderHeight();
		if (!expanded) {
			return new Rectangle(area.x, area.y + header, area.width, 0);
		}
		return new Rectangle(area.x + 1, area.y + header, Math.max(0, area.width - 2), Math.max(0, area.height - header - 1));
	}

	@Override
	public Rectangle computeTrim(int x, int y, int width, int height) {
		int header = getHeaderHeight();
		return new Rectangle(x - 1, y - header, width + 2, height + header + 1);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		checkWidget();
		Point size = super.computeSize(wHint, SWT.DEFAULT, changed);
		int textWidth;
		GC gc = new GC(this);
		try {
			gc.setFont(getFont());
			textWidth = gc.textExtent(text).x;
		} finally {
			gc.dispose();
		}
		int headerWidth = textWidth + 3 * MARGIN + (toggleRenderer != null ? toggleRenderer.getSize() + MARGIN : 0);
		size.x = Math.max(size.x, wHint == SWT.DEFAULT ? headerWidth : wHint);
		if (!expanded) {
			size.y = getHeaderHeight();
		}
		if (hHint != SWT.DEFAULT) {
			size.y = hHint;
		}
		return size;
	}

	private Rectangle getHeaderBounds() {
		Rectangle area = super.getClientArea();
		return new Rectangle(area.x, area.y, area.width, getHeaderHeight());
	}

	private void paint(GC gc) {
		Rectangle header = getHeaderBounds();
		strategy.paintHeader(this, gc, header);
		if (expanded) {
			Rectangle area = super.getClientArea();
			strategy.paintBody(this, gc, new Rectangle(area.x, header.y + header.height, area.width, area.height - header.height));
		}
		gc.setForeground(getForeground());
		gc.setFont(getFont());
		int x = header.x + MARGIN;
		if (toggleRenderer != null) {
			int size = toggleRenderer.getSize();
			toggleRenderer.paint(gc, new Rectangle(x, header.y + (header.height - size) / 2, size, size), expanded);
			x += size + MARGIN;
		}
		int textHeight = gc.getFontMetrics().getHeight();
		gc.drawText(text, x, header.y + (header.height - textHeight) / 2, true);
	}

	private void onMouseUp(Event e) {
		if (e.button != 1 || !getHeaderBounds().contains(e.x, e.y)) {
			return;
		}
		setExpanded(!expanded);
		Event event = new Event();
		event.widget = this;
		event.display = getDisplay();
		ExpandEvent expandEvent = new ExpandEvent(event);
		for (ExpandListener listener : new ArrayList<>(expandListeners)) {
			if (expanded) {
				listener.itemExpanded(expandEvent);
			} else {
				listener.itemCollapsed(expandEvent);
			}
		}
	}
}
