/*
 * Makes a JFace viewer's input an observable value: reading returns the current input, and writing
 * replaces it through setInput. No listener is attached, so an input changed elsewhere on the
 * viewer fires no change event from this object.
 */
package com.dorviren.clublead.client.base.bind;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.jface.viewers.Viewer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ViewerInputObservableValue extends AbstractObservableValue {

    private final static Logger log = LoggerFactory.getLogger(ViewerInputObservableValue.class);
    private final Viewer viewer;

    public ViewerInputObservableValue(final Viewer viewer) {
        this.viewer = viewer;
    }

    @Override
    protected Object doGetValue() {
        return viewer.getInput();
    }

    @Override
    public Object getValueType() {
        return Object.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        viewer.setInput(value);
    }

}
