package com.dorviren.clublead.client.base.comp.search;

/**
 * This class and ASyncProposalThreadProvider can be combined with ContentProposal to handle
 * asynchrous retrieval of data to be shown in a ClubLeadSearchComponent.
 */
public abstract class ASyncProposalProvider<RT> {

	// the handler to call when result is ready
	private ContentProposalHandler<RT> proposalHandler;

	public ASyncProposalProvider(ContentProposalHandler<RT> proposalHandler) {
		this.proposalHandler = proposalHandler;
	}

	/**
	 * When this returns false, retrieveProposal starts no thread.
	 */
	abstract protected boolean isValid();

	abstract protected String getContents();

	abstract protected int getPosition();

	/**
	 * Runs on the display thread through syncExec, using the contents and position captured when
	 * the request was made.
	 */
	abstract protected void execute(final String contents, final int position);

	/**
	 * Without a handler the result is dropped.
	 */
	protected void handleResult(RT result) {
		if (proposalHandler != null) {
			proposalHandler.handleProposals(result);			
		}
	}
}
