package com.dorviren.clublead.client.base.viewers.cal;

/**
 * Supplies the header, description and tooltip text for an event element.
 */
public interface ICalendarEventLabelProvider {
	/**
	 * Get header.
	 * 
	 * @param element
	 *        Element.
	 * @return Header.
	 */
	String getHeader(Object element);

	/**
	 * Get description.
	 * 
	 * @param element
	 *        Element.
	 * @return Description.
	 */
	String getDescription(Object element);

	/**
	 * Get tooltip.
	 * 
	 * @param element
	 *        Element.
	 * @return Tooltip. Can be null for no tooltip.
	 */
	String getTooltip(Object element);	
}
