/*
 * Defines the closed set of thirteen states a payment agreement with a clearing house can be in.
 * Each state has a numeric id and a name that doubles as its text key. The private constructor
 * means only the constants declared here exist, and each predicate compares by identity against a
 * fixed subset of them. The predicates decide whether requests can be sent, sales taken, or the
 * agreement changed, cancelled or set up again. The subsets overlap: the sales and cancel checks
 * accept the same five states, and the sending check accepts only two of those.
 */
package dk.talnotia.eclub.gl.payment.eft.states;

import dk.talnotia.eclub.base.Type;

/**
 * State of a payment agreement with a clearing house. The id is the value stored with the
 * agreement; the resource key name is the key of the state's localized text.
 */
public final class PaymentAgreementState extends Type<PaymentAgreementState> {

	private static final long serialVersionUID = 1L;

	/** Created and not yet sent to the clearing house. */
	public static final PaymentAgreementState CS_AGR_CREATED = new PaymentAgreementState(1, "CS_AGR_CREATED");
	/** Sent to the clearing house, awaiting its answer. */
	public static final PaymentAgreementState CS_AGR_SENT = new PaymentAgreementState(2, "CS_AGR_SENT");
	/** Accepted: payments can be collected. */
	public static final PaymentAgreementState CS_AGREEMENT = new PaymentAgreementState(3, "CS_AGREEMENT");
	/** Rejected by the clearing house. */
	public static final PaymentAgreementState CS_AGR_FAILED = new PaymentAgreementState(4, "CS_AGR_FAILED");
	/** Ending sent to the clearing house. */
	public static final PaymentAgreementState CS_AGR_SENT_END = new PaymentAgreementState(5, "CS_AGR_SENT_END");
	/**
	 * Ids 6 to 10 end or cancel an agreement: canAgreementBeReinitialized accepts them and every
	 * other check rejects them. CS_AGR_SENT_END, id 5, is accepted by no check at all.
	 */
	public static final PaymentAgreementState CS_AGR_END_BANK = new PaymentAgreementState(6, "CS_AGR_END_BANK");
	public static final PaymentAgreementState CS_AGR_END_CRED = new PaymentAgreementState(7, "CS_AGR_END_CRED");
	public static final PaymentAgreementState CS_AGR_END_DEB = new PaymentAgreementState(8, "CS_AGR_END_DEB");
	public static final PaymentAgreementState CS_AGR_END_CH = new PaymentAgreementState(9, "CS_AGR_END_CH");
	public static final PaymentAgreementState CS_AGR_CANCEL = new PaymentAgreementState(10, "CS_AGR_CANCEL");
	/** The clearing house needs no agreement: payments can be collected at once. */
	public static final PaymentAgreementState CS_AGREEMENT_NOT_NEEDED = new PaymentAgreementState(11, "CS_AGREEMENT_NOT_NEEDED");
	/** Created without all the information the clearing house needs. */
	public static final PaymentAgreementState CS_AGREEMENT_INCOMPLETE = new PaymentAgreementState(12, "CS_AGREEMENT_INCOMPLETE");
	/** Replaced by a new agreement with changed information. */
	public static final PaymentAgreementState CS_AGREEMENT_RECREATED = new PaymentAgreementState(13, "CS_AGREEMENT_RECREATED");

	/**
	 * Passes the name twice to the base, as the name and as the key of the localized text; ids
	 * must stay unique, since the id is the value stored with the agreement.
	 */
	private PaymentAgreementState(int id, String name) {
		super(id, name, name);
	}

	/**
	 * Payment requests can be sent on an accepted agreement, or where the clearing house needs none.
	 */
	public boolean isValidForSendingRequests() {
		// CS_AGR_SENT and CS_AGREEMENT_INCOMPLETE return false here even though sales may use
		// them.
		return this == CS_AGREEMENT || this == CS_AGREEMENT_NOT_NEEDED;
	}

	/**
	 * A sale can be put on an agreement that is created, on its way or in force (a new agreement made
	 * during the sale is still CS_AGR_CREATED or waits for completion); not on one that failed, ends,
	 * ended, was cancelled or was replaced.
	 */
	public boolean isValidForSales() {
		// For example, CS_AGR_SENT passes here but fails isValidForSendingRequests, so a sale can
		// wait on an agreement that cannot yet be collected on.
		return this == CS_AGR_CREATED || this == CS_AGR_SENT || this == CS_AGREEMENT || this == CS_AGREEMENT_NOT_NEEDED
				|| this == CS_AGREEMENT_INCOMPLETE;
	}

	/**
	 * The agreement waits for the member to complete it, such as by presenting the card.
	 */
	public boolean isWaitingCompletion() {
		return this == CS_AGREEMENT_INCOMPLETE;
	}

	/**
	 * An agreement that has not been sent yet is changed in place.
	 */
	public boolean canAgreementBeChanged() {
		// Only states not yet sent qualify; CS_AGR_SENT and CS_AGREEMENT return false.
		return this == CS_AGR_CREATED || this == CS_AGREEMENT_INCOMPLETE;
	}

	/**
	 * An agreement that is created, on its way, in force or waiting for completion can be cancelled; one
	 * that failed, is ending, ended, was cancelled or was replaced cannot.
	 */
	public boolean canAgreementBeCancelled() {
		return this == CS_AGR_CREATED || this == CS_AGR_SENT || this == CS_AGREEMENT || this == CS_AGREEMENT_NOT_NEEDED
				|| this == CS_AGREEMENT_INCOMPLETE;
	}

	/**
	 * An agreement that failed or ended can be set up again.
	 */
	public boolean canAgreementBeReinitialized() {
		// Includes CS_AGREEMENT_RECREATED but not CS_AGR_SENT_END, so an agreement whose ending is
		// still pending cannot be set up again.
		return this == CS_AGR_FAILED || this == CS_AGR_END_BANK || this == CS_AGR_END_CRED || this == CS_AGR_END_DEB
				|| this == CS_AGR_END_CH || this == CS_AGR_CANCEL || this == CS_AGREEMENT_RECREATED;
	}
}
