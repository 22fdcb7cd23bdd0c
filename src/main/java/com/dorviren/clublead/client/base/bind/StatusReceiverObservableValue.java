/*
 * Binds the IStatus held by a status receiver as an observable value, reading and writing the
 * receiver's status directly. No listener is registered, so status changes made on the receiver
 * itself fire no value-change events from here.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.IStatusReceiver;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.runtime.IStatus;

public class StatusReceiverObservableValue extends AbstractObservableValue {

    private final IStatusReceiver statusReceiver;

    public StatusReceiverObservableValue(final IStatusReceiver statusReceiver) {
        this.statusReceiver = statusReceiver;
    }

    @Override
    protected Object doGetValue() {
        return statusReceiver.getStatus();
    }

    @Override
    public Object getValueType() {
        return IStatus.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        statusReceiver.setStatus((IStatus) value);
    }

}
