/*
 * Edits an integer in a JFace cell through a ClubLeadNumberText, handing the value over as an
 * Integer in doGetValue and doSetValue. The CellEditor superclass constructor calls createControl,
 * so the text field already exists when the constructor body applies the optional minimum and
 * maximum as BigDecimal bounds.
 */
package dk.talnotia.eclub.util.swt.widget;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class IntegerCellEditor extends CellEditor {
    /**
     * Must stay without an initializer: it is assigned inside createControl during the super
     * constructor, and a field initializer would run afterwards and reset it to null.
     */
    private ClubLeadNumberText txValue;
    private boolean isEnterRelease;

    public IntegerCellEditor(Composite parent, Integer minimum, Integer maximum) {
        super(parent);

        if (minimum != null)
            txValue.setMinimum(new BigDecimal(minimum.intValue()));

        if (maximum != null)
            txValue.setMaximum(new BigDecimal(maximum.intValue()));
    }

    @Override
    protected Control createControl(Composite composite) {

        txValue = new ClubLeadNumberText(composite);

        txValue.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // True only while keyReleaseOccured runs, so code it reaches, such as apply-value
                // handling on Return, can ask isEnterRelease whether Enter caused it; note it is
                // forwarded on key press.
                isEnterRelease = (e.character == SWT.CR || e.character == SWT.KEYPAD_CR);
                keyReleaseOccured(e);
                isEnterRelease = false;
            }
        });

        return txValue.getControl();
    }

    public boolean isEnterRelease() {
        return isEnterRelease;
    }

    public void resetLocation() {
        txValue.getTextControl().setSelection(txValue.getText().length(), txValue.getText().length());
    }

    @Override
    protected Object doGetValue() {
        return txValue.getInteger();
    }

    @Override
    protected void doSetFocus() {
        txValue.setFocus();
        txValue.selectAll();

    }

    @Override
    protected void doSetValue(Object value) {
        txValue.setInteger((Integer) value);

    }

}
