/*
 * Wraps a CashRegisterClosingDaysController as a property editor. create builds the controller in
 * the parent, and its view serves as the control. setValue initializes the controller with the
 * closing days, and getValue reads them back from it.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.gl.cr.CashRegisterClosingDays;
import dk.talnotia.eclub.gl.cr.CashRegisterClosingDaysController;
import dk.talnotia.eclub.util.client.ClientRef;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CashRegisterClosingDaysPropertyTypeComponent extends BasePropertyTypeComponent<CashRegisterClosingDays> {

    /**
     * Created in create; getControl, getValue and setValue all use it, so create must run first.
     */
    private CashRegisterClosingDaysController controller;

    @Override
    public void create(Composite parent) {
        controller = new CashRegisterClosingDaysController(parent);
    }

    @Override
    public void init(PropertyType<CashRegisterClosingDays> type, ClientRef clientRef, Object input) {
        super.init(type, clientRef, input);
    }

    @Override
    public Control getControl() {
        return controller.getView();
    }

    @Override
    public CashRegisterClosingDays getValue() {
        return controller.getClosingDays();
    }

    @Override
    public void setValue(CashRegisterClosingDays value) {
        controller.init(value);
    }

    @Override
    public void setEnabled(boolean enabled) {

    }
}
