/*
 * Sorts table rows by trying the columns in array order: the first column where either row has a
 * value decides the order, rows with a value come before rows without, and the reverse flag flips
 * every result.
 */
package dk.talnotia.eclub.util.swt.tables;

import dk.talnotia.eclub.util.swt.tables.column.BaseColumnLabelProvider;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * A class responsible for sorting columns in eClub tables.
 * Extend this class wherever your building a sorter for an eClub table.
 * 
 */
public class DefaultTableColumnSorter extends ViewerSorter {
	private final BaseColumnLabelProvider[] columns;
	private final boolean reverse;

	public DefaultTableColumnSorter(final BaseColumnLabelProvider[] columns, final boolean reverse) {
		this.columns = columns;
		this.reverse = reverse;
	}

	@Override
	public int compare(final Viewer viewer, final Object element1, final Object element2) {
		for (final BaseColumnLabelProvider column : columns) {
			final Object v1 = column.getColumnValue(element1);
			final Object v2 = column.getColumnValue(element2);
			// For example, ascending with v1 present and v2 null returns -1, so rows with values
			// sort first; reversed returns 1, so they sort last. When both are null, the next
			// column is tried.
			if (v1 != null && v2 != null) {
				final int compare = column.getComparator().compare(v1, v2);
				return reverse ? -compare : compare;
			} else if (v1 != null) {
				return reverse ? 1 : -1;
			} else if (v2 != null) {
				return reverse ? -1 : 1;
			}
		}
		return 0;
	}
	
	/**
	 * The array must not be empty, because an empty one makes this throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public BaseColumnLabelProvider getSortColumn(){
		return columns[0];
	}
	
}
