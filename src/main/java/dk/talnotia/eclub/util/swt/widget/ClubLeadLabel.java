/*
 * Wraps an SWT Label. The constructor sets the text and picks font, colour and upper-casing from
 * style bits. It then attaches a double-click listener that copies the label text to the system
 * clipboard. setText ignores null, so the constructors that pass no text leave the label's initial
 * text in place.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class ClubLeadLabel extends ClubLeadControl {

	protected Label label;
	/**
	 * Kept in a field so removeDefaultMouseListener can detach the same instance that was added.
	 */
	private final MouseListener mouseListener;

	public ClubLeadLabel(final Composite composite, final String text, final int style) {
		label = new Label(composite, style);
		setText(text);

		// style bits select the font and upper-casing of the label
		if (0 != (style & 0x80000)) {
			// Only one branch runs, and the 1 bit wins. Style 0x80000|1|0x800000 gives the bold
			// label font with the text unchanged, while 0x80000|0x800000 gives the title font and
			// turns "Name" into "NAME".
			if (0 != (style & 1)) {
				label.setFont(Fonts.labelBold());
			} else if (0 != (style & 0x800000)) {
				label.setFont(Fonts.title());
				// Reads the label back rather than the argument, because setText skipped a null
				// text.
				setText(label.getText().toUpperCase());
			} else if (0 != (style & 0x1000000)) {
				label.setFont(Fonts.header());
				setText(label.getText().toUpperCase());
			} else if (0 != (style & 0x20000000)) {
				// This bit upper-cases without setting a font, so the label keeps its current
				// font.
				setText(label.getText().toUpperCase());
			} else {
				label.setFont(Fonts.label());
			}

			label.setForeground(Colors.labelText());
		}

		initMonitors();

		mouseListener = new MouseListener() {

			@Override
			public void mouseDoubleClick(final MouseEvent e) {
				// Uses the AWT clipboard, and StringUtils.chomp strips one trailing line break
				// before copying.
				final Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
				clpbrd.setContents(new StringSelection(StringUtils.chomp(label.getText())), null);
			}

			@Override
			public void mouseDown(final MouseEvent e) {
			}

			@Override
			public void mouseUp(final MouseEvent e) {
			}
		};

		if (label.getText() != null) {
			label.addMouseListener(mouseListener);
		}

		// Runs last, after the label, its font and its listener exist, and is passed the same
		// Label that getControl returns.
		initControl(getControl());
	}

	public static ClubLeadLabel create(final Composite composite, final String text) {
		return new ClubLeadLabel(composite, text);
	}

	// --- Convenience ---------------------------------------------------------

	public ClubLeadLabel(final Composite composite, final int style) {
		this(composite, null, style);
	}

	public ClubLeadLabel(final Composite composite) {
		this(composite, null);
	}

	public ClubLeadLabel(final Composite composite, final String text) {
		this(composite, text, 0);
	}

	// --- API -----------------------------------------------------------------

	@Override
	public Control getControl() {
		return label;
	}

	public final Label getLabel() {
		return label;
	}

	public void setText(final String text) {
		// A null text is ignored and the previous text stays. Subclasses override this method, and
		// the constructor calls it, so an override runs during construction.
		if (text == null) return;
		label.setText(text);
	}

	public String getText() {
		return label.getText();
	}

	public void removeDefaultMouseListener() {
		label.removeMouseListener(mouseListener);
	}

	// --- Delegates to SWT ----------------------------------------------------

	@Override
	public String toString() {
		return label.toString();
	}

	public void setImage(final ImageDescriptor imageDescriptor) {
		// The descriptor is resolved to an Image through the ImageContainer singleton.
		label.setImage(ImageContainer.getInstance().getImage(imageDescriptor));
	}

	public void setCursor(final Cursor cursor) {
		label.setCursor(cursor);
	}
}
