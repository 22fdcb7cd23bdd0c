/*
 * Keeps a list of FieldConfigurationChangeListener objects for configuration controllers.
 * Subclasses call signalChangeListeners when their configuration changes, and each registered
 * listener then gets configurationChanged, in registration order.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.server.kpi.FieldConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Base controller for all field configuration controllers to inherit from.
 * 
 * @param <M>
 *            model type
 * @param <C>
 *            configuration type
 */
public abstract class BaseFieldConfigurationController<M extends BaseModel, C extends FieldConfiguration>
        extends BaseController<M> implements FieldConfigurationController<C> {

    protected BaseFieldConfigurationController(M model) {
        super(model);
    }

    @Deprecated
    protected BaseFieldConfigurationController() {
    }

    private final List<FieldConfigurationChangeListener> changeListeners = new ArrayList<>();

    @Override
    public final void addChangeListener(FieldConfigurationChangeListener listener) {
        // Duplicates are allowed, so a listener added twice is notified twice.
        changeListeners.add(listener);
    }

    @Override
    public final void removeChangeListener(FieldConfigurationChangeListener listener) {
        // Removes only the first matching registration.
        changeListeners.remove(listener);
    }

    protected final void signalChangeListeners() {
        // A listener must not add or remove listeners from inside configurationChanged, since
        // changing the ArrayList during this loop throws ConcurrentModificationException.
        for (FieldConfigurationChangeListener listener : changeListeners) {
            listener.configurationChanged();
        }
    }
}
