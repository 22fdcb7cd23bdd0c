package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.base.ColumnType;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * {@link ITableLabelProvider} delegating the text of each column to a column label provider created for the
 * column's {@link ColumnType}.
 */
public class LabelProviderAdapter extends BaseLabelProvider implements ITableLabelProvider {

    /**
     * Key is the column index, which is also the index each provider reads from the row.
     */
    private final Map<Integer, BaseColumnLabelProvider> providerMap = new HashMap<>();

    /**
     * Create a new label provider to handle {@link ITableLabelProvider} interface.
     *
     * @param types the column types, one per column, in column order
     */
    public LabelProviderAdapter(ColumnType[] types) {
        // An unknown type throws here, so construction fails as a whole.
        for (int i = 0; i < types.length; i++) {
            this.providerMap.put(i, ColumnLabelProviderFactory.getLabelProvider(types[i], i));
        }
    }

    /**
     * Returns no image for any column.
     */
    @Override
    public Image getColumnImage(Object row, int idx) {
        // Only text is delegated. Images that providers such as BooleanColumnLabelProvider define
        // are not shown through this adapter.
        return null;
    }

    /**
     * Returns the text of the column's label provider for the given row.
     */
    @Override
    public String getColumnText(Object row, int idx) {
        // idx must lie between 0 and types.length - 1. Text follows the provider's getText null
        // and empty rules.
        return this.providerMap.get(idx).getText(row);
    }
}
