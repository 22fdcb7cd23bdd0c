/*
 * Adapts a PersonComponent to the data-binding observable-value contract, exposing either its
 * selected employee or its selected person depending on returnsEmployee(). The component's
 * personChanged callback reads the current selection through doGetValue, fires a diff against the
 * previously reported value and then stores it. getValueType and doSetValue consult the same flag,
 * so value type, reads and writes agree only while that flag stays unchanged.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.PersonComponent;
import dk.talnotia.eclub.util.swt.widget.PersonComponentAdapter;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * Contact person tree observable value.
 *
 */
@Deprecated
public final class PersonComponentObservableValue extends AbstractObservableValue
{
    /**
     * Observed control
     */
    private final PersonComponent component;

    /**
     * Previously set selection.
     */
    private Object oldValue;

    /**
     * Constructs a contact person tree observable for the given control.
     * 
     * @param component
     *            observed component
     */
    public PersonComponentObservableValue(final PersonComponent component)
    {
        this.component = component;
        component.addListener(new PersonComponentAdapter()
        {
            @Override
            public void personChanged()
            {
                final Object newValue = doGetValue();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                // oldValue starts as null, so the first change reports a diff from null to the
                // current selection.
                oldValue = newValue;
            }
        });
    }

    @Override
    protected Object doGetValue()
    {
        if (component.returnsEmployee())
        {
            return component.getSelectedEmployee();
        }
        else
        {
            return component.getSelectedPerson();
        }
    }

    @Override
    public Object getValueType()
    {
        if (component.returnsEmployee())
        {
            return EmployeeDTO.class;
        }
        else
        {
            return PersonDTO.class;
        }
    }

    @Override
    protected void doSetValue(final Object value)
    {
        if (component.returnsEmployee())
        {
            // The cast matches the branch chosen by returnsEmployee(); a value of the other DTO
            // type throws ClassCastException, while null passes through the cast.
            component.selectEmployee((EmployeeDTO) value);
        }
        else
        {
            component.selectPerson((PersonDTO) value);
        }
    }

}
