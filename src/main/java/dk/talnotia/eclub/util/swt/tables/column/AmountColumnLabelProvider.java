/*
 * Renders BigDecimal cells as right-aligned amount text without a currency symbol, in a 75-pixel
 * column; the base class fetches each cell value and skips null cells before getColumnText runs.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.util.general.CurrencyTools;

import java.math.BigDecimal;
import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

public class AmountColumnLabelProvider extends BaseColumnLabelProvider<BigDecimal> {

    public AmountColumnLabelProvider(int idx) {
        super(idx, SWT.RIGHT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(75);
    }

    @Override
    public Comparator<BigDecimal> getComparator() {
        // Natural BigDecimal ordering, where compareTo ignores scale, so 1.0 and 1.00 sort as
        // equal.
        return (o1, o2) -> o1.compareTo(o2);
    }

    @Override
    protected String getColumnText(@NonNull BigDecimal value) {
        return CurrencyTools.amountToStringWithoutCurrencySymbol(value);
    }
    
}
