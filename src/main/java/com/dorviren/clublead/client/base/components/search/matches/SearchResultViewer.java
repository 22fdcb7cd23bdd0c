/*
 * Contract for a view that shows a search result in one SWT control.
 */
package com.dorviren.clublead.client.base.components.search.matches;

import org.eclipse.swt.widgets.Control;

interface SearchResultViewer<T> {
	void updateResult(Searcher.SearchResult<T> result);

	Control getControl();
}
