package com.dorviren.clublead.client.base.comp.search;

import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;

/**
 * Connects a search text field to a proposal popup. An instance is created through
 * SearchProposalAdapterFactory.
 */
public interface SearchProposalAdapter<M> {
	
	public interface Listener<M> {
		/**
		 * Called when the user accepts a proposal. SearchComponent takes the match from its
		 * content.
		 */
		void proposalAccepted(SearchMatch<M> match);
	}
	
	boolean isProposalPopupOpen();
	
	void closeProposalPopup();
	
	void setNoContentsText(String noContentsText);
	
	void setNoMatchesText(String noMatchesText);
	/**
	 * Returns instance of {@link SearchFilterManager} containing filters for this component.
	 * 
	 * @return Instance of {@link SearchFilterManager}
	 */
	SearchFilterManager<M> getFilterManager();
	
	void add(ISearchElementFilter<? extends M> searchElementFilter);
}
