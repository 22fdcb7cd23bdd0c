package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeComparatorFactory;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.SWT;

/**
 * Column label provider for scopes that can sort
 */
public class ScopeColumnLabelProvider extends BaseColumnLabelProvider<Scope> {

	/**
	 * Creates label provider.
	 * @param idx
	 *            Index of column
	 */
	public ScopeColumnLabelProvider(int idx) {
		super(idx, SWT.LEFT);
	}

	/**
	 * Returns ColumnLayoutData with weight switch.
	 *
	 * @see dk.talnotia.eclub.util.swt.tables.column.BaseColumnLabelProvider#getLayoutData()
	 */
	@Override
	public ColumnLayoutData getLayoutData() {
		// Weight 2 makes the column share the spare width in proportion instead of taking fixed
		// pixels, so updateLayout never scales it.
		return new ColumnWeightData(2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Comparator<Scope> getComparator() {
		// Sorts by scope name, the same value the cell shows.
		return ScopeComparatorFactory.getNameComparator();
	}

	@Override
	protected String getColumnText(@NonNull Scope value) {
		return value.getName();
	}

}
