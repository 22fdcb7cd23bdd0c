/*
 * Supplies a left-aligned, sortable table column for SimpleDate values. Its width is fixed in
 * pixels, its cell text comes from DateTools.dateToString, and rows sort by the values' own
 * compareTo.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

/**
 * Column label provider for SimpleDate that can sort
 */
public class SimpleDateColumnLabelProvider extends BaseColumnLabelProvider<SimpleDate> {
	
	/**
	 * Creates label provider.
	 * @param idx
	 *            Index of column
	 */
	public SimpleDateColumnLabelProvider(int idx) {
		super(idx, SWT.LEFT);
	}

	@Override
	public ColumnLayoutData getLayoutData() {
		// Being pixel data rather than a weight, this width is rescaled by
		// TableColumnUtil.updateLayout, so a factor of 1.5 gives 120 pixels.
		return new ColumnPixelData(80);
	}

	@Override
	public Comparator<SimpleDate> getComparator() {
		return (o1, o2) -> o1.compareTo(o2);
	}

	@Override
	protected String getColumnText(@NonNull SimpleDate value) {
		return DateTools.dateToString(value);
	}
}
