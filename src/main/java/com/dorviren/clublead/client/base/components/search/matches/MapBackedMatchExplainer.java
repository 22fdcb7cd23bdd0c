package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.matches.MatchExplanation;
import com.dorviren.clublead.client.base.comp.search.matches.MatchQuality;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatchImpl;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A match explainer that delegates explanations to their own match explainers on a
 * per-search handler basis.
 * 
 */
public class MapBackedMatchExplainer<T> implements MatchExplainer<T> {

	/**
	 * LinkedHashMap keeps getSearchHandlers in the order handlers were added. Adding the same
	 * handler again replaces its explainer but keeps its original position.
	 */
	private Map<ISearchHandler<?, T>, MatchExplainer<T>> explainers =
		new LinkedHashMap<>();

	/**
	 * Adds a search handler with a specific explainer for its matches.
	 * 
	 * @param searcher
	 *            the search handler to add
	 * @param explainer
	 *            the corresponding explainer to use with the search handler
	 */
	public void addSearcherWithExplainer(ISearchHandler<?, T> searcher,
		MatchExplainer<T> explainer) {
		explainers.put(searcher, explainer);
	}

	/**
	 * Returns all the search handlers for which there are explainers.
	 * 
	 * @return all explainable search handlers
	 */
	public Collection<ISearchHandler<?, T>> getSearchHandlers() {
		// This is a live view of the map's keys, so it shows later additions, and removing a
		// handler from it also drops that handler's explainer.
		return explainers.keySet();
	}

	@Override
	public SearchMatch<T> explainMatch(T match, ISearchHandler<?, T> searchHandler,
		String matchText) {
		if (explainers.containsKey(searchHandler)) {
			return explainers.get(searchHandler).explainMatch(match, searchHandler,
				matchText);
		}
		// A handler with no registered explainer gets an unexplained match rated EXACT.
		return new SearchMatchImpl<T>(match, searchHandler, matchText,
			MatchExplanation.UNEXPLAINED, MatchQuality.EXACT);
	}

}
