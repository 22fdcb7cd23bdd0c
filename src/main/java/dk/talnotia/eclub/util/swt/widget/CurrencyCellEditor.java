/*
 * JFace cell editor that edits BigDecimal amounts in a right-aligned ClubLeadCurrencyText. It
 * passes key presses on to the cell editor's own key handling and exchanges values with the table
 * as BigDecimal.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.Locale;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CurrencyCellEditor
        extends CellEditor {
    private ClubLeadCurrencyText currencyText;

    /**
     * The JFace CellEditor(parent) constructor calls createControl, so currencyText already exists
     * here; these calls replace the null limits and cache locale used when the control was
     * created.
     */
    public CurrencyCellEditor(Composite parent, BigDecimal minimum, BigDecimal maximum, Locale currencyLocale) {
        super(parent);
        currencyText.setMinimum(minimum);
        currencyText.setMaximum(maximum);
        currencyText.setCurrencyLocale(currencyLocale);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Control createControl(Composite parent) {
        currencyText = new ClubLeadCurrencyText(parent, null, null, DataCache.getLocale(), SWT.RIGHT);
        currencyText.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // Key presses are routed to the base keyReleaseOccured, so the inherited handling,
                // such as cancelling the edit on Escape, runs on press.
                CurrencyCellEditor.this.keyReleaseOccured(e);
            }
        });
        return currencyText.getControl();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LayoutData getLayoutData() {
        return new LayoutData();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BigDecimal doGetValue() {
        // An absent amount is handed back to the viewer as null rather than as an empty Optional.
        return currencyText.getBigDecimal().orNull();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void doSetFocus() {
        currencyText.setFocus();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void doSetValue(Object value) {
        // Accepts only a BigDecimal or null; any other value type throws ClassCastException.
        currencyText.setBigDecimal((BigDecimal) value);
    }

}
