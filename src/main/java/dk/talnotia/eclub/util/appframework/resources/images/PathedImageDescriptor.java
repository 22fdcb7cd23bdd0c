/*
 * An ImageDescriptor whose subclasses must also report the path of their image.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import org.eclipse.jface.resource.ImageDescriptor;

public abstract class PathedImageDescriptor extends ImageDescriptor {

    public abstract String getPath();
}
