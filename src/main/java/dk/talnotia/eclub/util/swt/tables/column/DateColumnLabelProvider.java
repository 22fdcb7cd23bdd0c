/*
 * Formats java.util.Date cells with DateTools.dateToString in a left-aligned 80-pixel column,
 * narrower than the date-and-time columns.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.util.general.DateTools;

import java.util.Comparator;
import java.util.Date;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

public class DateColumnLabelProvider extends BaseColumnLabelProvider<Date> {

    public DateColumnLabelProvider(int idx) {
        super(idx, SWT.LEFT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(80);
    }

    @Override
    public Comparator<Date> getComparator() {
        // Sorting compares full millisecond instants, not the displayed text.
        return (o1, o2) -> o1.compareTo(o2);
    }

    @Override
    protected String getColumnText(@NonNull Date value) {
        // Receives only non-null values, because the base getText filters out nulls first.
        return DateTools.dateToString(value);
    }
    
}
