/*
 * JFace cell editor that edits SimpleDate values through a read-only DateComboBox created when the
 * editor is built. Values go in with setDate and come back with getDate.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;

import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateCellEditor
        extends CellEditor {
    private static final Logger log = LoggerFactory.getLogger(DateCellEditor.class);

    private DateComboBox dateCombo;

    public DateCellEditor(Composite parent) {
        super(parent);
    }

    @Override
    protected Control createControl(Composite parent) {
        // READ_ONLY means dates are chosen from the combo rather than typed.
        dateCombo = new DateComboBox(parent, SWT.READ_ONLY);
        return dateCombo.getControl();
    }

    @Override
    public LayoutData getLayoutData() {
        return new LayoutData();
    }

    @Override
    protected Object doGetValue() {
        return dateCombo.getDate();
    }

    @Override
    protected void doSetFocus() {

    }

    @Override
    protected void doSetValue(Object value) {
        // The viewer must supply a SimpleDate or null, otherwise the cast throws
        // ClassCastException.
        dateCombo.setDate((SimpleDate) value);
    }
}
