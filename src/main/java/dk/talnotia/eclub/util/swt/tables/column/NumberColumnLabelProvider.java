/*
 * Shows BigDecimal cells as plain numbers with at most two decimals, right-aligned in a 75-pixel
 * column and without going through CurrencyTools.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import java.math.BigDecimal;
import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

public class NumberColumnLabelProvider extends BaseColumnLabelProvider<BigDecimal> {

    public NumberColumnLabelProvider(int idx) {
        super(idx, SWT.RIGHT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(75);
    }

    @Override
    public Comparator<BigDecimal> getComparator() {
        return (o1, o2) -> o1.compareTo(o2);
    }

    @Override
    protected String getColumnText(@NonNull BigDecimal value) {
    	// Any zero, whatever its scale (for example 0.000), is shown as 0.
    	if (value.signum() == 0) {
    		return "0";
    	} else {
    		// Rounds to two places with ties toward zero, then drops trailing zeros: 12.345
    		// becomes 12.34 and 3.10 becomes 3.1. toPlainString avoids exponent form, so 1000,
    		// which is stripped to 1E+3, still prints as 1000.
    		return value.setScale(2, BigDecimal.ROUND_HALF_DOWN).stripTrailingZeros().toPlainString();
    	}
    }
    
}
