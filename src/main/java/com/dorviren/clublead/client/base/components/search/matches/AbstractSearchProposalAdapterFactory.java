package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.SearchProposalAdapter;
import com.dorviren.clublead.client.base.comp.search.SearchProposalAdapterFactory;
import com.google.common.base.Supplier;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Factory for searchable field proposal adapters that manage a {@link MatchViewer} for
 * displaying proposed matched objects. This factory class does not directly perform the
 * search. Instead, it delegates this responsibility to a {@link Searcher}, which is
 * handed to the adapters that it creates.
 * <p>
 * This class must be subclassed by concrete factories for specific field types. The
 * {@link #createFormatter()}, {@link #createMatchAccuracyReconciler()} and
 * {@link #createNoMatchExplanationProvider()} methods must be implemented to provide a
 * complete text matching solution, but may be tailored to the particular domain objects
 * that are displayed.
 * 
 */
public abstract class AbstractSearchProposalAdapterFactory<T>
	implements SearchProposalAdapterFactory<T> {

	/**
	 * This one searcher is shared by every adapter this factory creates.
	 */
	private final Searcher<T> searcher;

	/**
	 * Constructs an instance with the given {@link Searcher}.
	 * 
	 * @param searcher
	 *            the concrete searcher to use
	 */
	public AbstractSearchProposalAdapterFactory(Searcher<T> searcher) {
		this.searcher = searcher;
	}

	/**
	 * Provides the main proposal factory method that details how to set up the adapter's
	 * text match viewer, match formatter and search functions for its field type.
	 */
	@Override
	public SearchProposalAdapter<T> create(Text text, SearchProposalAdapter.Listener<T> proposalListener,
		Supplier<List<ISearchHandler<?, ? extends T>>> searchHandlersSupplier,
		Supplier<IMatchLabelProvider<? super T>> labelProviderSupplier) {

		MatchViewerProvider<T> viewerProvider = createMatchViewerProvider();
		NoMatchViewerProvider<T> noMatchViewerProvider = createNoMatchViewerProvider();

		// Each call builds fresh viewer providers, so adapters never share viewer factories.
		return new MatchViewerAdapter<T>(text, proposalListener, searcher,
			viewerProvider, noMatchViewerProvider, labelProviderSupplier);
	}

	private MatchViewerProvider<T> createMatchViewerProvider() {
		return new MatchViewerProvider<T>() {

			@Override
			public MatchViewer<T> createViewer(Composite parent) {
				// Each new viewer calls createFormatter and createMatchAccuracyReconciler again,
				// so subclasses are asked once per viewer, not once per factory.
				MatchViewer<T> matchViewer = new MatchViewer<>(parent);
				matchViewer.setContentMatchFormatter(createFormatter());
				matchViewer.setMatchAccuracyReconciler(createMatchAccuracyReconciler());

				return matchViewer;
			}
		};
	}

	/**
	 * Should create a text formatter to use that will highlight matched text.
	 */
	protected abstract MatchFormatter<T> createFormatter();

	/**
	 * Should create a reconciler to use that will determine the accuracy of matches.
	 */
	protected abstract MatchAccuracyReconciler<T> createMatchAccuracyReconciler();

	private NoMatchViewerProvider<T> createNoMatchViewerProvider() {
		return new NoMatchViewerProvider<T>() {

			@Override
			public NoMatchViewer<T> createViewer(Composite parent) {
				// The explanation provider is created again for each no-match viewer, just like
				// the formatter and reconciler.
				return new NoMatchViewer<>(parent, createNoMatchExplanationProvider());
			}
		};
	}

	/**
	 * Should create a provider that explains why queries may not have returned any
	 * matches.
	 */
	protected abstract NoMatchExplanationProvider<T> createNoMatchExplanationProvider();

}
