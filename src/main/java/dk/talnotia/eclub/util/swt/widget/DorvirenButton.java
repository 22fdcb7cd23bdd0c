/*
 * A canvas that draws its own push, toggle, check or radio button, with a border, an optional
 * marker strip, an image and one or two lines of text. The mouse, key and display listeners set up
 * in the constructor all end in press, which updates the selection and sends SWT.Selection. Paint
 * and computeSize share contentSize, so the drawn layout and the preferred size agree. Every
 * setter that changes the look calls redraw. The two display filters are registered for the
 * button's lifetime and removed again when it is disposed.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TypedListener;

/**
 * A button drawn by the application, so that it can have any background color: a push, toggle, check or radio
 * button with text and image. It is pressed with the mouse, with space or enter when it has the focus, or with
 * its shortcut character together with Alt.
 */
public class DorvirenButton extends Canvas {

	/**
	 * Space kept on each side of the content in the preferred size; GAP is the space between image
	 * and text.
	 */
	private static final int PADDING = 6;
	private static final int GAP = 4;

	/**
	 * The full style given to the constructor; only its CHECK, TOGGLE and RADIO bits steer press
	 * and paint.
	 */
	private final int buttonStyle;
	private String text = "";
	private Image image;
	private boolean selection;
	/**
	 * True from a left mouse down until the next mouse up, so the button looks pressed while the
	 * mouse is held.
	 */
	private boolean pressed;
	private char shortcutCharacter;
	private String secondaryText;
	private boolean highlighted;
	private Color markerColor;
	private Color textColor;
	private boolean isDefault;

	public DorvirenButton(Composite parent, int style) {
		// Only the BORDER bit reaches Canvas; double buffering draws each paint off screen before
		// showing it.
		super(parent, SWT.DOUBLE_BUFFERED | (style & SWT.BORDER));
		this.buttonStyle = style;
		addListener(SWT.Paint, e -> paint(e.gc));
		addListener(SWT.MouseDown, e -> {
			// Only the left mouse button presses, and a disabled button ignores the mouse.
			if (e.button == 1 && isEnabled()) {
				pressed = true;
				redraw();
			}
		});
		addListener(SWT.MouseUp, e -> {
			if (pressed) {
				pressed = false;
				redraw();
				// Releasing outside the client area restores the look without pressing, so a press
				// can be cancelled by dragging away.
				Rectangle area = getClientArea();
				if (area.contains(e.x, e.y)) {
					press();
				}
			}
		});
		addListener(SWT.KeyDown, e -> {
			// Enter presses a focused button only when it is not the default one; a default button
			// is pressed through defaultFilter, so one Enter never presses it twice.
			if ((e.character == ' ' || (e.character == SWT.CR && !isDefault)) && isEnabled()) {
				press();
			}
		});
		// Accepting each traversal lets keys such as Tab move the focus on from the canvas.
		addListener(SWT.Traverse, e -> e.doit = true);
		// Instance field initialisers run right after the superclass constructor, so both filters
		// exist here although they are declared below. Display filters see keys typed in any
		// control, which lets the shortcut and Enter work without the focus.
		getDisplay().addFilter(SWT.KeyDown, shortcutFilter);
		getDisplay().addFilter(SWT.Traverse, defaultFilter);
		// The filters are removed on dispose so that the display keeps no listener of a disposed
		// button.
		addListener(SWT.Dispose, e -> {
			getDisplay().removeFilter(SWT.KeyDown, shortcutFilter);
			getDisplay().removeFilter(SWT.Traverse, defaultFilter);
		});
	}

	private final Listener shortcutFilter = new Listener() {
		@Override
		public void handleEvent(Event e) {
			// The shortcut presses only when it is set, Alt is held, the button is shown and
			// enabled, its shell is the active one and the character matches ignoring case (Alt+S
			// and Alt+s both press for 's').
			if (shortcutCharacter != 0 && (e.stateMask & SWT.ALT) != 0 && !isDisposedOrHidden()
					&& Character.toLowerCase(e.character) == Character.toLowerCase(shortcutCharacter)
					&& getShell() == getDisplay().getActiveShell() && isEnabled()) {
				press();
				// Clearing doit keeps the key from also reaching the focused control.
				e.doit = false;
			}
		}
	};

	/** Presses a default button on Enter anywhere in its shell. */
	private final Listener defaultFilter = new Listener() {
		@Override
		public void handleEvent(Event e) {
			// An Enter traversal from any control of the same shell presses a default button that
			// is shown and enabled; controls in other shells are ignored.
			if (isDefault && e.detail == SWT.TRAVERSE_RETURN && !isDisposedOrHidden() && isEnabled()
					&& e.widget instanceof org.eclipse.swt.widgets.Control
					&& ((org.eclipse.swt.widgets.Control) e.widget).getShell() == getShell()) {
				press();
				e.doit = false;
			}
		}
	};

	private boolean isDisposedOrHidden() {
		return isDisposed() || !isVisible();
	}

	private void press() {
		// Check and toggle buttons flip their selection, a radio button only ever sets its own,
		// and a push button keeps it; the Selection event is sent in every case.
		if ((buttonStyle & (SWT.CHECK | SWT.TOGGLE)) != 0) {
			selection = !selection;
		} else if ((buttonStyle & SWT.RADIO) != 0) {
			selection = true;
		}
		redraw();
		Event event = new Event();
		event.widget = this;
		notifyListeners(SWT.Selection, event);
	}

