package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.ByteArrayInputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;

/**
 * Utility class to scale down images to given constraints.
 *
 */
public final class DocumentImageScaler {

	/**
	 * Do not allow instances of DocumentImageScaler.
	 */
	private DocumentImageScaler() {
		// utility class
	}
	
	/**
	 * Scale the given document to given constraints.
	 */
	public static Image getScaled(MIMEDocument doc, final Control control) {
		
		// Stays null when doc is null, and null is then returned.
		Image scaled = null;
		
		if(doc != null) {
				
			final Image unscaled = new Image(control.getDisplay(), new ByteArrayInputStream(doc.getValue()));
	
			/* Max. size allowed */
			int maxX = 300;
			// Example: a 600x113 image gives factorX 2 and factorY 1, so the factor is 2 and the
			// result is 300x57 (56.5 rounded). Dividing both sides by the larger factor keeps the
			// aspect ratio within both limits.
			int maxY = 113;
			
			/* Size of the image */
			Rectangle size = unscaled.getBounds();
			int unscaledWidth = size.width;
			int unscaledHeight = size.height;
			
			/* Scale factor according to max. size */
			float factorX = (float)unscaledWidth / (float)maxX;
			float factorY = (float)unscaledHeight / (float)maxY;
			
			// Images already within 300x113 are returned at their original size and are never
			// scaled up.
			if ((factorX > 1.0f) || (factorY > 1.0f)) {
				
				/* Largest scale factor */
				float factor = Math.max(factorX, factorY);
	
				/* Scaled size */
				int scaledWidth = Math.round((float) unscaledWidth / factor);
				int scaledHeight = Math.round((float) unscaledHeight / factor);
	
				/* Create scaled image */
				final Image scaledImage = new Image(control.getDisplay(), scaledWidth, scaledHeight);
				GC gc = new GC(scaledImage);
				gc.setAntialias(SWT.ON);
				gc.setInterpolation(SWT.HIGH);
				gc.drawImage(unscaled, 0, 0, unscaledWidth, unscaledHeight, 0, 0, scaledWidth, scaledHeight);
				gc.dispose();
				// The unscaled image is no longer needed once it has been drawn into the copy, so
				// it is disposed here.
				unscaled.dispose();
				scaled = scaledImage;
				
			} else {
				
				scaled = unscaled;
			}
	
			/* Clear image data on <code>control</code> dispose */
			final Image toDispose = scaled;
			control.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(final DisposeEvent e) {
					toDispose.dispose();
				}
			});
		}
		
		return (scaled);
	}
}
