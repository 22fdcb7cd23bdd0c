/*
 * Holds a fixed snapshot of a table's column sums and the row count they cover.
 */
package com.dorviren.clublead.client.base.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sums of the numeric columns of a table, with the number of rows they were taken over.
 */
public final class TableSumColumnList
{
    private final int rowCount;
    private final List<TableSumColumn> columns;

    public TableSumColumnList(int rowCount, List<TableSumColumn> columns)
    {
        this.rowCount = rowCount;
        // The list is copied and wrapped, so later changes to the caller's list do not show here
        // and callers cannot change it.
        this.columns = Collections.unmodifiableList(new ArrayList<TableSumColumn>(columns));
    }

    public int getRowCount()
    {
        return this.rowCount;
    }

    public List<TableSumColumn> getColumns()
    {
        return this.columns;
    }
}
