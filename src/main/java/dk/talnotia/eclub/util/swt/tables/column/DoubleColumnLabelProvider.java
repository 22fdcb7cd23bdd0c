/*
 * Shows Double cells right-aligned in a 70-pixel column using Double.toString, with no rounding
 * and no locale formatting.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

public class DoubleColumnLabelProvider extends BaseColumnLabelProvider<Double> {

    public DoubleColumnLabelProvider(int idx) {
        super(idx, SWT.RIGHT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(70);
    }

    @Override
    public Comparator<Double> getComparator() {
        return (o1, o2) -> o1.compareTo(o2);
    }

    @Override
    protected String getColumnText(@NonNull Double value) {
        // Double.toString gives, for example, 1.5 for 1.5, 2.0 for 2, and scientific notation such
        // as 1.0E7 for ten million.
        return value.toString();
    }

}
