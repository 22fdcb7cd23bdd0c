/*
 * Keeps one SWT Image per ImageDescriptor in a single shared instance, so repeated requests reuse
 * the same image. The image is created on the first request and created again if the cached one
 * has since been disposed.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import dk.talnotia.eclub.Version;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ImageContainer {

    private static final Logger log = LoggerFactory.getLogger(ImageContainer.class);

    private static final ImageContainer INSTANCE = new ImageContainer();

    /**
     * Entries are replaced but never removed, and this class never disposes the images it hands
     * out.
     */
    private final Map<ImageDescriptor, Image> cache;


    private ImageContainer() {
        cache = new HashMap<>();
    }


    public Image getImage(ImageDescriptor descriptor) {
        Image image = cache.get(descriptor);

        // In development builds a disposed cached image raises an exception; in other builds it
        // falls through and is replaced below.
        if (image != null && image.isDisposed()) {
            if (Version.getVersion().isDev()) {
                throw new NullPointerException("Cached image is disposed some other place"); 
            }
        }
        
        if (image == null || image.isDisposed()) {
            image = descriptor.createImage();
            cache.put(descriptor, image);
        }
        
        return image;
    }


    public static String getAbsoluteLogoPath() {
        return RemoteImageDescriptor.TEMPLATE_LOGO.getPath();
    }


    public static ImageContainer getInstance() {
        return INSTANCE;
    }
}
