/*
 * Creates SWT images whose lifetime is tied to a widget. Every getImage variant ends in the
 * ImageData overload, which builds the Image on the widget's display and registers a dispose
 * listener that disposes the image together with the widget. Byte arrays are decoded by
 * getImageData, which substitutes an error image when decoding throws an SWTException.
 */
package dk.talnotia.eclub.util.swt.widget.image;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import java.io.ByteArrayInputStream;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Widget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SWTImageUtil {

	private static final Logger log = LoggerFactory.getLogger(SWTImageUtil.class);


	private SWTImageUtil(){
		//don't instantiate
	}

	
	public static @NonNull Image getImage(Widget widget, ImageData imageData){
		// Declared final so the anonymous dispose listener can capture it; the caller gets the
		// image but its disposal is handled by the widget.
		final Image image = new Image(widget.getDisplay(), imageData);
		
		widget.addDisposeListener(new DisposeListener() {
            @Override
			public void widgetDisposed(@SuppressWarnings("null") DisposeEvent arg0) {
                image.dispose();
            }
        });
		return image;
	}
	
	/**
	 * Example:
	 * 	Image myImage = SWTImageUtil.getImage(btSearch, ServerResources.IMAGE_SEARCH.getImageData());
	 */
	public static Image getImage(Widget widget, byte[] data){
		return getImage(widget, getImageData(data));
	}
	
	public static ImageData getImageData(byte[] data){
		ImageData imageData;
		try {
			// An SWTException (for example from an unsupported format) is logged and replaced by
			// the error image, so callers get image data rather than an exception.
			imageData = new ImageData(new ByteArrayInputStream(data));
		} catch (SWTException swte) {
			log.error(swte.toString(), swte);
			imageData = CustomImageDescriptor.IMAGE_ERROR.getImageData();				
		}
		return imageData;
	}
	
	public static Image getImage(Widget widget, Image image){
		// The argument is copied through its ImageData, so the result is a separate resource bound
		// to the widget, and the argument's own lifetime is untouched.
		return getImage(widget, image.getImageData());
	}
}