	private void paint(GC gc) {
		Rectangle area = getClientArea();
		// A push button looks down only while pressed; the other kinds also look down while
		// selected.
		boolean down = pressed || ((buttonStyle & (SWT.CHECK | SWT.TOGGLE | SWT.RADIO)) != 0 && selection);
		gc.setBackground(getBackground());
		gc.fillRectangle(area);
		gc.setForeground(getDisplay().getSystemColor(down ? SWT.COLOR_WIDGET_DARK_SHADOW : SWT.COLOR_WIDGET_NORMAL_SHADOW));
		gc.drawRectangle(area.x, area.y, area.width - 1, area.height - 1);
		// A highlighted or default button gets a second border one pixel inside the first.
		if (highlighted || isDefault) {
			gc.drawRectangle(area.x + 1, area.y + 1, area.width - 3, area.height - 3);
		}
		if (markerColor != null) {
			gc.setBackground(markerColor);
			// A strip four pixels wide just inside the left border.
			gc.fillRectangle(area.x + 1, area.y + 1, 4, area.height - 2);
			gc.setBackground(getBackground());
		}
		Point content = contentSize(gc);
		// The content is centred horizontally: area width 100 and content width 60 give x = 20, or
		// 21 while down, so a pressed button's content shifts one pixel right and down.
		int x = area.x + (area.width - content.x) / 2 + (down ? 1 : 0);
		int y = area.y + (down ? 1 : 0);
		if (image != null) {
			Rectangle b = image.getBounds();
			gc.drawImage(image, x, y + (area.height - b.height) / 2);
			// The text starts after the image, and the GAP is added only when there is text.
			x += b.width + (text.isEmpty() ? 0 : GAP);
		}
		if (!text.isEmpty()) {
			// A disabled button draws its text in the shadow color whatever textColor is.
			gc.setForeground(!isEnabled() ? getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW)
					: textColor != null ? textColor : getDisplay().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND));
			Point t = gc.textExtent(text, SWT.DRAW_MNEMONIC);
			// With a secondary text the two lines are centred as a block: area height 30 and line
			// height 12 give top = y + 3, the second line at y + 15.
			int lines = secondaryText == null || secondaryText.isEmpty() ? 1 : 2;
			int top = y + (area.height - lines * t.y) / 2;
			gc.drawText(text, x, top, SWT.DRAW_MNEMONIC | SWT.DRAW_TRANSPARENT);
			if (lines == 2) {
				gc.drawText(secondaryText, x, top + t.y, SWT.DRAW_TRANSPARENT);
			}
		}
		// The focus rectangle sits two pixels inside the edge, within both borders.
		if (isFocusControl()) {
			gc.drawFocus(area.x + 2, area.y + 2, area.width - 4, area.height - 4);
		}
	}

	private Point contentSize(GC gc) {
		int w = 0;
		int h = 0;
		if (image != null) {
			Rectangle b = image.getBounds();
			w += b.width;
			h = b.height;
		}
		if (!text.isEmpty()) {
			Point t = gc.textExtent(text, SWT.DRAW_MNEMONIC);
			int textWidth = t.x;
			int textHeight = t.y;
			if (secondaryText != null && !secondaryText.isEmpty()) {
				Point s2 = gc.textExtent(secondaryText);
				textWidth = Math.max(textWidth, s2.x);
				textHeight += s2.y;
			}
			w += (image != null ? GAP : 0) + textWidth;
			h = Math.max(h, textHeight);
		}
		return new Point(w, h);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		// The GC is created only to measure text and is disposed in finally, as it holds a native
		// resource.
		GC gc = new GC(this);
		try {
			Point content = contentSize(gc);
			// A given hint wins; otherwise the content gets PADDING on each side, e.g. a 16-pixel
			// image without text gives a width of 28.
			int w = wHint != SWT.DEFAULT ? wHint : content.x + 2 * PADDING;
			int h = hHint != SWT.DEFAULT ? hHint : content.y + 2 * PADDING;
			return new Point(w, h);
		} finally {
			gc.dispose();
		}
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		// Null is stored as the empty string, so paint and contentSize can call isEmpty on the
		// text.
		this.text = text == null ? "" : text;
		redraw();
	}

	/**
	 * @return the text of the second line, null when there is none
	 */
	public String getSecondaryText() {
		return secondaryText;
	}

	public void setSecondaryText(String secondaryText) {
		this.secondaryText = secondaryText;
		redraw();
	}

	/**
	 * Draws the button with a double border, to draw the eye to it.
	 */
	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
		redraw();
	}

	/**
	 * Sets the color of the strip at the button's left edge; null for none.
	 */
	public void setMarkerColor(Color markerColor) {
		this.markerColor = markerColor;
		redraw();
	}

	public void setTextColor(Color textColor) {
		this.textColor = textColor;
		redraw();
	}

	/**
	 * Makes the button the one Enter presses in its shell.
	 */
	public void setAsDefault() {
		this.isDefault = true;
		redraw();
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
		redraw();
	}

	public boolean getSelection() {
		return selection;
	}

	public void setSelection(boolean selection) {
		this.selection = selection;
		redraw();
	}

	@Override
	public void setBackground(Color color) {
		super.setBackground(color);
		redraw();
	}

	/**
	 * Sets the character that presses the button together with Alt; 0 for none.
	 */
	public void setShortcutCharacter(char shortcutCharacter) {
		this.shortcutCharacter = shortcutCharacter;
	}

	public void addSelectionListener(SelectionListener listener) {
		// One TypedListener is registered for both Selection and DefaultSelection, although press
		// only ever sends Selection.
		TypedListener typed = new TypedListener(listener);
		addListener(SWT.Selection, typed);
		addListener(SWT.DefaultSelection, typed);
	}

	public void removeSelectionListener(SelectionListener listener) {
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		redraw();
	}
}
