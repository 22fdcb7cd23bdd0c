package com.dorviren.clublead.client.base.comp.search;

import com.dorviren.clublead.client.base.comp.search.matches.MatchExplanation;
import com.dorviren.clublead.client.base.comp.search.matches.MatchQuality;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatchImpl;
import com.google.common.base.Supplier;

import dk.talnotia.eclub.util.swt.widget.Tooltip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalListener;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A content proposal adapter delegate that resolves proposals through search handlers.
 *
 * @param <M> Type of the match.
 */
public final class ContentProposalAdapterWrapper<M> implements SearchProposalAdapter<M> {

	/** The logger. */
	private final static Logger log = LoggerFactory.getLogger(ContentProposalAdapterWrapper.class);

	/** The text. */
	private final Control text;

	/** The proposal adapter. */
	private final ContentProposalAdapter proposalAdapter;

	/** The filter manager used for filtering results from the search handlers. */
	private final SearchFilterManager<M> filterManager = new SearchFilterManager<>();

	/** The label provider supplier. */
	private final Supplier<IMatchLabelProvider<? super M>> labelProviderSupplier;

	/** The text to display when nothing has been typed. **/
	private String noContentsText;

	/** The text to display when no matches were found. **/
	private String noMatchesText;

	/**
	 * Create a search content proposal adapter/
	 *
	 * @param text target field for the content proposal adapter.
	 * @param listener selection listener to notify when a selection has been made.
	 * @param searchHandlerSupplier supplies the search handler that must do the search
	 * @param labelProviderSupplier supplies the label provider
	 */
	public ContentProposalAdapterWrapper(final Control text, final SearchProposalAdapter.Listener<M> listener, 
			Supplier<List<ISearchHandler<?, ? extends M>>> searchHandlerSupplier, Supplier<IMatchLabelProvider<? super M>> labelProviderSupplier) {
		this.text = text;
		this.labelProviderSupplier = labelProviderSupplier;

		final Searcher searcher = new Searcher(searchHandlerSupplier);
		DelegatingProposalProvider proposalProvider = new DelegatingProposalProvider(text.getDisplay(), searcher);
		this.proposalAdapter = new ContentProposalAdapter(text, new TextContentAdapter(), proposalProvider, null);
		// 2 = replace the contents with the accepted proposal
		this.proposalAdapter.setProposalAcceptanceStyle(2);
		// Proposals open 300 ms after typing stops.
		this.proposalAdapter.setAutoActivationDelay(300);
		this.proposalAdapter.addContentProposalListener(new IContentProposalListener() {
			@Override
			public void proposalAccepted(IContentProposal proposal) {
				// The provider only ever returns MatchContentProposal instances, so the cast
				// holds.
				listener.proposalAccepted(toContentMatch((MatchContentProposal<M>) proposal));

			}
		});
	}

	/**
	 * Convert a content proposal to a content match.
	 *
	 * @param proposal the proposal to convert
	 * @return the resulting content match
	 */
	protected SearchMatch<M> toContentMatch(MatchContentProposal<M> proposal) {
		// An accepted proposal is always reported as an exact, unexplained match.
		return new SearchMatchImpl<M>(proposal.getMatch(), proposal.getSource(), proposal.getQuery(), MatchExplanation.UNEXPLAINED, MatchQuality.EXACT);
	}

	/**
	 * Is the proposal popup open?
	 *
	 * @return true if it is open, false otherwise
	 */
	@Override
	public boolean isProposalPopupOpen() {
		return this.proposalAdapter.isProposalPopupOpen();
	}

	/**
	 * Close the proposal popup.
	 */
	@Override
	public void closeProposalPopup() {
		this.proposalAdapter.closeProposalPopup();
	}

	/**
	 * Set text to be displayed when nothing has been typed
	 * @param noContentsText
	 */
	@Override
	public void setNoContentsText(String noContentsText) {
		this.noContentsText = noContentsText;
	}

	/**
	 * Set text to be displayed when no matches were found
	 * @param noMatchesText
	 */
	@Override
	public void setNoMatchesText(String noMatchesText) {
		this.noMatchesText = noMatchesText;
	}

	/**
	 * Get the filter manager with filters applied to resulting matches.
	 * @return the filter manager
	 */
	@Override
	public SearchFilterManager<M> getFilterManager() { 
		return filterManager; 
	}

	/**
	 * Add filter that filters individual matches
	 * @param searchElementFilter
	 */
	@Override
	public void add(ISearchElementFilter<? extends M> searchElementFilter) { 
		filterManager.add(searchElementFilter); 
	}

