package com.dorviren.clublead.client.base.table;

import com.dorviren.clublead.client.base.table.formatters.ColumnFormatterFactory;
import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Sorts the rows of a column viewer by one column. The sort() method builds a new instance for
 * each sort request, so the direction and the formatter are fixed per instance.
 */
public class TableViewerSorter<I, O> extends ViewerSorter
{
	private final IColumnContentProvider<I, O> contentProvider;
	/**
	 * This is not final because it is resolved lazily when the column's label provider supplies no
	 * formatter. It is then kept for every later comparison.
	 */
	private IColumnFormatter<O> formatter;
	private final boolean reverse;
	
	private TableViewerSorter(IColumnContentProvider<I, O> contentProvider,
		IColumnFormatter<O> formatter, boolean reverse)
	{
		this.contentProvider = contentProvider;
		this.formatter = formatter;
		this.reverse = reverse;
	}
	
	/**
	 * Only compare() calls this, and only when both values are non-null. The formatter is
	 * therefore chosen from a row that has content.
	 */
	private void checkColumnType(I element)
	{
		if(formatter == null)
		{
			formatter = ColumnFormatterFactory.getFormatter(contentProvider.getType(element));
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public int compare(Viewer viewer, Object o1, Object o2)
	{
		O value1 = contentProvider.getContent((I)o1);
		O value2 = contentProvider.getContent((I)o2);
		
		// In ascending order a null value sorts before any non-null one. Two nulls are equal and
		// never reach the formatter. Example: null against 5 gives -1, and after reversal 1, so
		// nulls go last when descending.
		int returnValue = 0;
		
		if(value1 == null)
		{
			if(value2 == null)
			{
				return 0;
			}
			returnValue = -1;
		}
		else if(value2 == null)
		{
			returnValue = 1;
		}
		
		if(returnValue == 0)
		{
			// The type comes from the first element alone, so every row of a column is assumed to
			// share one formatter type.
			checkColumnType((I)o1);
			Comparable sortValue1 = formatter.getSortObject(value1);
			Comparable sortValue2 = formatter.getSortObject(value2);
			// Sort objects can still be null (the default getSortObject returns null for null
			// text), hence the null-tolerant compare.
			returnValue = Util.compareNullable(sortValue1, sortValue2);
		}
		// Negation flips the whole order, including where nulls land.
		return reverse ? -returnValue : returnValue;
	}
	
	/**
	 * Perform sorting of the specified viewer based on the specified column. If the previous viewer
	 * sort column was the specified column, the sorting invert direction.
	 * <p>
	 * The {@link IColumnContentProvider} and {@link IColumnFormatter} of the column's
	 * {@link ClubLeadColumnLabelProvider} will be used for sorting.
	 * <p>
	 * The last sorted column will be stored in the data of the viewer.
	 * 
	 * @param viewer
	 *            the viewer
	 * @param column
	 *            the column to sort
	 * @param reverse
	 *            if {@code true} sort descending, if {@code false} sort ascending, if {@code null}
	 *            sort ascending unless the specified column was already sorted ascending.
	 */
	@SuppressWarnings("unchecked")
	public static void sort(ColumnViewer viewer, ViewerColumn column, Boolean reverse)
	{
		// The key holds the column only after an ascending sort. A later call with a null
		// direction on the same column then sorts descending.
		if(reverse != null)
		{
			viewer.setData("lastSortViewerColumnKey", reverse ? null : column);
		}
		else
		{
			ViewerColumn lastSort = (ViewerColumn)viewer.getData("lastSortViewerColumnKey");
			// This compares references. Repeated null-direction sorts on one column alternate:
			// ascending, descending, ascending, because a descending sort clears the key.
			reverse = lastSort == column;
			viewer.setData("lastSortViewerColumnKey", reverse ? null : column);
		}
		
		Item columnItem = TableOrTreeTools.getColumn(column);
		// The column item must carry a ClubLeadColumnLabelProvider under "columnLabelProviderKey";
		// its content provider and formatter drive the sort.
		ClubLeadColumnLabelProvider<Object, Object> labelProvider =
			(ClubLeadColumnLabelProvider)columnItem.getData("columnLabelProviderKey");
		
		// The header indicator is set before the sorter is installed, because setSorter refreshes
		// the viewer.
		TableOrTreeTools.setSortColumn(viewer, columnItem);
		if(reverse)
		{
			TableOrTreeTools.setSortDirection(viewer, SWT.DOWN);
		}
		else
		{
			TableOrTreeTools.setSortDirection(viewer, SWT.UP);
		}
		
		TableViewerSorter<Object, Object> sorter =
			new TableViewerSorter<Object, Object>(labelProvider.getColumnContentProvider(),
				labelProvider.getColumnFormatter(), reverse);
		viewer.setSorter(sorter);
	}
}
