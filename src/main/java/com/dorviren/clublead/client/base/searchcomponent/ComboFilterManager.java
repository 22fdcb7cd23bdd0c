package com.dorviren.clublead.client.base.searchcomponent;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.client.base.comp.search.ISearchFilter;
import com.dorviren.clublead.client.base.comp.search.MatchContentProposal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.fieldassist.ComboContentAdapter;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalListener;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Assumes a standard combo that is element based. Will give lookaheads in the list using the added filters.
 *
 * It is intended to be used where you do not use a SearchComponent, but where a user needs to type in some
 * text and expect to get suggestions that match whatever is typed.
 *
 * Any number of filters can be added to a manager.
 *
 * The filters are tried in the order they are added, and the first filter with matches is the only one used.
 * So put the best filters first.
 */
public final class ComboFilterManager<M> {

	private static final Logger log = LoggerFactory.getLogger(ComboFilterManager.class);

	final private ComboViewer comboViewer;

	final private List<ISearchFilter<M>> filters = new ArrayList<>();

	/**
	 * False while the viewer's selection is changing, so no proposals are offered in that window.
	 */
	private boolean enabled = true;

	private ContentProposalAdapter proposalAdapter;

	private IMatchLabelProvider<? super M> labelProvider;

	public ComboFilterManager(ComboViewer comboViewer) {
		this.comboViewer = comboViewer;
		this.create();
	}

	/**
	 * Registers listeners on the combo and viewer, then builds the proposal adapter. setEnabled
	 * uses that adapter, so the listeners must not fire before it exists.
	 */
	private void create() {
		// Typing clears the current selection, except for the Enter keys
		this.comboViewer.getCombo().addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(final KeyEvent e) {
				// Only clears when something is selected. CR and KEYPAD_CR are excluded so that
				// pressing Enter keeps the current selection.
				if (!ComboFilterManager.this.comboViewer.getSelection().isEmpty() &&
						e.keyCode != SWT.CR &&
						e.keyCode != SWT.KEYPAD_CR) {
					ComboFilterManager.this.comboViewer.setSelection(null);
				}
			}
		});

		// Every selection change turns proposals off. The post-selection listener below turns them
		// back on.
		this.comboViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				ComboFilterManager.this.setEnabled(false);
			}
		});

		this.comboViewer.addPostSelectionChangedListener(new ISelectionChangedListener() {
			@SuppressWarnings("synthetic-access")
			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				ComboFilterManager.this.setEnabled(true);
			}
		});

		this.initialiseContentProposal();
	}

	private void initialiseContentProposal() {
		final IContentProposalProvider proposalProvider = new IContentProposalProvider() {

			@SuppressWarnings("unchecked")
			@Override
			public MatchContentProposal<M>[] getProposals(final String contents, final int position) {
				// When disabled or when the text is empty, an empty array is returned and no popup
				// appears.
				if (ComboFilterManager.this.getEnabled() && !contents.isEmpty()) {

					// The viewer's content provider must be an IStructuredContentProvider. The
					// candidates are the viewer's current elements for its input.
					final List<M> elements = Arrays.asList((M[]) ((IStructuredContentProvider) ComboFilterManager.this.
							comboViewer
							.getContentProvider()).
							getElements(ComboFilterManager.this.comboViewer.getInput()));

					// Filters are tried in insertion order. The first one with a non-empty result
					// wins, and later filters are not consulted.
					for (final ISearchFilter<M> filter : ComboFilterManager.this.filters) {
						final List<M> matches = filter.filter(contents, elements);
						if (!matches.isEmpty()) {
							final List<MatchContentProposal<M>> contentProposals = new ArrayList<>();
							for (M match : matches) {
								// Each proposal carries the whole match list and the label
								// provider. The label provider is null until setLabelProvider is
								// called.
								contentProposals.
										add(new MatchContentProposal<>(match, matches, ComboFilterManager.this.labelProvider));
							}
							return contentProposals.toArray(new MatchContentProposal[0]);
						}
					}
				}
				return new MatchContentProposal[0];
			};
		};

		this.proposalAdapter = new ContentProposalAdapter(
				this.comboViewer.getControl(), new ComboContentAdapter(), proposalProvider, null, null);
		// Accepting a proposal replaces the combo text rather than inserting into it.
		this.proposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		// A delay of zero opens the popup as soon as typing triggers it.
		this.proposalAdapter.setAutoActivationDelay(0);

		this.proposalAdapter.addContentProposalListener(new IContentProposalListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void proposalAccepted(final IContentProposal proposal) {
				final M match = (M) ((MatchContentProposal<?>) proposal).getMatch();

				// Proposals are turned off while the accepted match is selected in code, then
				// turned back on explicitly on the next line.
				ComboFilterManager.this.setEnabled(false);
				ComboFilterManager.this.comboViewer.setSelection(new StructuredSelection(match));
				ComboFilterManager.this.setEnabled(true);
			}
		});
	}

	public void setLabelProvider(IMatchLabelProvider<? super M> labelProvider) {
		this.labelProvider = labelProvider;
	}

	/**
	 * Duplicates are allowed, and ArrayList.add always returns true.
	 */
	public boolean addFilter(final ISearchFilter<M> filter) {
		return this.filters.add(filter);
	}

	/**
	 * Removes the first equal filter. Returns false if it was never added.
	 */
	public boolean removeFilter(final ISearchFilter filter) {
		return this.filters.remove(filter);
	}

	private boolean getEnabled() {
		return this.enabled;
	}

	/**
	 * Keeps the flag and the adapter in step. getProposals checks the flag, and the adapter
	 * governs the popup.
	 */
	private void setEnabled(final boolean enabled) {
		this.enabled = enabled;
		this.proposalAdapter.setEnabled(enabled);
	}
}
