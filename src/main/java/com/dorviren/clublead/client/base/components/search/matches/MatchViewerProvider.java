package com.dorviren.clublead.client.base.components.search.matches;

import org.eclipse.swt.widgets.Composite;

/**
 * Factory providing a callback for creation of match viewers
 * 
 * 
 *
 * @param <T>
 *            Element type to search for
 */
public interface MatchViewerProvider<T> {

	/**
	 * Creates a viewer for displaying matches.
	 * @param parent viewer parent composite
	 * @return viewer for displaying matches.
	 */
	MatchViewer<T> createViewer(Composite parent);
}
