/*
 * Turns a file name into a 16x16 icon for its extension. getImageDescriptor derives the extension,
 * and get looks up the matching image in the shared ImageContainer. get then returns a scaled copy
 * whose lifetime is tied to the given composite.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.appframework.resources.images.ExtensionImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.swt.widget.image.SWTImageUtil;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

/**
 * Class to the retrieve SWT image of a document
 * 
 */
public final class DocumentImageFactory {

	/**
	 * Do not allow instances of DocumentImageFactory.
	 */
	private DocumentImageFactory() {
		// utility class
	}
	
	public static @Nullable Image get(String filename, Composite composite) {
		
		Image image;
		
		image = ImageContainer.getInstance().getImage(getImageDescriptor(filename));
		
		// With no image found, null is returned and no dispose listener is registered.
		if(image == null) {
			return (null);
		}
		
		// A new 16x16 copy is built from the container's image data. The copy is disposed together
		// with the composite, while the container's own image is not disposed here.
		Image newImage = SWTImageUtil.getImage(composite, image.getImageData().scaledTo(16, 16));
		composite.addDisposeListener(event -> newImage.dispose());
		
		return (newImage);
	}
	
	public static @Nullable ExtensionImageDescriptor getImageDescriptor(@Nullable String filename) {
		
		if(filename == null) {
			return (null);
		}
		
		/* Find image filename extension */ 
		String extension = filename.substring(filename.lastIndexOf('.', filename.length() - 1) + 1);

		// The extension is the text after the last '.': "report.pdf" gives "pdf" and "a.tar.gz"
		// gives "gz". A name with no dot gives the whole name, since lastIndexOf returns -1 and
		// adding 1 yields index 0.
		return (new ExtensionImageDescriptor(extension));
	}
}
