/*
 * Supplies a left-aligned, sortable table column for SimpleDateTime values, shown as the formatted
 * date and the 24-hour time joined by a single space.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

/**
 * Column label provider for SimpleDateTime that can sort
 */
public class SimpleDateTimeColumnLabelProvider extends BaseColumnLabelProvider<SimpleDateTime> {
	
	/**
	 * Creates label provider.
	 * @param idx
	 *            Index of column
	 */
	public SimpleDateTimeColumnLabelProvider(int idx) {
		super(idx, SWT.LEFT);
	}

	@Override
	public ColumnLayoutData getLayoutData() {
		// As ColumnPixelData, this width is multiplied by TableColumnUtil.updateLayout's factor,
		// so 0.5 gives 50 pixels.
		return new ColumnPixelData(100);
	}

	@Override
	public Comparator<SimpleDateTime> getComparator() {
		// Rows are ordered by SimpleDateTime.compareTo, not by the displayed text.
		return (o1, o2) -> o1.compareTo(o2);
	}

	@Override
	protected String getColumnText(@NonNull SimpleDateTime value) {
		return DateTools.dateToString(value.getDate()) + " " + value.getTime().to24HourString();
	}
}
