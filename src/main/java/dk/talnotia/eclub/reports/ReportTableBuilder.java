package dk.talnotia.eclub.reports;

import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.BaseBean;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.v2.MaximumReportRowsExceededException;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The ReportTableBuilder knows how to transform an {@link IReportBaseBuilder}
 * to a table which can be exported.
 *
 */
public class ReportTableBuilder {

    /**
     * Instance of slf4j logger.
     */
    private static final Logger log = LoggerFactory.getLogger(ReportTableBuilder.class);
    /**
     * This is an SIngleton
     */
    private static final ReportTableBuilder INSTANCE = new ReportTableBuilder();

    /**
     * Hidden constructor.
     */
    private ReportTableBuilder() {
    }

    /**
     * Get the only instance of the ReportTableBuilder.
     *
     * @return the ReportTableBuilder.
     */
    public static ReportTableBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * Build the report table.
     *
     * @param builder the report table builder.
     * @param query the report sql query.
     * @param listener notified during report processing
     * @return the report table data
     */
    public TableDataRTO build(final IReportBaseBuilder<SQLQueryRow> builder, SQLQuery query,
            final IReportProgressListener listener)
            throws ReportAbortedException {
        // The map order does not matter here because fillTable sorts the groups before output.
        final Map<ReportTableGroup, Object[]> reportMap = new HashMap<ReportTableGroup, Object[]>();

        // Get maximum report rows
        final Scope scope = builder.getScope();
        Scope checkScope = scope;
        // When an employee is calling, the row limit is read for that employee's center instead of
        // the report scope.
        FederatedIntegerKey employeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
        if (employeeKey != null) {
            checkScope = ScopeProvider.getGlobal().getCenter(employeeKey);
        }
        // The limit caps the number of distinct groups, not source rows. Rows merged into an
        // existing group do not count.
        final int maximumReportRows = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MAXIMUM_REPORT_ROWS, checkScope).intValue();

