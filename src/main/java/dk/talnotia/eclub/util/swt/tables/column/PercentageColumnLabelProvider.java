/*
 * Column label provider for numbers that are already percentages: it fixes the column width,
 * compares values and formats them as text.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

/**
 * Right-aligned 70 pixel column of percentages: the number is shown as it is, with two decimals at most and a
 * percent sign, e.g. 12.5 as "12.5 %".
 */
public class PercentageColumnLabelProvider extends BaseColumnLabelProvider<Number> {

    public PercentageColumnLabelProvider(int idx) {
        super(idx, SWT.RIGHT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(70);
    }

    @Override
    public Comparator<Number> getComparator() {
        // Compares the exact decimal value of each number's text, so an Integer 12 and a Double
        // 12.5 order correctly across types.
        return (o1, o2) -> new BigDecimal(o1.toString()).compareTo(new BigDecimal(o2.toString()));
    }

    @Override
    protected String getColumnText(@NonNull Number value) {
        // A new format is made on each call with the default locale, so decimal and grouping signs
        // follow that locale; for example, 0.33333 shows as 0.33 %.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        return format.format(value) + " %";
    }

}
