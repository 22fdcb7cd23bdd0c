package dk.talnotia.eclub.util.swt.tables;

import dk.talnotia.eclub.util.swt.tables.column.BaseColumnLabelProvider;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Class responsible for handling filtering in eClub tables. Extend this class whenever
 * you are building a new eClub table.
 * 
 */
public class DefaultTableFilter extends ViewerFilter{
	
	private final BaseColumnLabelProvider labelProvider;
	private final String refValue;
	
	public DefaultTableFilter(final BaseColumnLabelProvider labelProvider, final String refValue){
		this.labelProvider = labelProvider;
		this.refValue = refValue;
	}

	@Override
	public boolean select(Viewer viewer, Object parent, Object element) {
		// The match is decided by a single column. refValue is fixed at construction, so new
		// search text needs a new filter.
		return labelProvider.isFilterMatch(refValue, element);
	}
}