        // Execute Query
        SQLReportProgressAdapter progressAdapter = new SQLReportProgressAdapter(listener);
        query.setReadOnly();
        progressAdapter.execute(query, "Loading data", new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
                Object[] data = null;
                Comparable[] groups = null;
                // The builder can ask for the same SQL row again, so one row can feed several
                // groups. Each pass is added before shouldReprocess is asked.
                do {
                    groups = builder.getGroups(row);
                    data = builder.getData(row);
                    // A null groups or data array leaves that pass out of the report.
                    if (groups != null && data != null) {
                        build(reportMap, groups, data, scope, maximumReportRows);
                    }
                } while (builder.shouldReprocess(row));
                if (listener != null) {
                    // Returning false stops the query when the listener asks to abort. Through the
                    // adapter, rowProcessed is then called here and once more by the adapter for
                    // each row.
                    return !listener.rowProcessed();
                }
                return true;
            }
        });

        return fillTable(builder, reportMap, listener);
    }

    /**
     * Build the report table data
     *
     * @param builder the report table builder
     * @param objects the collection of objects with report data
     * @param listener the listener
     * @return the report table data
     */
    @SuppressWarnings("unchecked")
    public TableDataRTO build(final IReportBaseBuilder builder,
            final Collection<?> objects,
            final IReportProgressListener listener)
            throws ReportAbortedException {
        // A TreeMap needs ReportTableGroup keys that compare without error. fillTable sorts again
        // regardless.
        final SortedMap<ReportTableGroup, Object[]> reportMap = new TreeMap<ReportTableGroup, Object[]>();

        // Prepare
        final Scope scope = builder.getScope();
        final int maximumReportRows = getMaximumReportRows(scope);

        // Aggregate
        if (listener != null) {
            listener.batchStarted("Aggregating", objects.size());
        }
        for (Object object : objects) {
            Comparable[] groups = builder.getGroups(object);
            Object[] data = builder.getData(object);
            if (groups != null && data != null) {
                build(reportMap, groups, data, scope, maximumReportRows);
            }
            if (listener != null) {
                boolean aborted = listener.rowProcessed();
                if (aborted) {
                    // In this path an abort throws at once, while the SQL path stops the query.
                    throw new ReportAbortedException();
                }
            }
        }

        // Fill TableDTO
        return fillTable(builder, reportMap, listener);
    }

    /**
     * Get the maximum report rows from the system properties
     *
     * @param scope the report scope
     * @return the mas report rows
     */
    @SuppressWarnings("unchecked")
    private int getMaximumReportRows(final Scope scope) {
        FederatedIntegerKey callerEmployeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
        int maximumReportRows = 0;
        // Here the center is taken straight from the caller's key. The SQL path looks it up
        // through ScopeProvider.
        if (callerEmployeeKey != null) {
            maximumReportRows = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MAXIMUM_REPORT_ROWS, callerEmployeeKey.getCenter()).intValue();
        } else {
            maximumReportRows = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MAXIMUM_REPORT_ROWS, scope).intValue();
        }
        return maximumReportRows;
    }

    /**
     * Build using hash groups.
     *
     * @param map the report map
     * @param groups the groups
     * @param data the data to merge
     * @param scope the report scope
     * @param maximumReportRows the maximum report rows
     */
    private void build(Map<ReportTableGroup, Object[]> map, Comparable[] groups,
            Object[] data,
            Scope scope, int maximumReportRows) {
        ReportTableGroup group = new ReportTableGroup(groups);
        // Rows with equal group keys merge into the first stored array, which is changed in place.
        Object[] allData = map.get(group);
        if (allData != null) {
            mergeData(data, allData);
        } else {
            map.put(group, data);
            // Checked after inserting, so a limit of 1000 allows exactly 1000 groups and the
            // 1001st throws.
            if (map.size() > maximumReportRows) {
                throw new MaximumReportRowsExceededException(
                        ServerBundleHandleFactory.getCustom(BaseBean.class, scope).getText("name" + SystemPropertyKey.MAXIMUM_REPORT_ROWS.getResourceKeyName()),
                        maximumReportRows);
            }
        }
    }

    /**
     * Merge the data.
     *
     * @param validatedData the new data to merge
     * @param updatedData the current date to merge with
     */
    private void mergeData(Object[] validatedData, Object[] updatedData) {
        //Iterate and add amounts
        Object oValidatedData = null;
        Object oUpdatedData = null;
        for (int i = 0; i < validatedData.length; i++) {

            // A null in the new row leaves the stored value unchanged.
            if (validatedData[i] != null) {

                oUpdatedData = updatedData[i];
                oValidatedData = validatedData[i];

                if (oValidatedData instanceof Integer) {
                    // Integers and BigDecimals are summed, and a stored null is replaced. A stored
                    // value of another type makes the cast throw ClassCastException.
                    updatedData[i] = oUpdatedData == null ? oValidatedData : ((Integer) oUpdatedData).intValue() + ((Integer) oValidatedData).intValue();
                } else if (oValidatedData instanceof BigDecimal) {
                    updatedData[i] = oUpdatedData == null ? oValidatedData : ((BigDecimal) oUpdatedData).add((BigDecimal) oValidatedData);
                } else if (oValidatedData instanceof String||oValidatedData instanceof Localizable) {
                    // Text, localized and date values are not summed: the last row's value wins.
                    updatedData[i] = oValidatedData;
                } else if(oValidatedData instanceof SimpleDate) {
                    updatedData[i] = oValidatedData;
                }else {
                    // Any other non-null type ends the whole report with IllegalArgumentException.
                    throw new IllegalArgumentException("Value '" + validatedData[i] + "' at position " + i + " is not supported yet!");
                }
            }
        }
    }

    /**
     * Create a report as table.
     *
     * @param builder the report builder
     * @param map the report map
     * @param listener the listener listening to the progress of the filling of
     *        the table
     * @return the table data RTO
     */
    private TableDataRTO fillTable(IReportBaseBuilder builder, Map<ReportTableGroup, Object[]> map, IReportProgressListener listener) {

        // Initiate
        if (listener != null) {
            listener.batchStarted("Filling", map.size());
        }

        // Sort groups
        final List<ReportTableGroup> groups = new ArrayList<ReportTableGroup>(map.keySet());
        // Output order is ReportTableGroup's natural order, whatever kind of map was filled.
        Collections.sort(groups);

        // Create TableDTO
        TableDataDTO table = new TableDataDTO(builder.getColumnTypes(), builder.getColumnHeaders());

        // Add TableRows
        for (ReportTableGroup group : groups) {
            Object[] data = map.get(group);

            // The builder can adjust the merged values last, before they are copied into the table
            // row.
            builder.postProcessData(data);

            Object[] allValues = new Object[table.getColumnCount()];

            // Group keys fill the leading cells. The cell right after them gets the last non-null
            // key, shown by full name for a Scope. With 5 columns, 2 keys and 2 values: cells 0
            // and 1 hold the keys, cell 2 the display name, and cells 3 and 4 the data.
            int groupCount = group.getKeys().length;
            for (int i = 0; i < groupCount; i++) {
                allValues[i] = group.getKeys()[i];
                if (group.getKeys()[i] != null) {
                    if (group.getKeys()[i] instanceof Scope) {
                        allValues[groupCount] = ((Scope) group.getKeys()[i]).getFullName();
                    } else {
                        allValues[groupCount] = group.getKeys()[i];
                    }
                }
            }
            // Data is right-aligned. If it reaches into the key cells it overwrites them, and data
            // longer than the row makes arraycopy throw.
            System.arraycopy(data, 0, allValues, allValues.length - data.length, data.length);
            table.addTableRow(null, allValues);
            if (listener != null) {
                listener.rowProcessed();
            }
        }
        return new TableDataRTO(table);
    }
}
