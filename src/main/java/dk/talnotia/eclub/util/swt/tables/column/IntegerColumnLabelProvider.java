/*
 * Shows Integer cells as plain decimal text, right-aligned in a 70-pixel column so digits line up,
 * and sorts them numerically.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

public class IntegerColumnLabelProvider extends BaseColumnLabelProvider<Integer> {

    public IntegerColumnLabelProvider(int idx) {
        super(idx, SWT.RIGHT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(70);
    }

    @Override
    public Comparator<Integer> getComparator() {
        // The comparison is numeric, so 9 sorts before 10, unlike a comparison of the displayed
        // strings.
        return (o1, o2) -> o1.compareTo(o2);
    }

    @Override
    protected String getColumnText(@NonNull Integer value) {
        return value.toString();
    }
}
