package com.dorviren.clublead.client.base.comp.search;

/**
 * Listener invoked when a user has selected an item.
 * 
 *
 * @param <M>
 */
public interface ISearchComponentListener<M> {

	/**
	 * Invoked when a user has selected a combo value in the combo list.
	 * 
	 * @param match The selected entry or null if no entry was selected
	 */
	public void matchSelected(M match);

	public void matchCleared();

}
