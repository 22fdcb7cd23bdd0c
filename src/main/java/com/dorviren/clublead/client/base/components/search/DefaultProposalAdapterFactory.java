/*
 * Supplies the default proposal adapter by wrapping the given text field, listener and the
 * suppliers of search handlers and label provider in a ContentProposalAdapterWrapper.
 */
package com.dorviren.clublead.client.base.components.search;

import com.dorviren.clublead.client.base.comp.search.ContentProposalAdapterWrapper;
import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.SearchProposalAdapter;
import com.dorviren.clublead.client.base.comp.search.SearchProposalAdapterFactory;
import com.google.common.base.Supplier;

import java.util.List;

import org.eclipse.swt.widgets.Text;

public class DefaultProposalAdapterFactory<M> implements SearchProposalAdapterFactory<M> {
	@Override
	public SearchProposalAdapter<M> create(final Text text,
			final SearchProposalAdapter.Listener<M> listener,
			final Supplier<List<ISearchHandler<?, ? extends M>>> searchHandlersSupplier,
			final Supplier<IMatchLabelProvider<? super M>> labelProviderSupplier) {
		// The raw cast turns the wrapper into a SearchProposalAdapter of M; the compiler cannot
		// check the type argument, so the cast is unchecked.
		return (SearchProposalAdapter) new ContentProposalAdapterWrapper(text, listener, searchHandlersSupplier,
				labelProviderSupplier);
	}
}
