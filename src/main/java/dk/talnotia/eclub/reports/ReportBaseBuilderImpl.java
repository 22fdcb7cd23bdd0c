package dk.talnotia.eclub.reports;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The Base ReportBuilder is an headless clutch to help developers to create reports, The base builder is a Bottom up design which allows you to you group by defining you columns and then provide the data beneath every column, in any manner you like.
 * At the moment this class does not contain any Other reports than the Simple table Report.
 * 
 *
 * @param T the bean interface that should represent a row. 
 */
public abstract class ReportBaseBuilderImpl<T> implements IReportBaseBuilder<T>{

    /** The column names. */
    private List<String> columnNames = new ArrayList<String>();

    /** The columns data types. */
    private List<ColumnType> columnsDataTypes = new ArrayList<ColumnType>();

    /** The scope. @see {@link Scope} */
    private Scope scope;

    /**
     * Instantiates a new report base builder impl.
     */
    protected ReportBaseBuilderImpl() {
    }


    /**
     * Instantiates a new report base builder impl.
     *
     * @param scope the scope 
     */
    public ReportBaseBuilderImpl(Scope scope) {
        this.scope = scope;
    }

    /**
     * Inits the columns. if you do not add any columns prior to interrogation <code>init</code> is always called on the first interrogation from the service.
     */
    protected abstract void initColumns();

    /**
     * Adds the column.
     *
     * @param columnName the column name
     * @param columnType the column type
     */
    public final void addColumn(String columnName, ColumnType columnType) {
        // Position -1 is never a valid index, so the column is always appended at the end.
        addColumn(-1, columnName, columnType);
    }

    /**
     * Adds the column.
     *
     * @param columnPosition the column position
     * @param columnName the column name
     * @param columnType the column type
     */
    public final synchronized void addColumn(int columnPosition, String columnName, ColumnType columnType) {
        // A null type or a blank name is ignored: no column is added and no error is raised.
        if (columnType != null && StringUtils.isNotBlank(columnName)) {
            final String message = "This report already contains this column " + columnName;
            // Column names act as keys for ReportDataRow.setValue, so a repeated name throws
            // IllegalArgumentException instead of adding a second column.
            Preconditions.checkArgument(!columnNames.contains(columnName), message);
            // A position from 0 up to the current size inserts there and shifts later columns
            // right; any other position appends. Names and types are changed together so they keep
            // the same index. With [A, B], position 1 gives [A, X, B] and position 5 gives [A, B,
            // X].
            if (columnPosition >= 0 && columnPosition <= columnNames.size()) {
                columnNames.add(columnPosition, columnName);
                columnsDataTypes.add(columnPosition, columnType);
            } else {
                columnNames.add(columnName);
                columnsDataTypes.add(columnType);
            }
        }
    }


    /**
     * Adds a string Column
     *
     * @param columnName the column name
     */
    public final void addStringColumn(String columnName) {
        addColumn(columnName, ColumnType.STRING);
    }

    /**
     * Adds a string column
     *
     * @param columnPosition the column position
     * @param columnName the column name
     */
    public final void addStringColumn(int columnPosition, String columnName) {
        addColumn(columnPosition, columnName, ColumnType.STRING);
    }

    /**
     * Adds a Date column
     *
     * @param columnName the column name
     */
    public final void addDateColumn(String columnName) {
        addColumn(columnName, ColumnType.SIMPLEDATE);
    }

    /**
     * Adds a Date column
     *
     * @param columnPosition the column position
     * @param columnName the column name
     */
    public final void addDateColumn(int columnPosition, String columnName) {
        addColumn(columnPosition, columnName, ColumnType.SIMPLEDATE);
    }

    /**
     * Adds an integer column
     * @param columnName the column name
     */
    public final void addIntegerColumn(String columnName) {
        addColumn(columnName, ColumnType.INTEGER);
    }

    /**
     * Adds a integer column
     *
     * @param columnPosition the column position
     * @param columnName the column name
     */
    public final void addIntegerColumn(int columnPosition, String columnName) {
        addColumn(columnPosition, columnName, ColumnType.INTEGER);
    }

