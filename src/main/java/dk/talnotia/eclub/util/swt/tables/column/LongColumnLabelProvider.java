/*
 * Shows Long cells as plain decimal text, right-aligned in a 70-pixel column and sorted by numeric
 * value.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

public class LongColumnLabelProvider extends BaseColumnLabelProvider<Long> {

    public LongColumnLabelProvider(int idx) {
        super(idx, SWT.RIGHT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(70);
    }

    @Override
    public Comparator<Long> getComparator() {
        return (o1, o2) -> o1.compareTo(o2);
    }

    @Override
    protected String getColumnText(@NonNull Long value) {
        // Long.toString adds no grouping separators, so 1234567 is shown as 1234567; negative
        // values keep a leading minus sign.
        return value.toString();
    }
    
}
