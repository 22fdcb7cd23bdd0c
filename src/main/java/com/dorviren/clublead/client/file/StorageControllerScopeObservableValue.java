/*
 * A set-only observable that sends a bound Scope into the storage controller. Reading it always
 * gives null, so it can feed the controller but not report back what is there.
 */
package com.dorviren.clublead.client.file;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class StorageControllerScopeObservableValue extends AbstractObservableValue {
    private final StorageController controller;

    /**
     * Constructor
     * @param controller the storage controller that receives the scope
     */
    public StorageControllerScopeObservableValue(final StorageController controller) {
        this.controller = controller;
    }

    @Override
    protected Object doGetValue() {
        return null;
    }

    @Override
    protected void doSetValue(Object value) {
        // A value that is not a Scope causes a ClassCastException here. A null value is passed on
        // as a null scope.
        controller.setScope((Scope) value);
    }

    @Override
    public Object getValueType() {
        return Scope.class;
    }
}
