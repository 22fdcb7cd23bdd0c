/*
 * Formats Long timestamp cells with the same date-and-time formatter and the same code as
 * DateTimeColumnLabelProvider; the factory maps a different ColumnType to each class.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.util.general.DateTools;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

/**
 * The date column label provider as long timestamps (using DateTools.dateAndTimeToString(Long d))
 *
 */
public class DateAndTimeLongColumnLabelProvider extends BaseColumnLabelProvider<Long> {

    public DateAndTimeLongColumnLabelProvider(int idx) {
        super(idx, SWT.LEFT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(100);
    }

    @Override
    public Comparator<Long> getComparator() {
        // Sorting compares the numbers rather than the formatted strings, so the order does not
        // depend on the text layout the formatter produces.
        return (o1, o2) -> o1.compareTo(o2);
    }

    @Override
    protected String getColumnText(@NonNull Long value) {
        // Only non-null values arrive here, because the base getText filters out nulls.
        return DateTools.dateAndTimeToString(value);
    }

}
