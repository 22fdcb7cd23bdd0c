package com.dorviren.clublead.client.base.comp.search;

/**
 * 
 * To be used in combination with a search Handler, since those return lists of M (matches)
 * 
 */
public interface ISearchElementFilter<M> {

	/**
	 * Return false to drop the element from a handler's match list.
	 */
	public boolean isValid(M element);
}
