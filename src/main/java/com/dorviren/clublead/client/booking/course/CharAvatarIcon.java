/*
 * Draws a one-letter square avatar into an image and shows it on a label. The constructor
 * upper-cases the letter, paints the image once through drawImage and sets it on the label. A
 * dispose listener then frees the image along with the label. A non-null colour gives a filled
 * square; a null colour gives a one-pixel outlined square.
 */
package com.dorviren.clublead.client.booking.course;

import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public final class CharAvatarIcon extends ClubLeadLabel {

	private final String letter;
	private final int size;
	private final Color color;
	private final Image image;
	
	public CharAvatarIcon(Composite parent, Character letter, int size, Color color) {
		super(parent);

		// A null letter is stored as an empty string, so drawImage never receives null.
		this.letter = letter == null ? "" : String.valueOf(letter).toUpperCase();
		this.size = size;
		this.color = color;
		
		image = drawImage();
		getLabel().setImage(image);
		
		// The image is created in the constructor, so it must be disposed together with the label.
		getLabel().addDisposeListener(new DisposeListener() {
			
			@Override
			public void widgetDisposed(DisposeEvent e) {
				image.dispose();
			}
		});
	}

	private Image drawImage() {
		// The extra pixel is needed because SWT's drawRectangle with width and height size covers
		// size + 1 pixels. Display.getCurrent requires the UI thread.
		Image image = new Image(Display.getCurrent(), size + 1, size + 1);
		GC gc = new GC(image);
		gc.setAdvanced(true);
		
		int x = 0;
		gc.setAntialias(SWT.ON);
		if (color != null) {
			gc.setBackground(color);
			// The letter is drawn in the foreground colour, so on a filled square it takes the
			// default background colour.
			gc.setForeground(Colors.defaultBackground());
			gc.fillRectangle(x, 0, size, size);
		} else {
			gc.setLineWidth(1);
			gc.drawRectangle(x, 0, size, size);
			// With an outline, x shifts the text right by the line width so it sits inside the
			// border.
			x = gc.getLineWidth();
		}
		gc.setFont(Fonts.dorvirenGroupTitle());
		Point stringExtent = gc.stringExtent(letter);
		
		// Centres the text within size. For example, size 15 and text width 9 give x + 3 + 1.
		gc.drawText(letter, x + (size - stringExtent.x) / 2 + 1, (size - stringExtent.y) / 2, true);
		gc.dispose();
		return image;
	}
}
