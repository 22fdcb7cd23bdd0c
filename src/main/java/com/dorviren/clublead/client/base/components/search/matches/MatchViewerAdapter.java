package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.client.base.comp.search.ISearchElementFilter;
import com.dorviren.clublead.client.base.comp.search.SearchFilterManager;
import com.dorviren.clublead.client.base.comp.search.SearchProposalAdapter;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import dk.talnotia.eclub.util.swt.widget.ProgressSpinnerDecorator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements content proposal delegating to a {@link MatchViewer}.
 * 
 * 
 * @param <T>
 *            Type of elements to search for
 */
final class MatchViewerAdapter<T> implements SearchProposalAdapter<T> {

	private static final Logger log = LoggerFactory.getLogger(MatchViewerAdapter.class);

	/**
	 * The milliseconds to wait after last key stroke before search is started
	 */
	private static final long SEARCH_DELAY_MILLIS = 400;

	/**
	 * Background executor handling search
	 */
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	/**
	 * Searcher searching for matches
	 */
	private final Searcher<T> searcher;

	/**
	 * Text to search for
	 */
	private final Text text;

	/**
	 * Manages search filters
	 */
	private final SearchFilterManager<T> filterManager = new SearchFilterManager<T>();

	/**
	 * Search waiting for execution
	 */
	private ScheduledFuture<?> scheduledSearch;

	/**
	 * Lock for when creating {@link #scheduledSearch}
	 */
	private Object scheduledSearchLock = new Object();

	/**
	 * Controls appearance and closing of popup
	 */
	private SearchResultViewerPopupCoordinator<T> coordinator;

	/**
	 * Controls progress image
	 */
	private ProgressDecoration progressDecoration;

	/**
	 * Associates progress decoration with query field
	 */
	class ProgressDecoration implements Searcher.SearchListener<T> {

		private ProgressSpinnerDecorator progressSpinnerDecorator;

		/**
		 * Creates a progress decoration associated with {@code text }
		 * 
		 * @param text
		 *            text input field
		 * @param searcher
		 *            searcher
		 */
		public ProgressDecoration(final Text text, Searcher<T> searcher) {
			// The spinner is shown on the query field and hidden again when the searcher reports a
			// result.
			progressSpinnerDecorator = ProgressSpinnerDecorator.createIn(text);
			searcher.addListener(this);
		}

		void show(final boolean show) {
			progressSpinnerDecorator.show(show);
		}

		@Override
		public void resultReady(Searcher.SearchResult<T> result) {
			// Any result, empty or not, hides the spinner.
			show(false);
		}

	}

	/**
	 * Constructs a new {@link MatchViewerAdapter} instance.
	 * 
	 * @param text
	 *            The search query field
	 * @param proposalListener
	 *            A listener receiving a selected element or null if no proposal is selected
	 * @param searcher
	 *            The searcher to delegate searches to
	 * @param matchViewerProvider
	 *            A provider creating a view for matches
	 * @param noMatchViewerProvider
	 *            A provider creating a viewer for failed matches
	 * @param matchLabelProviderSupplier
	 *            A supplier providing a label for the selected match
	 */
	MatchViewerAdapter(Text text, SearchProposalAdapter.Listener<T> proposalListener, Searcher<T> searcher, MatchViewerProvider<T> matchViewerProvider,
			NoMatchViewerProvider<T> noMatchViewerProvider, Supplier<IMatchLabelProvider<? super T>> matchLabelProviderSupplier) {

		// Only searcher and text are kept. The other arguments are checked here and then passed to
		// the coordinator.
		this.searcher = Preconditions.checkNotNull(searcher);
		this.text = Preconditions.checkNotNull(text);

		Preconditions.checkNotNull(proposalListener);
		Preconditions.checkNotNull(matchViewerProvider);
		Preconditions.checkNotNull(noMatchViewerProvider);
		Preconditions.checkNotNull(matchLabelProviderSupplier);

		this.coordinator = new SearchResultViewerPopupCoordinator<T>(text, matchViewerProvider, noMatchViewerProvider, matchLabelProviderSupplier);
		this.coordinator.setProposalListener(proposalListener);
		searcher.addListener(this.coordinator);

		this.progressDecoration = new ProgressDecoration(text, searcher);

		bindSearcher(text);
		bindNavigationKeys(text);
		bindTraversal(text);
		text.addDisposeListener(e -> executor.shutdownNow());
	}

	/**
	 * Binds the text input to the {@link Searcher}.
	 * 
	 * @param text
	 *            Text input field
	 */
	private void bindSearcher(final Text text) {
		text.addModifyListener(e -> {
			// Empty text never starts a search. It closes the popup and drops any pending search.
			if (!text.getText().isEmpty()) {
				startSearch(text.getText());
			} else {
				closePopup();
				cancelSearch();
			}
		});
	}

