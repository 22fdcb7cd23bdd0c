package com.dorviren.clublead.client.base.bind;

import org.eclipse.core.databinding.observable.list.AbstractObservableList;
import org.eclipse.jface.viewers.Viewer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An observable list exposing a viewer's input: it reports a size of 0 and returns the viewer's
 * input for any index.
 */
public final class ViewerInputObservableList extends AbstractObservableList {

    private final static Logger log = LoggerFactory.getLogger(ViewerInputObservableList.class);
    private final Viewer viewer;

    public ViewerInputObservableList(final Viewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public Object getElementType() {
        return Object.class;
    }

    @Override
    protected int doGetSize() {
        // Always 0, so anything that iterates sees an empty list even though get() answers for any
        // index.
        return 0;
    }

    @Override
    public Object get(final int index) {
        // The index is ignored; every position yields the viewer's current input.
        return viewer.getInput();
    }

}
