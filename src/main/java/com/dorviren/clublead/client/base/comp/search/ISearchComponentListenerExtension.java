package com.dorviren.clublead.client.base.comp.search;

import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;

/**
 * Listener invoked when a user has selected an item.
 * 
 *
 * @param <M>
 */
public interface ISearchComponentListenerExtension<M> {

	/**
	 * Invoked when a user has selected a combo value in the combo list.
	 * 
	 * @param contentMatch The selected match
	 */
	public void contentMatchSelected(SearchMatch<M> contentMatch);

}
