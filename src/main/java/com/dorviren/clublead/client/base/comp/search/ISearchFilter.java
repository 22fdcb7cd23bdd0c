package com.dorviren.clublead.client.base.comp.search;

import java.util.List;

/**
 * Once results from search handlers have been found, they are offered to registered filters for processing. 
 * @param <M> The type of result
 */
public interface ISearchFilter<M> {
	/**
	 * Process the search result matches and return the filtered set.
	 * @param contents the original contents as it was typed by the user
	 * @param matches the search result matches supplied by the search handlers
	 * @return the filtered list
	 */
	List<M> filter(String contents, List<M> matches);
}
