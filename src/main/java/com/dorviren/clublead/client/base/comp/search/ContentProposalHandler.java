package com.dorviren.clublead.client.base.comp.search;

/**
 * The use of the ASyncProposalProvider is on the form:
 * <pre>
 * ASyncProposalThreadProvider asyncProposalThreadsProvider; &lt;-- starts the thread -->
 * ASyncProposalProvider proposalProvider; &lt;-- implements the execute method called from the thread -->
 * ContentProposalHandler proposalHandler; &lt;-- callback, the data has been retrieved and must be handled -->
 * </pre>
 */
public interface ContentProposalHandler<RT> {

	/**
	 * Receives the value passed to ASyncProposalProvider.handleResult.
	 */
	void handleProposals(RT result);
}
