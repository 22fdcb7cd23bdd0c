package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.components.search.matches.format.StyledText;

/**
 * A formatter of {@link SearchMatch} objects that provides formatted text for both match
 * descriptions and match explanations.
 * 
 */
public interface MatchFormatter<T> {

	/**
	 * Formats the description of a search match.
	 * <p>
	 * <b>Note:</b> If custom highlighted matching is to be applied, this method must do
	 * so.
	 * 
	 * @param match
	 *            the match with the description to format
	 * @return a formatted description of the match
	 */
	StyledText formatContent(SearchMatch<T> match);

	/**
	 * Formats the explanation of a search match for a match viewer.
	 * 
	 * @param match
	 *            the match with the explanation to format
	 * @return a formatted explanation of the match
	 */
	StyledText formatExplanation(SearchMatch<T> match);

}
