package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;

/**
 * A reconciler that makes determinations as to the overall accuracy of a search match.
 * 
 */
public interface MatchAccuracyReconciler<T> {

	/**
	 * Returns the accuracy of a search match.
	 * 
	 * @param match
	 *            the search match to use in determining the accuracy
	 * @return an integer accuracy
	 */
	int getMatchAccuracy(SearchMatch<T> match);

}
