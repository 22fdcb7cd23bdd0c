/*
 * Property editor for an ActionExecutorThrottlePolicyConfiguration, built from a controller and
 * view around a model the component owns. Values pass through the model's timeoutSeconds field:
 * setValue converts the configured timeout to seconds and stores it, the view's number text is
 * bound to that field, and getValue builds a new configuration from it in seconds. create must run
 * before getControl and setEnabled, which use the view it makes. getValidityConditions returns an
 * empty list until then.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.props.ActionExecutorThrottlePolicyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Component to configure Java property of type {@link ActionExecutorThrottlePolicyConfiguration}
 *
 */
public final class ActionExecutorThrottlePolicyConfigurationPropertyTypeComponent extends BasePropertyTypeComponent<ActionExecutorThrottlePolicyConfiguration> {

    /**
     * Created eagerly so that setValue and getValue work even before create. create hands this
     * model to the controller.
     */
    private ActionExecutorThrottlePolicyConfigurationModel model = new ActionExecutorThrottlePolicyConfigurationModel();
    private ActionExecutorThrottlePolicyConfigurationController controller;
    private ActionExecutorThrottlePolicyConfigurationView view;

    /**
     * Constructor for ActionExecutorThrottlePolicyConfigurationPropertyTypeComponent.
     */
    public ActionExecutorThrottlePolicyConfigurationPropertyTypeComponent() {
    }

    /**
     * @see com.dorviren.clublead.client.base.props.PropertyTypeComponent#init(dk.talnotia.eclub.base.props.PropertyType,
     *      dk.talnotia.eclub.util.client.ClientRef, java.lang.Object)
     */
    @Override
    public void init(PropertyType type, ClientRef clientRef, Object constraints) {
    }

    /**
     * @see com.dorviren.clublead.client.base.props.PropertyTypeComponent#create(org.eclipse.swt.widgets.Composite)
     */
    @Override
    public void create(Composite parent) {
        // The controller builds the view in the parent and binds it to the shared model.
        this.controller = new ActionExecutorThrottlePolicyConfigurationController(parent, model);
        this.view = controller.getView();
    }

    /**
     * @see com.dorviren.clublead.client.base.props.PropertyTypeComponent#getControl()
     */
    @Override
    public Control getControl() {
        return view;
    }

    /**
     * @see com.dorviren.clublead.client.base.props.PropertyTypeComponent#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * @see com.dorviren.clublead.client.base.props.PropertyTypeComponent#setContent(dk.talnotia.eclub.base.scope.Scope,
     *      java.lang.Object)
     */
    @Override
    public void setContent(Scope scope, Object dto) {
    }

    /**
     * @see com.dorviren.clublead.client.base.props.PropertyTypeComponent#scopeChanged(dk.talnotia.eclub.base.scope.Scope)
     */
    @Override
    public void scopeChanged(Scope scope) {
    }

    /**
     * @see com.dorviren.clublead.client.base.props.PropertyTypeComponent#getValidityConditions()
     */
    @Override
    public Collection<ICondition> getValidityConditions() {
        // Before create there is no view, so there are no conditions to report.
        return view != null ? view.getValidityConditions() : Collections.<ICondition> emptyList();
    }

    /**
     * @see com.dorviren.clublead.client.base.props.PropertyTypeComponent#setRoles(java.util.Collection)
     */
    @Override
    public void setRoles(Collection roleNames) {
    }

    /**
     * @see com.dorviren.clublead.client.base.props.PropertyTypeComponent#getValue()
     */
    @Override
    public ActionExecutorThrottlePolicyConfiguration getValue() {
        // Always reports the timeout in seconds, whatever unit the value was originally set with.
        return new ActionExecutorThrottlePolicyConfiguration(model.timeoutSeconds.get(), TimeUnit.SECONDS);
    }

    /**
     * @see com.dorviren.clublead.client.base.props.PropertyTypeComponent#setValue(java.lang.Object)
     */
    @Override
    public void setValue(ActionExecutorThrottlePolicyConfiguration value) {
        // Any unit is converted to whole seconds, truncating fractions. For example, 2 minutes
        // stores 120, and 1500 milliseconds stores 1.
        model.timeoutSeconds.set(value.getTimeoutTimeUnit().toSeconds(value.getTimeout()));
    }
}
