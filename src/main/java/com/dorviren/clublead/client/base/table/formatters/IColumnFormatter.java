package com.dorviren.clublead.client.base.table.formatters;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.swt.graphics.Image;

/**
 * Interface for formatting the text, image, and sort object for a table column.
 * 
 * @param <T>
 *        the type of the object contained in the table's column.
 */
public interface IColumnFormatter<T>
{
	/**
	 * The alignment for the text rendered in the column.
	 * 
	 * @see SWT#LEAD
	 * @see SWT#TRAIL
	 * @see SWT#LEFT
	 * @see SWT#CENTER
	 * @see SWT#RIGHT
	 */
	int getAlignment();

	/**
	 * Returns the layout data for the column in the table.
	 * The {@link ColumnPixelData} provides effective initial layout for a column, and
	 * is also used when initially displaying the table even when the column is resizable in the end.
	 * 
	 * @return the layout data for the column in the table.
	 */
	ColumnLayoutData getLayoutData();

	/**
	 * Whether or not {@link #getText(T)} is called with an argument <code>null</code>.
	 * Otherwise, <code>null</code>is always returned directly.
	 */
	boolean formatNullValues();

	/**
	 * Gets the text for the element/value in the row.
	 * 
	 * @param object
	 *        the object to map to a String for the table cell.
	 * @return the String representation of the object.
	 */
	String getText(T object);

	/**
	 * Gets the image for the element/value in the table cell.
	 * The element and the table cell may be null, as specified by {@link #formatNullValues()}.
	 * 
	 * @param object
	 *        the object to get the image for.
	 * @return the Image for the object.
	 */
	Image getImage(T object);

	/**
	 * Gets the object to use during sorting.
	 * When the table is sorted according to a supplied
	 * {@link java.util.Comparator&lt;String&gt;} this method determines the
	 * value to compare.
	 * This should generally be lower case values for case insensitive sorting.
	 * The element is always guaranteed to be non-null.
	 * 
	 * @param object
	 *        the object to compare.
	 * @return the sortable object for the element.
	 */
	Comparable getSortObject(T object);

	/**
	 * Gets the text to use when exporting to CSV file.
	 * 
	 * @param object
	 *        the object to export.
	 * @return the text to use for the column
	 */
	String getCSVValue(T object);

	/**
	 * Gets a tooltip text for a cell.
	 * 
	 * @param object
	 *        the object
	 * @return the tooltip text
	 */
	String getTooltipText(T object);

	/**
	 * Gets a tooltip image for a cell.
	 * 
	 * @param object
	 *        the object
	 * @return the tooltip image
	 */
	ImageDescriptor getTooltipImage(T object);
}
