package dk.talnotia.eclub.util.swt.tables.column;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.SWT;

/**
 * Column label provider for strings that can sort using auto-weight switch
 */
public class StringColumnLabelProvider extends BaseColumnLabelProvider<String> {

	/**
	 * Creates label provider.
	 * @param idx
	 *            Index of column
	 */
	public StringColumnLabelProvider(int idx) {
		super(idx, SWT.LEFT);
	}

	/**
	 * Returns ColumnLayoutData with weight switch.
	 *
	 * @see dk.talnotia.eclub.util.swt.tables.column.BaseColumnLabelProvider#getLayoutData()
	 */
	@Override
	public ColumnLayoutData getLayoutData() {
		// Weight 2, the same as the scope column, so string and scope columns split the spare
		// width evenly; not scaled by updateLayout.
		return new ColumnWeightData(2);
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Comparator<String> getComparator() {
		// Case-insensitive, so "apple" and "Apple" sort next to each other.
		return (o1, o2) -> o1.compareToIgnoreCase(o2);
    }

	@Override
	protected String getColumnText(@NonNull String value) {
		return value;
	}
}
