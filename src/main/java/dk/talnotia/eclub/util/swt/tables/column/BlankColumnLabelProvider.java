/*
 * Fills a column with empty text and gives it a weight of 1, so it takes a share of spare table
 * width; all values count as equal for sorting.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.SWT;

public class BlankColumnLabelProvider extends BaseColumnLabelProvider<Object> {

    public BlankColumnLabelProvider(int idx) {
        super(idx, SWT.LEFT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnWeightData(1);
    }

    @Override
    public Comparator<Object> getComparator() {
        // Every pair compares equal, so this column imposes no order.
        return (o1, o2) -> 0;
    }

    @Override
    protected String getColumnText(@NonNull Object value) {
        return "";
    }

}
