/*
 * Turns the rows that a supplier streams into a finished report table. Each source row is keyed by
 * the values of its active group columns. The first row of a group fills every column, and later
 * rows fold in only the data columns through their aggregators while tracking a count for each
 * column. The groups are then flattened, given calculated values, filtered, post-processed, sorted
 * and pruned of columns, and finally formatted into a TableDataRTO. This order matters: calculated
 * values must exist before filtering, post-processing and sorting read them, and column pruning
 * sees only the rows that survived filtering.
 */
package dk.talnotia.eclub.reports.v2;

import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.BaseBean;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.IReportProgressListener;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.v2.CountedRowValueMap.CountedValue;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReportBuilderV2 {

	private static final Logger log = LoggerFactory.getLogger(ReportBuilderV2.class);

	private ReportBuilderV2() {
		// Make the constructor private since this class has static methods only.
	}

	/**
	 * Keeps the columns whose runtime class is clazz or a subtype of it, in input order; for
	 * example, a calculated column that does not also implement IReportDataColumn is dropped when
	 * clazz is IReportDataColumn.class.
	 */
	@SuppressWarnings("unchecked")
	private static <R extends IReportColumn> List<R> filterColumns(List<IReportColumn> allColumns, Class<R> clazz) {
		List<R> filtered = new ArrayList<R>();
		for (IReportColumn column : allColumns) {
			if (clazz.isAssignableFrom(column.getClass())) {
				filtered.add((R) column);
			}
		}
		return filtered;
	}

	public static TableDataRTO build(final IReportDataSupplier supplier, IReportProgressListener listener)
			throws ReportAbortedException {

		// The map of values
		final Map<RowValueMap, CountedRowValueMap> groupedValuesMap = new HashMap<RowValueMap, CountedRowValueMap>();
		// The limit is read once up front, so the check on every row does not look the property up
		// again.
		final int maximumReportRows = getMaxRows(supplier);

		supplier.processData(new IReportRowProcessor() {
			// Counts the source rows seen, starting at 1 for the first row, and is used only in
			// trace output.
			private int rowcount = 0;

			@SuppressWarnings({"unchecked", "rawtypes"})
			@Override
			public void processRow(RowValueMap row) {
				rowcount++;

				// Get all active group columns
				RowValueMap group = getGroupMap(supplier.getActiveGroupColumns(), row, rowcount);

				// Two rows share a group only when their group maps are equal under RowValueMap's
				// equals and hashCode.
				CountedRowValueMap groupValue = groupedValuesMap.get(group);

				// A new group takes every column's non-null value from this first row, each with
				// count 1; later rows never touch non-data columns, so those keep the first row's
				// value for the whole group.
				if (groupValue == null) {
					// Create aggregate object
					groupValue = new CountedRowValueMap();

					for (IReportColumn column : supplier.getAllColumns()) {
						Object value = row.get(column);
						trace(rowcount, column, value, "new data group");

						// Add the column value
						if (value != null) {
							// The countedRowValueMap does not handle nulls, but we don't really care.
							groupValue.add(column, new CountedValue(value, 1));
						}
					}
					groupedValuesMap.put(group, groupValue);
				} else {
					// Add data columns only, if the value is not null.
					for (IReportDataColumn column : filterColumns(supplier.getAllColumns(), IReportDataColumn.class)) {
						Object value = row.get(column);
						trace(rowcount, column, value, "adding data to group");

						// Null values are skipped and do not raise the count; for example, values
						// 10, null, 20 give aggregate(10, 20, 1) with a count of 2.
						if (value != null) {
							// Get existing value and count
							CountedValue countedValue = groupValue.get(column);
							// countedValue is null when every earlier row in this group had null
							// here, so this value starts the count at 1.
							if (countedValue != null) {
								// Add new value
								Object aggregated = column.getAggregator().aggregate(countedValue.getValue(), value,
										countedValue.getCount());
								// Update value with count.
								groupValue.add(column, new CountedValue(aggregated, countedValue.getCount() + 1));
							} else {
								// Add the first value.
								groupValue.add(column, new CountedValue(value, 1));
							}
						}
					}
				}
				// Does it make sense to throw an exception here, or should we just try to limit the number of rows.
				if (groupedValuesMap.size() > maximumReportRows) {

					// The check runs after the new group is stored, so processing aborts when the
					// number of groups first reaches the maximum plus one; with a limit of 1000,
					// the 1001st distinct group aborts it.
					throw new MaximumReportRowsExceededException(ServerBundleHandleFactory.getCustom(BaseBean.class, supplier.getScope()).getText(
							"name" + SystemPropertyKey.MAXIMUM_REPORT_ROWS.getResourceKeyName()), maximumReportRows);
				}
			}
		}, listener);

		// Create the final row value list
		List<RowValueMap> groupedValues = new ArrayList<RowValueMap>();
		// The counts are dropped here, and each group becomes one plain row; the rows stay in
		// HashMap iteration order until sorting.
		for (CountedRowValueMap countedRow : groupedValuesMap.values()) {
			groupedValues.add(countedRow.toUncounted());
		}

		// Add all calculated values
		calculate(filterColumns(supplier.getAllColumns(), IReportCalculatedColumn.class), groupedValues, listener);

		// Filter out rows
		filter(groupedValues, supplier, listener);

		// Perform post process actions on data
		postProcess(groupedValues, supplier, listener);

		// Perform sorting
		sort(groupedValues, supplier.getSortColumns(), listener);

		// Filter out columns
		List<IReportColumn> filteredColumns = filterColumns(supplier.getAllColumns(), groupedValues, supplier, listener);

		// Create the final table
		return buildTable(filteredColumns, supplier.getActiveGroupColumns(), groupedValues, listener);

	}

	/**
	 * Reads the row limit from the calling employee's center scope when a caller employee is
	 * known, and otherwise from the supplier's scope.
	 */
	private static int getMaxRows(final IReportDataSupplier supplier) {
		Scope scope = supplier.getScope();
		FederatedIntegerKey employeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
		if (employeeKey != null) {
			// Get the center scope of the calling employee, and fetch the property from that scope.
			scope = ScopeProvider.getGlobal().getCenter(employeeKey);
		}
		return (int) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MAXIMUM_REPORT_ROWS, scope);
	}

	/**
	 * Adds each calculated value to its row in place. Columns run in list order, so a calculated
	 * column can read values that earlier calculated columns added to the same row.
	 */
	private static void calculate(List<IReportCalculatedColumn> calculatedColumns, List<RowValueMap> rowValues,
			IReportProgressListener listener) {

		if (listener != null) {
			listener.batchStarted("Calculating columns", rowValues.size());
		}
		for (RowValueMap rowValue : rowValues) {
			for (IReportCalculatedColumn column : calculatedColumns) {
				Object calculatedValue = column.calculateValue(rowValue);
				rowValue.add(column, calculatedValue);
			}
			if (listener != null) {
				listener.rowProcessed();
			}
		}
	}

	/**
	 * Removes the rows the supplier rejects in place through the iterator; progress counts every
	 * row examined, whether it is kept or not.
	 */
	private static void filter(List<RowValueMap> aggregatedData, IReportDataSupplier supplier,
			IReportProgressListener listener) {

		if (listener != null) {
			listener.batchStarted("Filtering data", aggregatedData.size());
		}
		Iterator<RowValueMap> iterator = aggregatedData.iterator();

		while (iterator.hasNext()) {
			RowValueMap aggregatedRowValueMap = iterator.next();
			if (!supplier.includeRow(aggregatedRowValueMap)) {
				iterator.remove();
			}
			if (listener != null) {
				listener.rowProcessed();
			}
		}
	}

	/**
	 * Lets the supplier drop columns after inspecting their values across the surviving rows, and
	 * works on a new list, not the one passed in.
	 */
	private static <R> List<IReportColumn> filterColumns(List<IReportColumn> columns, final List<RowValueMap> data,
			IReportDataSupplier supplier, IReportProgressListener listener) {

		IColumnValuesSupplier valuesSupplier = new IColumnValuesSupplier() {

			@SuppressWarnings("unchecked")
			@Override
			public <I> List<I> getValues(IReportColumn<I, ?> column) {
				// Nulls are left out, so a column that is empty in every row yields an empty list.
				List<I> values = new ArrayList<I>();
				for (RowValueMap map : data) {
					I value = map.get(column);
					if (value != null) {
						values.add(value);
					}
				}
				return values;
			}
		};

		if (listener != null) {
			listener.batchStarted("Filtering columns", columns.size());
		}
		// Copy list since we must not change data that is passed in
		List<IReportColumn> filteredColumns = new ArrayList<IReportColumn>(columns);


		Iterator<IReportColumn> iterator = filteredColumns.iterator();

		while (iterator.hasNext()) {
			IReportColumn column = iterator.next();
			if (!supplier.includeColumn(column, valuesSupplier)) {
				iterator.remove();
			}
			if (listener != null) {
				listener.rowProcessed();
			}
		}

		return filteredColumns;
	}

	/**
	 * Runs after filtering, so rejected rows are never post-processed, and before sorting, so the
	 * order sees the post-processed values.
	 */
	private static <R> void postProcess(List<RowValueMap> data, IReportDataSupplier supplier,
			IReportProgressListener listener) {

		if (listener != null) {
			listener.batchStarted("Post processing data", data.size());
		}

		for (RowValueMap map : data) {
			supplier.postProcess(map);
			if (listener != null) {
				listener.rowProcessed();
			}
		}

	}


	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void sort(List<RowValueMap> aggregatedAndFilteredData, final List<IReportColumn> sortColumns,
			IReportProgressListener listener) {

		if (listener != null) {
			listener.batchStarted("Sorting values", aggregatedAndFilteredData.size());
		}
		Collections.sort(aggregatedAndFilteredData, new Comparator<RowValueMap>() {
			@Override
			public int compare(RowValueMap o1, RowValueMap o2) {
				// Compares column by column in sortColumns order, and the first column where the
				// rows differ decides the result. For example, with sort columns A and B, the rows
				// (A=1, B=null) and (A=1, B=2) tie on A, so the null B sorts after 2. With no sort
				// columns, every pair compares equal.
				for (IReportColumn column : sortColumns) {

					
					Object v1 = o1.get(column);
					Object v2 = o2.get(column);

					// Nulls are always sorted last
					if (v1 == null && v2 == null) {
						// both null, continue.
						continue;
					}
					if (v1 == null) {						
						return 1;
					}
					if (v2 == null) {						
						return -1;
					}
					// Non-null values of a sort column must be Comparable with each other,
					// otherwise this cast throws.
					int res = ((Comparable) v1).compareTo(v2);
					if (res != 0) {						
						return res;
					}
				}
				return 0;
			}
		});
	}

	/**
	 * Builds the header from the kept columns, then adds one table row per grouped row in that
	 * same column order.
	 */
	@SuppressWarnings("unchecked")
	private static TableDataRTO buildTable(List<IReportColumn> columns, final List<IReportColumn> activeGroupColumns,
			List<RowValueMap> aggregatedValueList, IReportProgressListener listener) {
		// Initialize TableDataDTO
		List<ColumnType> columnTypes = new ArrayList<ColumnType>();
		List<String> columnNames = new ArrayList<String>();
		for (IReportColumn column : columns) {
			columnTypes.add(column.getType());
			columnNames.add(column.getName());
		}

		TableDataDTO tableData = new TableDataDTO(columnTypes.toArray(new ColumnType[0]),
				columnNames.toArray(new String[0]));

		if (listener != null) {
			listener.batchStarted("Building table", aggregatedValueList.size());
		}
		// Iterate over values and add them to the table brick by brick ;-)
		for (RowValueMap value : aggregatedValueList) {
			// Create the array holding the values for the current row
			Object[] rowValues = new Object[columnTypes.size()];

			// Iterate over columns to set the correct object for each column.
			for (int i = 0; i < columns.size(); i++) {
				rowValues[i] = getFormattedValue(columns.get(i), value);
			}
			tableData.addTableRow(null, rowValues);
			if (listener != null) {
				listener.rowProcessed();
			}
		}
		return new TableDataRTO(tableData);
	}

	/**
	 * format is called only for non-null values; a missing value stays null in the table.
	 */
	private static <I, O> O getFormattedValue(IReportColumn<I, O> column, RowValueMap value) {
		I columnValue  = value.get(column);
		if (columnValue != null) {
			return column.format(columnValue);
		}
		return null;
	}

	/**
	 * Builds the grouping key from the active group columns only, and adds null values as well.
	 */
	private static RowValueMap getGroupMap(List<IReportColumn> groupColumns, RowValueMap valueMap, int rowcount) {
		RowValueMap groupMap = new RowValueMap();
		for (IReportColumn column : groupColumns) {
			// No casting here needed
			Object value = valueMap.get(column);
			trace(rowcount, column, value, "grouping value");
			groupMap.add(column, value);
		}
		return groupMap;
	}

	private static void trace(int rowcount, IReportColumn column, Object value, String text) {
		// The message is built only when trace logging is on, which avoids formatting every value
		// of every row for nothing.
		if (log.isTraceEnabled()) {
			log.trace("Row" + rowcount + " - " + text + " : " + column.getName() + "="
					+ (value == null ? "null" : column.format(value)));
		}
	}
}
