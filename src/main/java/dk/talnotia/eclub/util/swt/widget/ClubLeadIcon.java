/*
 * Label that shows the image from the given descriptor.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;

public class ClubLeadIcon extends ClubLeadLabel {

	public ClubLeadIcon(Composite composite, ImageDescriptor icon) {
		super(composite);
		setImage(icon);
	}
	
}
