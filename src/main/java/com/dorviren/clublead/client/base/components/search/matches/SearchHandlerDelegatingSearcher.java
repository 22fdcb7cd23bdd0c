/*
 * Runs a text search across every registered handler and hands one combined, de-duplicated result
 * to the listeners. search only builds a FutureTask, and nothing happens until the caller runs it.
 * When it runs, performSearch asks each handler, in registration order, to parse the text,
 * collects matches from each handler that accepts it, and wraps everything in a read-only
 * FixedContentMatchSet. Handlers implementing ExplainableSearchHandler supply their own match
 * explanations; the others get UNEXPLAINED/EXACT defaults. An interrupt stops the loop early, and
 * listeners are then not notified.
 */
package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.matches.MatchExplanation;
import com.dorviren.clublead.client.base.comp.search.matches.MatchQuality;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatchImpl;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.ExplainableSearchHandler;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link Searcher} that uses a {@link ISearchHandler}'s
 * {@link ISearchHandler#parse(String)} and {@link ISearchHandler#getMatches(Object)}, will search all handlers
 * regardless of state.
 *
 * @param <T>
 */
public final class SearchHandlerDelegatingSearcher<T> implements Searcher<T> {

	private static final Logger log = LoggerFactory.getLogger(SearchHandlerDelegatingSearcher.class);
	/**
	 * Kept in registration order, which decides whose match survives when two handlers return the
	 * same content.
	 */
	private final List<ISearchHandler<?, ? extends T>> handlers = new ArrayList<ISearchHandler<?, ? extends T>>();
	/**
	 * A listener equal to one already present is not added again; listeners are called in HashSet
	 * iteration order.
	 */
	private final Set<SearchListener<T>> listeners = new HashSet<Searcher.SearchListener<T>>();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addListener(SearchListener<T> listener) {
		listeners.add(Objects.requireNonNull(listener));
	}

	/**
	 * Add a {@link ISearchHandler} that will be used to perform the search.
	 * 
	 * @param handler
	 */
	public void addSearchHandler(ISearchHandler<?, ? extends T> handler) {
		// requireNonNull rejects null before the containment check; a handler equal to one already
		// registered is ignored.
		if (!handlers.contains(Objects.requireNonNull(handler))) {
			handlers.add(handler);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FutureTask<Void> search(final String text) {
		log.debug("search('{}')", text);
		// The task is created but not started, so the caller must run or submit it; its result is
		// always null.
		return new FutureTask<>(() -> {
			Searcher.SearchResult<T> results = performSearch(text);
			log.debug("performed search with results: {}", results);
			// Thread.interrupted also clears the flag; if an interrupt ended performSearch early,
			// listeners never receive the partial result.
			if (!Thread.interrupted()) {
				listeners.forEach(listener -> listener.resultReady(results));
			}
		}, null);
	}

	private Searcher.SearchResult<T> performSearch(String text) {
		log.debug("performSearch('{}')", text);

		// Records only handlers whose parse returned non-null; the result reports this set beside
		// the full handler list.
		Set<ISearchHandler<?, ? extends T>> handlersSearched = new HashSet<>();

		Set<SearchMatch<T>> matches = new HashSet<SearchMatch<T>>();
		for (@SuppressWarnings("rawtypes")
		ISearchHandler handler : handlers) {
			try {
				if (addMatchesFromHandler(text, matches, handler)) {
					handlersSearched.add(handler);
				}
				// Checked after each handler, so an interrupt takes effect only between handlers;
				// isInterrupted leaves the flag set for the check in search.
				if (Thread.currentThread().isInterrupted()) {
					log.debug("performSearch interrupted");
					break;
				}
			} catch (Exception e) {
				// An interrupt may arrive directly or wrapped one level deep, and either way the
				// flag is restored so search skips notification; any other exception is logged and
				// rethrown, failing the FutureTask.
				if (e instanceof InterruptedException || e.getCause() instanceof InterruptedException) {
					log.debug("performSearch interrupted, catched exception");
					Thread.currentThread().interrupt();
					break;
				} else {
					log.error("searching using " + handler + " throws exception", e);
					throw e;
				}
			}
		}
		// The handler list is wrapped read-only rather than copied, so getHandlersAvailable
		// reflects the live list.
		return new FixedContentMatchSet<>(text, matches, handlers, handlersSearched);
	}

	@SuppressWarnings("unchecked")
	private boolean addMatchesFromHandler(String text, Set<SearchMatch<T>> matches, ISearchHandler handler) {
		// A null parse result means the handler does not accept this text, so it adds nothing and
		// is not counted as searched.
		Object ref = handler.parse(text);
		if (ref != null) {
			addWithoutDuplicates(matches, getExplainedMatches(handler, ref, text));
			return true;
		}
		return false;
	}

	private void addWithoutDuplicates(Set<SearchMatch<T>> matches, Collection<SearchMatch<T>> additions) {
		// De-duplicates on content equality rather than SearchMatch equality: if handler A yields
		// content X explained and a later handler B yields X unexplained, only A's match is kept;
		// each addition scans the whole set.
		additions.forEach((match) -> {
			if (matches.stream().noneMatch(equalsContentOf(match))) {
				matches.add(match);
			}
		});
	}

	private Predicate<? super SearchMatch<T>> equalsContentOf(SearchMatch<T> otherMatch) {
		return (match) -> match.getContent().equals(otherMatch.getContent());
	}

	@SuppressWarnings("unchecked")
	private List<SearchMatch<T>> getExplainedMatches(ISearchHandler handler, Object ref, String text) {
		if (handler instanceof ExplainableSearchHandler) {
			return ((ExplainableSearchHandler) handler).getExplainedMatches(ref, text);
		}
		return getUnexplainedMatches(handler, ref, text);
	}

	private List<SearchMatch<T>> getUnexplainedMatches(ISearchHandler<Object, T> handler, Object ref, String text) {
		List<T> matches = handler.getMatches(ref);
		// A null list from getMatches is treated as no matches.
		if (matches != null) {
			return matches.stream().map((match) -> explainMatch(match, handler, text)).collect(Collectors.toList());
		}
		return Collections.emptyList();
	}

	private SearchMatch<T> explainMatch(T match, ISearchHandler<?, T> searchHandler, String searchText) {
		// getMatches gives no detail, so every such match is marked UNEXPLAINED with EXACT
		// quality.
		return new SearchMatchImpl(match, searchHandler, searchText, MatchExplanation.UNEXPLAINED, MatchQuality.EXACT);
	}

	/**
	 * Snapshot handed to listeners; its collections are read-only wrappers that callers cannot
	 * change through this object.
	 */
	private class FixedContentMatchSet<M> implements SearchResult<M> {

		private final String searchText;
		private final Collection<SearchMatch<M>> set;
		private final Collection<ISearchHandler<?, ? extends M>> handlers;
		private final Collection<ISearchHandler<?, ? extends M>> handlersSearched;

		public FixedContentMatchSet(String searchText, Collection<SearchMatch<M>> set,
				Collection<ISearchHandler<?, ? extends M>> handlers,
				Collection<ISearchHandler<?, ? extends M>> handlersSearched) {
			// A null search text fails here with a NullPointerException, after all handlers have
			// already run.
			this.searchText = Preconditions.checkNotNull(searchText);
			this.set = Collections.unmodifiableCollection(set);
			this.handlers = Collections.unmodifiableCollection(handlers);
			this.handlersSearched = Collections.unmodifiableCollection(handlersSearched);
		}

		@Override
		public String getSearchText() {
			return searchText;
		}

		@Override
		public Collection<SearchMatch<M>> getMatches() {
			return set;
		}

		@Override
		public Collection<ISearchHandler<?, ? extends M>> getHandlersSearched() {
			return handlersSearched;
		}

		@Override
		public Collection<ISearchHandler<?, ? extends M>> getHandlersAvailable() {
			return handlers;
		}

		@Override
		public String toString() {
			// Lists each match on its own line as the content's simple class name, explanation and
			// quality.
			return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
					.append("\n" + set.stream().map((match) -> matchToString(match)).collect(Collectors.joining("\n")))
					.toString();
		}

		private String matchToString(SearchMatch<M> match) {
			return String.format("  %s %s %s", match.getContent().getClass().getSimpleName(),
					match.getMatchExplanation(), match.getQuality());
		}

	}
}
