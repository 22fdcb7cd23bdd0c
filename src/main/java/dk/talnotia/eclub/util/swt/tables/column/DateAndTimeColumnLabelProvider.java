/*
 * Formats java.util.Date cells with the DateTools date-and-time formatter, in a left-aligned
 * 100-pixel column sorted chronologically.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.util.general.DateTools;

import java.util.Comparator;
import java.util.Date;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

public class DateAndTimeColumnLabelProvider extends BaseColumnLabelProvider<Date> {

    public DateAndTimeColumnLabelProvider(int idx) {
        super(idx, SWT.LEFT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(100);
    }

    @Override
    public Comparator<Date> getComparator() {
        // Date.compareTo orders by millisecond instant, so sorting does not depend on the
        // precision of the displayed text.
        return (o1, o2) -> o1.compareTo(o2);
    }

    @Override
    protected String getColumnText(@NonNull Date value) {
        // Null cells never reach this method, because the base getText returns null for them.
        return DateTools.dateAndTimeToString(value);
    }

}
