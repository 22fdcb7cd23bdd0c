package com.dorviren.clublead.client.base.comp.search;

/**
 * Listener for events regarding the proposal popup in a ContentProposalAdapter.
 */
public interface IContentProposalListener2 {
	/**
	 * The proposal popup was just opened.
	 * 
	 * @param adapter the adapter
	 */
	void proposalPopupOpened(ContentProposalAdapter adapter);

	/**
	 * The proposal popup was just closed.
	 * 
	 * @param adapter the adapter
	 */
	void proposalPopupClosed(ContentProposalAdapter adapter);
}