	/**
	 * Starts a new search for the current text, unless the text is empty.
	 */
	protected void checkReopenPopup() {
		if (!text.getText().isEmpty()) {
			startSearch(text.getText());
		}
	}
	
	protected void closePopup() {
		coordinator.close();
	}

	/**
	 * Cancels the current search, if not already done
	 */
	private void cancelSearch() {
		// Shares the lock with startSearch so cancelling and rescheduling cannot interleave.
		// cancel(true) also interrupts a search that is already running.
		synchronized (scheduledSearchLock) {
			if (scheduledSearch != null && !scheduledSearch.isDone()) {
				this.scheduledSearch.cancel(true);
				// The spinner is hidden only when a pending search was actually cancelled.
				this.progressDecoration.show(false);
			}
		}
	}

	/**
	 * Starts a new search for {@code text}
	 * 
	 * @param text
	 *            The text to search for
	 */
	private void startSearch(String text) {
		synchronized (scheduledSearchLock) {
			// Each keystroke cancels the pending search and schedules a new one, so a search runs
			// only after typing pauses for SEARCH_DELAY_MILLIS. For example, typing "a" then "b"
			// within 400 ms runs only the search for "ab".
			if (scheduledSearch != null && !this.scheduledSearch.isDone()) {
				log.debug("search already scheduled, cancel before scheduling new search.");
				this.scheduledSearch.cancel(true);
			}

			log.debug("schedule search('{}')", text);
			// searcher.search(text) is called right away on this thread; only execution of the
			// task it returns is delayed.
			this.scheduledSearch = this.executor.schedule(this.searcher.search(text), SEARCH_DELAY_MILLIS, TimeUnit.MILLISECONDS);
			// Shown here and hidden by resultReady or cancelSearch.
			this.progressDecoration.show(true);
		}
	}

	/**
	 * Binds the navigation keys to handler functions.
	 * 
	 * @param text Search input field
	 */
	private void bindNavigationKeys(final Text text) {

		final Map<Integer, MatchViewer.NavigationEvent> mappedNavigationEvents = defineNavigationEvents();

		text.addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				// Only mapped keys are offered to the popup. doit is cleared when the popup
				// handled the key, so the caret does not move and Enter is not processed by the
				// text field.
				if (mappedNavigationEvents.containsKey(e.keyCode)) {
					/* If adapter handled key, don't pass to text input */
					e.doit = !coordinator.sendNavigationEvent(mappedNavigationEvents.get(e.keyCode));
				}
			}
		});
	}

	/**
	 * CR, LF and keypad CR all map to ENTER.
	 */
	private Map<Integer, MatchViewer.NavigationEvent> defineNavigationEvents() {
		Map<Integer, MatchViewer.NavigationEvent> mappedNavigationEvents = new HashMap<Integer, MatchViewer.NavigationEvent>();

		mappedNavigationEvents.put(SWT.ARROW_UP, MatchViewer.NavigationEvent.ARROW_UP);
		mappedNavigationEvents.put(SWT.ARROW_DOWN, MatchViewer.NavigationEvent.ARROW_DOWN);
		mappedNavigationEvents.put(SWT.PAGE_UP, MatchViewer.NavigationEvent.PAGE_UP);
		mappedNavigationEvents.put(SWT.PAGE_DOWN, MatchViewer.NavigationEvent.PAGE_DOWN);
		mappedNavigationEvents.put(SWT.HOME, MatchViewer.NavigationEvent.HOME);
		mappedNavigationEvents.put(SWT.END, MatchViewer.NavigationEvent.END);
		/* key code for carriage return */
		mappedNavigationEvents.put((int) SWT.CR, MatchViewer.NavigationEvent.ENTER);
		/* key code for line feed */
		mappedNavigationEvents.put((int) SWT.LF, MatchViewer.NavigationEvent.ENTER);
		/* key code for keypad carriage return */
		mappedNavigationEvents.put(SWT.KEYPAD_CR, MatchViewer.NavigationEvent.ENTER);
		return mappedNavigationEvents;
	}

	/**
	 * Binds the traversal tab key to handler functions.
	 */
	private void bindTraversal(Text text) {
		text.addTraverseListener(e -> {
			// Tab does not traverse to the next control; cancelling the traversal moves focus into
			// the popup instead.
			if (e.character == '\t') {
				e.doit = false;
				coordinator.focusPopup();
			}
		});
	}

	@Override
	public boolean isProposalPopupOpen() {
		return coordinator.isVisible();
	}

	@Override
	public void closeProposalPopup() {
		coordinator.close();
	}

	@Override
	public void setNoContentsText(String noContentsText) {
		// no-op
	}

	@Override
	public void setNoMatchesText(String noMatchesText) {
		// no-op
	}

	@Override
	public SearchFilterManager<T> getFilterManager() {
		return filterManager;
	}
	
	@Override
	public void add(ISearchElementFilter<? extends T> searchElementFilter) {
		filterManager.add(searchElementFilter);
	}

}
