package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;

import java.util.Collection;
import java.util.concurrent.FutureTask;

/**
 * Encapsulates a {@link FutureTask} to perform a search operation and notify {@link SearchListener} when the task is
 * completed and search results are available.
 *
 * @param <T>
 */
public interface Searcher<T> {

	/**
	 * @param text
	 * @return a {@link FutureTask} that on completion will notify registered {@link SearchListener}
	 */
	FutureTask<?> search(String text);

	/**
	 * Add a {@link SearchListener}.
	 * 
	 * @param listener
	 */
	void addListener(SearchListener<T> listener);

	/**
	 * Handler for search result callbacks.
	 *
	 * @param <T>
	 */
	public interface SearchListener<T> {

		/**
		 * Notify a client search is complete and result is available.
		 * 
		 * @param result
		 */
		void resultReady(SearchResult<T> result);
	}

	/**
	 * Detailed search results
	 *
	 * @param <T>
	 */
	public interface SearchResult<T> {

		/**
		 * @return the provided search text
		 */
		String getSearchText();

		/**
		 * @return a collection of explained {@link SearchMatch}; may be empty
		 */
		Collection<SearchMatch<T>> getMatches();

		/**
		 * @return a collection of ISearchHandler whose {@link ISearchHandler#parse(String)} returned a non-null value
		 */
		Collection<ISearchHandler<?, ? extends T>> getHandlersSearched();

		/**
		 * @return a read-only collection of all available {@link ISearchHandler}
		 */
		Collection<ISearchHandler<?, ? extends T>> getHandlersAvailable();

	}
}
