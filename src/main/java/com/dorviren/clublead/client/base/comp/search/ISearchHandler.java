package com.dorviren.clublead.client.base.comp.search;

import java.util.List;

/**
 * Engine used by components for local search handling by user filling out the search contents box, and getting the resulting matches associated with the current text in the
 * search field.
 * @param <R> The reference
 *
 * @param <M> The match
 */
public interface ISearchHandler<R, M> {

	/**
	 * Parse a reference out of the contents passed.
	 * For instance, a contents "John Doe foreign member number 222" may translate to a reference object that carries a hit on first name, last name and foreign members.
	 *
	 * @param contents contents to be parsed
	 * @return the reference extracted or <code>null</code> if parsing was not succesful
	 */
	R parse(String contents);

	/**
	 * Get a list of matches associated with a parsed reference.
	 *
	 * @param reference the reference
	 * @return a list of matches.
	 */
	List<M> getMatches(R reference);

}
