package com.dorviren.clublead.gl.cr.fiscalization.efsta;

/**
 * The call kinds, whether each carries a document, and what a successful answer to each must carry.
 */
public enum EfstaCallKind {
	/**
	 * Exchanging the credentials for an access token.
	 */
	TOKEN(false, EfstaSuccessShape.ANSWER_ONLY),

	/**
	 * Opening a document. The answer carries the transaction id by which the document is finished later.
	 */
	START(true, EfstaSuccessShape.TRANSACTION_ID),

	/**
	 * Completing a document. The answer carries the signature.
	 */
	FINISH(true, EfstaSuccessShape.SIGNATURE),

	/**
	 * The transmission of daily closings.
	 */
	DAILY_CLOSING(true, EfstaSuccessShape.ANSWER_ONLY),

	/**
	 * The transmission of an e-invoice.
	 */
	E_INVOICE(true, EfstaSuccessShape.ANSWER_ONLY),

	/**
	 * A read, carrying no document.
	 */
	READ(false, EfstaSuccessShape.ANSWER_ONLY);

	/**
	 * True for kinds whose call carries a document. The classifier turns an unanswered or unproven
	 * call into UNKNOWN for these and into BAD for the rest.
	 */
	private final boolean mutating;

	/**
	 * Decides which fields EfstaCallClassifier requires before an OK counts.
	 */
	private final EfstaSuccessShape successShape;

	EfstaCallKind(final boolean mutating, final EfstaSuccessShape successShape) {
		this.mutating = mutating;
		this.successShape = successShape;
	}

	/**
	 * Whether the call carries a document, so that an unanswered call <b>may have been acted upon</b>.
	 *
	 * @return whether the call carries a document
	 */
	public boolean isMutating() {
		return mutating;
	}

	/**
	 * What a meaningful <i>OK</i> has to carry beyond the result code.
	 *
	 * @return the success shape
	 */
	public EfstaSuccessShape getSuccessShape() {
		return successShape;
	}
}
