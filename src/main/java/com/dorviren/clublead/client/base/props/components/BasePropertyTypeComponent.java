package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Common methods for all PropertyTypeComponent sub-classes.
 */
public abstract class BasePropertyTypeComponent<T> implements PropertyTypeComponent<T> {

    /**
     * Duplicates are allowed. A listener added twice is notified twice, and each removeListener
     * call removes one occurrence.
     */
    private final List<IPropertyConfigurationControllerListener> listeners = new ArrayList<>();

    Optional<UIParentUpdater> parentUpdater = Optional.absent();

    /**
     * Add a listener to be notified whenever the {@link #fireValueChange()} methods is invoked by implementors.
     */
    @Override
    public final void addListener(IPropertyConfigurationControllerListener listener) {
        listeners.add(listener);
    }

    /**
     * Remove a listener to be notified whenever the {@link #fireValueChange()} methods is invoked by implementors.
     */
    @Override
    public final void removeListener(IPropertyConfigurationControllerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Notifies all registered listeners.
     */
    protected final void fireValueChange() {
        // The live list is iterated, so a listener must not add or remove listeners from within
        // configurationChanged.
        for (IPropertyConfigurationControllerListener listener : listeners)
            listener.configurationChanged();
    }

    @Override
    public void create(Composite parent, UIParentUpdater parentUpdater) {
        create(parent);
        // The updater is stored only after create(parent) returns, so it is still absent while
        // create runs. A null updater becomes absent.
        this.parentUpdater = Optional.fromNullable(parentUpdater);
    }

    @Override
    public void init(PropertyType<T> propertyType, ClientRef ref, Object input) {
        // Unless overridden do nothing.
    }

    @Override
    public void scopeChanged(Scope scope) {
        // Unless overridden do nothing.
    }

    @Override
    public void setRoles(Collection<String> roleNames) {
        // Unless overridden do nothing.
    }

    @Override
    public void setContent(Scope scope, Object data) {
        // Unless overridden do nothing.
    }

    @Override
    public Collection<ICondition> getValidityConditions() {
        return Collections.emptyList();
    }

    @Override
    public MergeCondition getValidityCondition() {
        // A new merged condition is built on every call from getValidityConditions, which is the
        // method subclasses override.
        return new MergeCondition(getValidityConditions());
    }

    @Override
    public Optional<String> getValueLabelText() {
        return Optional.absent();
    }

    protected final String getCustomText(String key, String... params) {
        // The bundle is looked up by the runtime class, so each subclass resolves keys from its
        // own resources.
        return ClientBundleHandleFactory.getCustom(getClass()).getText(key, params);
    }

    protected final String getCustomText(Localizable value) {
        return ClientBundleHandleFactory.getCustom(getClass()).getText(value);
    }

    protected final String getGeneralText(String key, String... params) {
        return ClientBundleHandleFactory.getGeneral().getText(key, params);
    }

    protected final String getGeneralText(Localizable value) {
        return ClientBundleHandleFactory.getGeneral().getText(value);
    }

    /**
     * Performs a simple setValue when setting up a default value. Override this method if the UI requires data besides
     * just the value.
     */
    @Override
    public void setupDefaultValue(T value) {
        setValue(value);
    }

}
