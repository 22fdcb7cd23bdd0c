/*
 * Gives the descriptor classes here their file-based descriptors. Each overload builds a new
 * LocalImageDescriptor on every call; the second one also carries a transparency colour.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Color;

public class LocalImageDescriptorFactory {

    private LocalImageDescriptorFactory() {
    }
    
    
    public static ImageDescriptor getDescriptor(String subDirectory, String name, String suffix) {
        return new LocalImageDescriptor(subDirectory, name, suffix);
    }


    public static ImageDescriptor getDescriptor(String subDirectory, String name, String suffix, Color transparencyColor) {
        return new LocalImageDescriptor(subDirectory, name, suffix, transparencyColor);
    }

}
