/*
 * Supplies a left-aligned, sortable table column for SimpleTime values, shown in 24-hour form,
 * with a fixed pixel width and ordering taken from the values' compareTo.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.time.SimpleTime;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

/**
 * Column label provider for SimpleTime that can sort
 */
public class SimpleTimeColumnLabelProvider extends BaseColumnLabelProvider<SimpleTime> {
	
	/**
	 * Creates label provider.
	 * @param idx
	 *            Index of column
	 */
	public SimpleTimeColumnLabelProvider(int idx) {
		super(idx, SWT.LEFT);
	}

	@Override
	public ColumnLayoutData getLayoutData() {
		// The narrowest of the three date and time columns; as ColumnPixelData it is scaled by
		// TableColumnUtil.updateLayout.
		return new ColumnPixelData(60);
    }

	@Override
	public Comparator<SimpleTime> getComparator() {
		return (o1, o2) -> o1.compareTo(o2);
    }

	@Override
	protected String getColumnText(@NonNull SimpleTime value) {
		return value.to24HourString();
	}
}