	/**
	 * A proposal provider that delegates proposal resolution to search handlers
	 *
	 */
	final class DelegatingProposalProvider implements IContentProposalProvider {

		/** The display to which asynchronous calls should be delegated. */
		private final Display display;

		/** The searcher to use for resolving the proposals */
		private final Searcher searcher;

		/** The help tooltip. */
		private Tooltip helpToolTip;

		/**
		 * Create a delegating proposal provider.
		 *
		 * @param display the display to which asynchronous calls should be delegated
		 * @param searcher the searcher to use for resolving proposals
		 */
		DelegatingProposalProvider(Display display, Searcher searcher) {
			this.display = display;
			this.searcher = searcher;
		}

		/**
		 * Get proposals based on a query from the search handlers.
		 *
		 * @param contents the query
		 * @param position position of caret (ignored)
		 */
		@Override
		public MatchContentProposal[] getProposals(String contents, final int position) {

			// The label provider is needed both for sorting and for labels, so the call fails
			// before any search runs.
			if (labelProviderSupplier.get() == null) {
				throw new IllegalStateException("LabelProvider has not been set yet!");
			}

			// Whitespace-only input counts as empty and shows the no-contents help.
			contents = contents.trim();
			if (contents.isEmpty()) {
				// show help appropriate to current content
				displayHelp(noContentsText);
				return new MatchContentProposal[0];
			}

			// The search runs on the calling thread.
			MatchContentProposal[] proposals = searcher.getProposals(contents);

			if (proposals.length == 0) {
				// show help when nothing matched
				displayHelp(noMatchesText);
			}

			return proposals;
		}

		/**
		 * Display a help message below the text field.
		 *
		 * @param toolTip the tooltip
		 */
		private void displayHelp(final String toolTip) {
			// Deferred to the display thread. The field may be disposed by the time this runs,
			// hence the check. With a null text the popup is still closed, but no tooltip is
			// shown.
			display.asyncExec(new Runnable() {

				@Override
				public void run() {
					proposalAdapter.closeProposalPopup();
					if (toolTip != null && !text.isDisposed()) {
						helpToolTip = new Tooltip(text, toolTip);
						// The tooltip is placed 25 pixels below the top-left corner of the field.
						helpToolTip.openShell(new Point(0, 25));
					}
				}
			});
		}
	}

	/**
	 * Responsible for finding and filtering matches from the search handlers.
	 *
	 */
	final class Searcher {

		/** The search handler supplier. */
		private final Supplier<List<ISearchHandler<?, ? extends M>>> searchHandlerSupplier;

		/**
		 * Create a searcher
		 * @param searchHandlerSupplier the search handler supplier
		 */
		public Searcher(Supplier<List<ISearchHandler<?, ? extends M>>> searchHandlerSupplier) {
			this.searchHandlerSupplier = searchHandlerSupplier;
		}

		/**
		 * Get matches from the first search handler that yields any.
		 *
		 * @param contents the query
		 *
		 * @return the proposed matches
		 */
		@SuppressWarnings({ "rawtypes", "unchecked" })
		public MatchContentProposal[] getProposals(String contents) {
			// extract references and get matches
			List<ISearchHandler<?, ? extends M>> handlers = searchHandlerSupplier.get();
			// Handlers are tried in order. The first one whose parse is non-null and whose
			// filtered matches are non-empty wins; later handlers are not consulted.
			for (ISearchHandler currentHandler : handlers) {
				Object reference = currentHandler.parse(contents);
				if (reference != null) {
					log.debug("Found reference: {} for {} from content {}", reference, currentHandler.getClass().getSimpleName(), contents);
					List<M> matches = currentHandler.getMatches(reference);

					// apply filters
					matches = filterManager.applyFilters(matches);

					// An empty or null result after filtering moves on to the next handler.
					if (matches == null || matches.isEmpty())
						continue;

					// Duplicates are removed through the equals and hashCode of M. This loses the
					// order, which is why the list is sorted afterwards.
					Set<M> hs = new HashSet<>(matches);
					matches = new ArrayList<>(hs);
					Collections.sort(matches, labelProviderSupplier.get());
					List<MatchContentProposal<M>> contentProposals = new ArrayList<>();
					for (M match : matches) {
						if (match != null) {
							// The whole match list is passed so each label can be computed
							// relative to the other matches.
							contentProposals.add(new MatchContentProposal(match, matches, labelProviderSupplier.get()));					
						}
					}

					// if we got valid content proposals, return them
					if (!contentProposals.isEmpty())
						return contentProposals.toArray(new MatchContentProposal[0]);

				}
			}
			// No handler produced matches, so the caller shows the no-matches help.
			return new MatchContentProposal[0];
		}
	}


}
