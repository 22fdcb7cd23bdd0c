/*
 * Lets a JFace table or tree cell edit a BigDecimal. The editor builds a ClubLeadNumberText as its
 * control, passes values into it with setBigDecimal, and reads them back with getBigDecimal,
 * without converting them.
 */
package dk.talnotia.eclub.util.swt.widget;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * An extension of {@link CellEditor} containing a {@link ClubLeadNumberText} for editing
 * {@link BigDecimal} values.
 */
public class BigDecimalCellEditor extends CellEditor {

    /**
     * Assigned only in createControl, which the CellEditor constructor invokes, so the other
     * overrides can rely on it being set once construction has finished.
     */
    private ClubLeadNumberText txValue;

    public BigDecimalCellEditor(Composite parent) {
        super(parent);
    }

    @Override
    protected Control createControl(Composite cm) {
        txValue  = new ClubLeadNumberText(cm, (BigDecimal) null, null, 2);
        return txValue.getControl();
    }

    @Override
    protected Object doGetValue() {
        return txValue.getBigDecimal();
    }

    @Override
    protected void doSetFocus() {
        txValue.setFocus();
    }

    @Override
    protected void doSetValue(Object value) {
        // value must be a BigDecimal or null; any other type fails the cast with a
        // ClassCastException.
        txValue.setBigDecimal((BigDecimal)value);
    }

}
