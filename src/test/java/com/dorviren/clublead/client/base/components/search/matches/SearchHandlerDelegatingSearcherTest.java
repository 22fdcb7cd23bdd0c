/*
 * Checks that an interrupt raised inside a search handler, wrapped in an unchecked exception, ends
 * the search with no result delivered to listeners and without leaving the calling thread
 * interrupted.
 */
package com.dorviren.clublead.client.base.components.search.matches;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class SearchHandlerDelegatingSearcherTest {

	@Test
	void searchInterruptedInsideAHandlerDeliversNoResult() {
		SearchHandlerDelegatingSearcher<String> searcher = new SearchHandlerDelegatingSearcher<>();
		searcher.addSearchHandler(new ISearchHandler<String, String>() {
			@Override
			public String parse(String contents) {
				throw new IllegalStateException(new InterruptedException());
			}

			@Override
			public List<String> getMatches(String reference) {
				return Collections.emptyList();
			}
		});
		List<Searcher.SearchResult<String>> results = new ArrayList<>();
		searcher.addListener(results::add);

		// run executes on the test thread, so the interrupt flag checked below belongs to the
		// thread that ran the search.
		searcher.search("abc").run();

		assertTrue(results.isEmpty());
		assertFalse(Thread.currentThread().isInterrupted());
	}
}
