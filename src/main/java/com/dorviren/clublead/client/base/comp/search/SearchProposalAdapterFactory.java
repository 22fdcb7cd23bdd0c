/*
 * Builds the proposal adapter for a search text field; the suppliers let the adapter read the
 * current handlers and label provider on demand.
 */
package com.dorviren.clublead.client.base.comp.search;

import com.google.common.base.Supplier;

import java.util.List;

import org.eclipse.swt.widgets.Text;

public interface SearchProposalAdapterFactory<M> {
	
	public SearchProposalAdapter<M> create(Text text, 
			SearchProposalAdapter.Listener<M> listener,
			Supplier<List<ISearchHandler<?, ? extends M>>> searchHandlersSupplier, 
			Supplier<IMatchLabelProvider<? super M>> labelProviderSupplier);
}
