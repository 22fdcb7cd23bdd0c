/*
 * Holds the background and logo images as descriptors from the logos subdirectory, with name and
 * extension passed through unchanged. The background is the only JPEG here; the rest are PNG.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import org.eclipse.jface.resource.ImageDescriptor;

public class LogoImageDescriptor {

    private static final String SUBDIRECTORY = "logos";
    

    public static final ImageDescriptor BACKGROUND = create("background", "jpg");
    public static final ImageDescriptor DORVIREN = create("dorviren-all-white-small-nb", "png");
    public static final ImageDescriptor DORVIREN_COLOR = create("dorviren-small-nb", "png");
    public static final ImageDescriptor DORVIREN_ICON = create("dorviren-icon-small-nb", "png");
    
    private LogoImageDescriptor() {
    }


    private static final ImageDescriptor create(String name, String suffix) {
        return LocalImageDescriptorFactory.getDescriptor(SUBDIRECTORY, name, suffix);
    }
}
