/*
 * Formats Long timestamp cells with DateTools.dateAndTimeToString in a left-aligned 100-pixel
 * column; its code matches DateAndTimeLongColumnLabelProvider.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.util.general.DateTools;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

public class DateTimeColumnLabelProvider extends BaseColumnLabelProvider<Long> {

    public DateTimeColumnLabelProvider(int idx) {
        super(idx, SWT.LEFT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(100);
    }

    @Override
    public Comparator<Long> getComparator() {
        // Orders by the numeric timestamp rather than by the formatted string.
        return (o1, o2) -> o1.compareTo(o2);
    }

    @Override
    protected String getColumnText(@NonNull Long value) {
        return DateTools.dateAndTimeToString(value);
    }

}
