package dk.talnotia.eclub.util.swt.tables;

import dk.talnotia.eclub.util.swt.tables.column.BaseColumnLabelProvider;

import java.util.Collection;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filter class for eClub tables, when querying '*' to filter on all columns. This is the situation when the user types
 * '*' in a table's search-bar. When this happens, each BaseColumnLabelProvider.isFilterMatch(...) is called in a loop
 * and the resulting Booleans are ORed, with the intent of being able to present a "flattened" list
 * of otherwise columns hierarchically related.
 * 
 */
public class DefaultTableAllColumnsFilter extends ViewerFilter{
	
	private final Collection<BaseColumnLabelProvider> columns;
	private final String refValue;
	
	public DefaultTableAllColumnsFilter(final Collection<BaseColumnLabelProvider> columns, final String refValue){
		this.columns = columns;
		this.refValue = refValue;
	}

	@Override
	public boolean select(Viewer viewer, Object parent, Object element) {
		for (BaseColumnLabelProvider column : columns){
			if (column.isFilterMatch(refValue, element)){
				return true;
			}
		}
		return false;
	}
}
