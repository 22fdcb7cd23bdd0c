package com.dorviren.clublead.common.client.swt;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

/**
 * <p>
 * Used to create background images for SWT widgets.
 * </p>
 * <p>
 * Intended for cases when:
 * </p>
 * <ul>
 * <li>Re-use of the background image or use of different backgrounds is not viable.
 * <li>The background image has to dynamically respond to any changes in the widgets size.
 * </ul>
 * <p>
 * Used in conjunction with {@link com.dorviren.clublead.common.client.swt.BackgroundImages BackgroundImages} or
 * {@link org.eclipse.swt.widgets.Control#setData(String, Object)}.
 * </p>
 */
public interface BackgroundImageFactory {

	/**
	 * <p>
	 * Creates an image to be used as background for the specified control.
	 * </p>
	 * 
	 * @param control
	 *            the control for which a background image should be created.
	 * @return the newly created background image.
	 * @see org.eclipse.swt.widgets.Control#getClientArea()
	 */
	Image createBackgroundImage(Composite control);
}
