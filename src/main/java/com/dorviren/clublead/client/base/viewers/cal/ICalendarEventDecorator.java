package com.dorviren.clublead.client.base.viewers.cal;

import org.eclipse.swt.graphics.Image;

/**
 * Decorates an object in the viewer.
 */
public interface ICalendarEventDecorator {
	/**
	 * Decorate object with an image.
	 * 
	 * @param element
	 *        Element.
	 * @return Image, or null if no image is needed for element.
	 */
	Image decorate(Object element);
}
