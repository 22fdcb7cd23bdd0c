/*
 * Wraps the payment request approval configuration view and its model in the property component
 * interface: values go into and come out of the model, while enablement and validity are delegated
 * to the view.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.gl.payment.PaymentRequestApprovalConfigurationController;
import com.dorviren.clublead.client.gl.payment.PaymentRequestApprovalConfigurationModel;
import com.dorviren.clublead.client.gl.payment.PaymentRequestApprovalConfigurationView;

import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class PaymentRequestApprovalConfigurationPropertyTypeComponent extends
        BasePropertyTypeComponent<PaymentRequestApprovalConfiguration> {

    private PaymentRequestApprovalConfigurationModel model;
    private PaymentRequestApprovalConfigurationView view;
    private PaymentRequestApprovalConfigurationController controller;

    /**
     * Creates the model first, then the controller that builds the view over parent. getControl,
     * getValue, setValue, setEnabled and getValidityConditions all dereference these fields, so
     * create must run before any of them.
     */
    @Override
    public void create(final Composite parent) {
        model = new PaymentRequestApprovalConfigurationModel();
        controller = new PaymentRequestApprovalConfigurationController(parent, model, false);

        view = controller.getView();
    }

    @Override
    public Control getControl() {
        return view;
    }

    @Override
    public PaymentRequestApprovalConfiguration getValue() {
        return model.getConfiguration();
    }

    @Override
    public void setValue(final PaymentRequestApprovalConfiguration value) {
        model.setConfiguration(value);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        view.setEnabled(enabled);
    }

    @Override
    public Collection<ICondition> getValidityConditions() {
        return view.getValidityConditions();
    }
}
