package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;

/**
 * An explainer that creates {@link SearchMatch} objects for their corresponding
 * content and search text pairings.
 * 
 */
public interface MatchExplainer<T> {

	/**
	 * Creates a {@link SearchMatch} object for the given content and search text.
	 * 
	 * @param content
	 *            the content to search over
	 * @param searcher
	 *            the search handler that produced the content
	 * @param searchText
	 *            the search text
	 * @return a search match object to use with a corresponding match viewer
	 */
	SearchMatch<T> explainMatch(T content, ISearchHandler<?, T> searcher,
		String searchText);

}
