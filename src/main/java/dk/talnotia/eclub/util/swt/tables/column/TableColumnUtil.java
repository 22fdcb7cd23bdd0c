package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.tables.ColumnValueHolder;
import dk.talnotia.eclub.util.swt.tables.DefaultTableColumnSorter;
import dk.talnotia.eclub.util.swt.tables.TableComposer;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Utility class for handling table columns
 */
public class TableColumnUtil {

	/**
	 * Add columns to the table
	 *
	 * @param tableViewer
	 *            the table viewer holding the table
	 * @param tableLayout
	 *            the table columns layout data
	 * @param tableDataDto
	 *            the table data
	 * @param sorting
	 *            true if sorting by headers must be supported
	 * @param sortingListener
	 *            listener to handle post-sorting update of table
	 * @return a map mapping index to its label provider
	 */
	public static Map<Integer, BaseColumnLabelProvider> addColumns(final TableViewer tableViewer, TableColumnLayout tableLayout, TableDataDTO tableDataDto, boolean sorting, final TableComposer.SortingDoneListener sortingListener) {
		// Keyed by column index; updateLayout expects an entry for every column index in the
		// table.
		Map<Integer, BaseColumnLabelProvider> labelProviderMap = new HashMap<>();
		// One holder is shared by all header listeners, so clicking the same header again can
		// reverse the order.
		final ColumnValueHolder lastColumnNumber = new ColumnValueHolder();

		final String[] names = tableDataDto.getColumnNames();
		for (int i = 0; i < names.length; i++) {
			ColumnType columnType = tableDataDto.getColumnType(i);
			// The column type gives the alignment, and the label provider is chosen from the same
			// type and index.
			final TableViewerColumn column = new TableViewerColumn(tableViewer, columnType.getAlignment());
			final BaseColumnLabelProvider labelProvider = ColumnLabelProviderFactory.getLabelProvider(columnType, i);
			column.setLabelProvider(labelProvider);
			tableLayout.setColumnData(column.getColumn(), labelProvider.getLayoutData());
			labelProviderMap.put(Integer.valueOf(i), labelProvider);

			// Internationalize column names based on column names!
			String columnName = tableDataDto.getColumnName(i);
			// The column name is also the resource key; when no text exists for it, the raw name
			// is shown.
			try {
				columnName = CommonBundleHandleFactory.getGeneral().getText(tableDataDto.getColumnName(i));
			} catch (MissingResourceException e) {
				columnName = tableDataDto.getColumnName(i);
			}

			column.getColumn().setText(columnName);
			if (sorting) {
				column.getColumn().addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// Decided before the sorter is set, so the header arrow and the sorter use
						// the same direction.
						boolean reverse = lastColumnNumber.shouldReverse(labelProvider);

						tableViewer.getTable().setSortColumn(column.getColumn());

						if (reverse) {
							tableViewer.getTable().setSortDirection(SWT.DOWN);
						} else {
							tableViewer.getTable().setSortDirection(SWT.UP);
						}

						// A new sorter holding only this column's provider replaces any earlier
						// one, so rows are sorted by one column at a time.
						tableViewer.setSorter(new DefaultTableColumnSorter(new BaseColumnLabelProvider[]{ labelProvider }, reverse));

						// The listener is optional; null skips the callback.
						if (sortingListener != null) {
							sortingListener.sortingDone();
						}
					}
				});
			}
		}
		return labelProviderMap;
	}

	/**
	 * Updates the layout of a table.
	 *
	 * @param tableViewer
	 *            the table viewer holding the table
	 * @param labelProviderMap
	 *            the map between columns and their label provider
	 * @param layout
	 *            the table columns layout data
	 * @param factor
	 *            the multiplication factor to multiply the pixel column widths with.
	 *            Neutral factor is 1.
	 */
	public static void updateLayout(TableViewer tableViewer, Map<Integer, BaseColumnLabelProvider> labelProviderMap, TableColumnLayout layout, float factor) {
		// Columns are matched to providers by position, so the table must hold the columns added
		// by addColumns in the same order.
		for (int i = 0; i < tableViewer.getTable().getColumnCount(); i++) {
			TableColumn column = tableViewer.getTable().getColumn(i);
			BaseColumnLabelProvider labelProvider = labelProviderMap.get(Integer.valueOf(i));
			ColumnLayoutData layoutData = labelProvider.getLayoutData();
			// Only pixel widths are scaled; weight data is passed on unchanged. E.g. width 80 with
			// factor 1.25 gives 100.
			if (layoutData instanceof ColumnPixelData) {
				int pixels = ((ColumnPixelData) layoutData).width;
				// A new object is built instead of changing the width in place, so the data
				// returned by the provider is left as it was.
				layoutData = new ColumnPixelData(Math.round(pixels * factor));
			}
			layout.setColumnData(column, layoutData);
		}
	}

}
