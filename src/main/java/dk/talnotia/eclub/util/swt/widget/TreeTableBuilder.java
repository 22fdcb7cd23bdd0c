package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.graphics.Color;

/**
 * Responsible for constructing the header and displayable values in treetables.
 *
 */
public interface TreeTableBuilder {

    /**
     * Get column headers for the treetable.
     * <p/>
     * The number of headers must be identical to the number of values that are
     * returned in getColumnValues().
     *
     * @return Array of column headers.
     */
    String[] getColumnHeaders();

    /**
     * Get column widths for the treetable
     *
     * @return array of column widths
     */
    int[] getColumnWidths();

    /**
     * The comparable scope values that you want to use in the tree.
     *
     * @param item the combined data for the tree item object.
     * @return the values from the data model you would like to use to compare.
     */
    Comparable<Object>[] getScopeValues(Object item);

    /**
	 * Return an object array of the same length as the number of headers.  You can return something like
     * <code>item.getValue()</code> which would simply get you properties off your object.
     *
     * @param item the combined data for the tree item object.
     * @return the values of the tree item for each column.
	 */
    Object[] getColumnValues(Object item);

    /**
     * Answers an SWT color for a tree item (row) in a treetable.
     *
     * @param item the combined data for the tree item object.
     * @return an SWT color.
     */
    Color getRowColour(Object item);

}
