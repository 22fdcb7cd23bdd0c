package com.dorviren.client.onlinedatadashboard;

import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;

import java.util.Map;

/**
 * Describes which columns are to be displayed in the UI for an online data service:
 * a mapping between each column's text key and the provider of its content.
 * {@link OnlineDataColumnDescriptor#getColumns()}
 * {@link ColumnDescriptorEnum}
 * {@link OnlineDataDashboardView#initTableHeader()}
 */
public interface OnlineDataColumnDescriptor<T> {

    /**
     * Keys are text keys that the view resolves. The map's iteration order sets the column order
     * of the table.
     */
    Map<String, IColumnContentProvider<T, ?>> getColumns();

}
