/*
 * Write-only observable value that pushes a Scope into an ExporterController through setScope.
 */
package com.dorviren.clublead.client.file;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class ExporterControllerScopeObservableValue extends AbstractObservableValue {

    private final ExporterController controller;

    public ExporterControllerScopeObservableValue(final ExporterController controller) {
        this.controller = controller;
    }

    @Override
    protected Object doGetValue() {
        // The controller's scope is never read back, so any binding reading this value always sees
        // null.
        return null;
    }

    @Override
    protected void doSetValue(final Object value) {
        // A value that is not a Scope throws ClassCastException; null is passed through.
        this.controller.setScope((Scope)value);

    }

    @Override
    public Object getValueType() {
        return Scope.class;
    }

}
