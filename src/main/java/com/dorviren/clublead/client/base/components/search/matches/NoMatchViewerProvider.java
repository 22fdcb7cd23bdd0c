package com.dorviren.clublead.client.base.components.search.matches;

import org.eclipse.swt.widgets.Composite;

/**
 * Factory creating a viewer explaining why search did not produce any match.
 *
 * @param <T> type of object to search for
 */
public interface NoMatchViewerProvider<T> {

    /**
     * Creates a viewer for explaining why search did not produce any match.
     * @param parent parent composite
     * @return a viewer for explaining why search did not produce any match.
     */
    NoMatchViewer<T> createViewer(Composite parent);
}
