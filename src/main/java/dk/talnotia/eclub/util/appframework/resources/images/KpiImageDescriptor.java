/*
 * Provides the needle and gauge images as descriptors from the kpi subdirectory; create
 * lower-cases each name and always uses the png extension.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import org.eclipse.jface.resource.ImageDescriptor;

public class KpiImageDescriptor {

    private static final String SUBDIRECTORY = "kpi";

    private static final String SUFFIX = "png";

    public static final ImageDescriptor NEEDLE = create("needle");
    public static final ImageDescriptor GAUGE = create("gauge");

    private KpiImageDescriptor() {
    }


    private static ImageDescriptor create(final String name) {
        return LocalImageDescriptorFactory.getDescriptor(SUBDIRECTORY, name.toLowerCase(), SUFFIX);
    }
    
}
