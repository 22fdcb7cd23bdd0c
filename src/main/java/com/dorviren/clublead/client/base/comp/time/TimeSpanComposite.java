/*
 * Lets the user enter a time span as a whole number plus a time unit picked from a combo. Editing
 * the number or changing the unit selection builds the current span with getValue and sends it to
 * every registered listener; the span is null when either part is missing. setValue and
 * setPossibleTimeUnits fill both widgets from code, and getBinderControls hands the two inner
 * controls to a binder.
 */
package com.dorviren.clublead.client.base.comp.time;

import com.dorviren.clublead.client.base.bind.BinderControlsProvider;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Composite for specifying time spans. It consists of a number field and a drop down menu
 * for the time unit. 
 */
public class TimeSpanComposite extends Composite implements
        BinderControlsProvider {

    private static final Logger log = LoggerFactory.getLogger( TimeSpanComposite.class );
    
    private ClubLeadNumberText txTimeValue;
    private ComboViewer cvTimeUnit;

    /**
     * Listeners are notified in order of registration. Adding one twice makes it fire twice, and
     * removeChangeListener drops only one occurrence.
     */
    private final List<ITimeSpanChangeListener> listeners = new ArrayList<ITimeSpanChangeListener>();

    public TimeSpanComposite(Composite parent, int style) {
        super(parent, style);
        createUI();
    }

    public void addChangeListener(ITimeSpanChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(ITimeSpanChangeListener listener) {
        listeners.remove(listener);
    }
    
    /**
     * The list must not be empty. Its first element becomes the selection, so an empty list throws
     * IndexOutOfBoundsException.
     */
    public void setPossibleTimeUnits(List<TimeUnit> list) {
        setPossibleTimeUnits(list, list.get(0));
    }

    public void setPossibleTimeUnits(List<TimeUnit> list, TimeUnit defaultSelection) {
        cvTimeUnit.setInput(list);
        cvTimeUnit.setSelection(new StructuredSelection(defaultSelection));
    }

    private void createUI() {
        // Two columns hold the number field and the unit combo, and zero margins leave no space
        // around them.
        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        setLayout(layout);

        // Accepts integers from -1,000,000 to 1,000,000 until setBoundaries sets other limits.
        txTimeValue = new ClubLeadNumberText(this, -1000000, 1000000);
        
        GridData gridData = new GridData();
        gridData.widthHint = 50;
        txTimeValue.setLayoutData(gridData);
        txTimeValue.addModifyListener(event -> fireChange() );

        cvTimeUnit = ComponentFactory.getTypeCombo(this);
        Layouts.applyGridData(cvTimeUnit.getCombo()).fillDefaults().grabExcessHorizontalSpace();

        cvTimeUnit.addSelectionChangedListener(e -> fireChange() );
        // The initial unit list comes from TimeUnit.getAllWithMinimum(DAY), and its first entry is
        // selected.
        setPossibleTimeUnits(TimeUnit.getAllWithMinimum(TimeUnit.DAY));
    }

    private void fireChange() {
        // The span is computed once, so every listener receives the same value.
        TimeSpan value = getValue();

        for (ITimeSpanChangeListener listener : listeners) {
            listener.timeSpanChanged(value);
        }
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        // Both inner controls are enabled or disabled explicitly, in addition to the composite
        // itself.
        super.setEnabled(enabled);
        txTimeValue.setEnabled(enabled);
        cvTimeUnit.getControl().setEnabled(enabled);
    }
    
    /**
     * Returns whether this time span is valid or not.
     * @return true, if this is a valid span, false otherwise.
     */
    public boolean isValid() {
        // True only when the number field yields an integer and a unit is selected.
        return (getValue() != null);
    }

    public TimeSpan getValue() {
        TimeSpan result = null;
        
        if (txTimeValue.getInteger() != null) {
            // Only the first selected element is used. An empty selection gives null, and so a
            // null span.
            TimeUnit timeUnit = (TimeUnit) ((IStructuredSelection) cvTimeUnit.getSelection()).getFirstElement();
            if (timeUnit != null) {
                result = new TimeSpan(txTimeValue.getInteger(), timeUnit);
            }
        }
        
        return result;
    }

    public void setValue(TimeSpan timeSpan) {
        if (timeSpan != null) {
            setValue(timeSpan.getValue(), timeSpan.getUnit());
        } else {
            // A null span clears both the number text and the unit selection, so getValue then
            // returns null because no unit is selected.
            txTimeValue.setText("");
            cvTimeUnit.setSelection(new StructuredSelection());
        }
    }

    public void setValue(int value, TimeUnit unit) {
        txTimeValue.setInt(value);
        cvTimeUnit.setSelection(new StructuredSelection(unit));
    }


    public void setBoundaries(Integer minimum, Integer maximum) {
        txTimeValue.setBoundaries(minimum, maximum);
    }


    public ClubLeadNumberText getTimeValueText() {
        return txTimeValue;
    }

    public ComboViewer getTimeUnitCombo() {
        return cvTimeUnit;
    }

    @Override
    public Control[] getBinderControls() {
        // The number control comes first, then the unit combo's control.
        return new Control[]{
                txTimeValue.getControl(),
                cvTimeUnit.getControl() };
    }
}
