package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.components.search.matches.format.StyledText;

/**
 * Provides an explanation as to why search did not produce any match.
 * 
 * @param <T> type of objects to search
 */
public interface NoMatchExplanationProvider<T> {

	/**
	 * Gets an explanation as to why search did not produce any match.
	 * @return an explanation as to why search did not produce any match.
	 */
	StyledText getExplanation(Searcher.SearchResult<T> result);
}