    /**
     * Adds an amount column
     *
     * @param columnName the column name
     */
    public final void addAmountColumn(String columnName) {
        addColumn(columnName, ColumnType.AMOUNT);
    }

    /**
     * Adds an amount column
     *
     * @param columnPosition the column position
     * @param columnName the column name
     */
    public final void addAmountColumn(int columnPosition, String columnName) {
        addColumn(columnPosition, columnName, ColumnType.AMOUNT);
    }

    /**
     * {@inheritDoc}
     */
    public final String[] getColumnHeaders() {
        // Returns a new array on each call, so changing it does not change the builder's columns.
        return columnNames.toArray(new String[columnNames.size()]);
    }

    /**
     * {@inheritDoc}
     */
    public final ColumnType[] getColumnTypes() {
        return columnsDataTypes.toArray(new ColumnType[columnsDataTypes.size()]);
    }

    /**
     * {@inheritDoc}
     */
    public Scope getScope() {
        return scope;
    }

    /**
     * {@inheritDoc}
     */
    public final Object[] getData(T row) {
        // Columns are set up lazily on the first row if none were added before. If initColumns
        // adds no column, it runs again for every row.
        if (columnNames.isEmpty()) {
            initColumns();
        }
        // The row uses the live name list, so value positions follow the column order at this
        // moment.
        ReportDataRow reportDataRow = new ReportDataRow(columnNames);
        getDataRow(row, reportDataRow);
        // Validation sees the row after the subclass has filled it and before its values are
        // handed out.
        if (isRowValidated()) {
            validateRow(reportDataRow);
        }
        return reportDataRow.toArray();
    }

    /**
     * Gets the row.
     * This method in responsible for lunching the setValues
     * @param row the current processed row from the service.
     * @param reportDataRow the report data row where you set the values.
     */
    protected abstract void getDataRow(T row, ReportDataRow reportDataRow);

    /**
     * Checks if is row validated.
     *
     * @return true, if is row validated
     */
    protected abstract boolean isRowValidated();

    /**
     * Validates the row, this method is only called if {@link #isRowValidated()} returns true.
     *
     * @param reportDataRow the report data row
     */
    protected abstract void validateRow(ReportDataRow reportDataRow);

    /**
     * Gets the column names.
     *
     * @return the column names
     */
    protected List<String> getColumnNames() {
        // Returns the live list, not a copy. Changes made through it skip the duplicate check and
        // must keep names and types in step.
        return columnNames;
    }

    /**
     * Gets the columns data types.
     *
     * @return the columns data types
     */
    protected List<ColumnType> getColumnsDataTypes() {
        return columnsDataTypes;
    }

    /**
     * The Class <code>ReportDataRow</code> is a callback structure
     * which allows you to use the column names to define the data.
     */
    protected class ReportDataRow implements Serializable {

        private List<String> keys;
        private Object[] values;

        public ReportDataRow(List<String> keys) {
            this.keys = keys;
            this.values = new Object[keys.size()];
        }

        /**
         * To array..
         *
         * @return the object[]
         */
        public Object[] toArray() {
            // Returns the backing array itself, so later setValue calls show in an array already
            // handed out.
            return values;
        }

        /**
         * Sets the value.
         *
         * @param key the key
         * @param value the value
         */
        public void setValue(String key, Object value) {
            Preconditions.checkNotNull(key);
            // A key that is not a column name gives index -1, and the array write then throws
            // ArrayIndexOutOfBoundsException.
            int indexOfColumnName = keys.indexOf(key);
            values[indexOfColumnName] = value;
        }

        /**
         * Sets the value with a default/fallback value.
         *
         * @param key the key
         * @param value the value
         * @param defaultValue the default value
         */
        public void setValue(String key, Object value, Object defaultValue) {
            // The fallback must be non-null, so this overload never stores null.
            Preconditions.checkNotNull(defaultValue);
            value = value != null ? value : defaultValue;
            setValue(key, value);
        }
    }
}
