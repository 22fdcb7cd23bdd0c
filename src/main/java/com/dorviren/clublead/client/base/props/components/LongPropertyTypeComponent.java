/*
 * Edits a Long property in a numeric text field bounded by the minimum and maximum of its
 * LongPropertyType. init must run before create, because create passes the stored bounds to the
 * text widget. Each text modification fires a value change.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.LongPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class LongPropertyTypeComponent extends BasePropertyTypeComponent<Long> {

    private ClubLeadNumberText txNumber;
    private Long minimum;
    private Long maximum;

    @Override
    public void init(final PropertyType<Long> type, final ClientRef clientRef, final Object input) {
        // The cast assumes a LongPropertyType is passed; any other PropertyType throws
        // ClassCastException here.
        LongPropertyType longPropertyType = (LongPropertyType) type;
        minimum = longPropertyType.getMinimum();
        maximum = longPropertyType.getMaximum();
    }

    @Override
    public void create(final Composite parent) {
        txNumber = new ClubLeadNumberText(parent, minimum, maximum);
        // Uses a fixed width hint of 100 pixels and leaves the height at the widget's default.
        txNumber.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());
        txNumber.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(final ModifyEvent event) {
                fireValueChange();
            }
        });
    }

    @Override
    public Control getControl() {
        return txNumber.getControl();
    }

    @Override
    public Long getValue() {
        return txNumber.getLong();
    }

    @Override
    public void setValue(final Long value) {
        txNumber.setLong(value);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        txNumber.setEnabled(enabled);
    }
}
